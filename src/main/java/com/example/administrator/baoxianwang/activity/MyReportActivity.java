/*
 * Lets the user choose a start date and an end date, each through a DatePickerDialog that opens on
 * the current date, and shows each choice in its TextView. Confirm reads both texts back and stops
 * with a toast while either is empty. Otherwise it opens MyReportaginActivity with the two strings
 * in a Bundle under the keys starttime and endtime. Back and cancel both just close the screen.
 */
package com.example.administrator.baoxianwang.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.R;

import java.util.Calendar;

public class MyReportActivity extends BaseActivity {


    @BindView(R.id.myreport_back)
    ImageView myreportBack;
    @BindView(R.id.myreport_kaishitime)
    TextView myreportKaishitime;
    @BindView(R.id.myreport_kaishi)
    ImageView myreportKaishi;
    @BindView(R.id.myreport_jieshutime)
    TextView myreportJieshutime;
    @BindView(R.id.myreport_jieshu)
    ImageView myreportJieshu;
    @BindView(R.id.myreport_quxiao)
    Button myreportQuxiao;
    @BindView(R.id.myreport_queren)
    Button myreportQueren;
    @BindView(R.id.myreport_layout)
    LinearLayout myreportLayout;
    @BindView(R.id.ll_start_time)
    RelativeLayout mStartTime;
    @BindView(R.id.ll_end_time)
    RelativeLayout mEndTime;

    /**
     * Filled only when confirm is pressed, from the displayed text; picking a date does not update
     * them.
     */
    private String starttime;
    private String endtime;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_report;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    /**
     * One handler for all five clickable views, attached through the binding; the views are told
     * apart by id.
     */
    @OnClick({R.id.myreport_back, R.id.ll_start_time, R.id.ll_end_time, R.id.myreport_quxiao, R.id.myreport_queren})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_end_time:
                // Calendar.getInstance() gives the current date in the default time zone, used
                // only as the dialog's initial selection.
                Calendar endTime = Calendar.getInstance();
                DatePickerDialog end = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, hence month + 1. Parts are not
                        // zero-padded, so day 9 of month index 2 shows as year-3-9.
                        myreportJieshutime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH),
                        endTime.get(Calendar.DAY_OF_MONTH));
                end.show();
                break;
            case R.id.ll_start_time:
                Calendar startTime = Calendar.getInstance();
                DatePickerDialog start = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Same format as the end date, so both strings reach the next screen in
                        // one shape.
                        myreportKaishitime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH),
                        startTime.get(Calendar.DAY_OF_MONTH));
                start.show();
                break;
            // Cancel falls through to back: both finish without passing anything on.
            case R.id.myreport_quxiao:
            case R.id.myreport_back:
                finish();
                break;
            case R.id.myreport_queren:
                // Trimming makes text of only spaces count as no date selected.
                starttime = myreportKaishitime.getText().toString().trim();
                endtime = myreportJieshutime.getText().toString().trim();
                // Start is checked first, so with both dates missing only the start prompt is
                // shown.
                if (TextUtils.isEmpty(starttime)){
                    ToastUtils.showShort("请选择开始时间");
                }else if (TextUtils.isEmpty(endtime)){
                    ToastUtils.showShort("请选择结束时间");
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("starttime",starttime);
                    bundle.putString("endtime",endtime);
                    // These keys must match those read in MyReportaginActivity.getBundleExtras.
                    readyGo(MyReportaginActivity.class,bundle);
                }
                break;
        }
    }
}
