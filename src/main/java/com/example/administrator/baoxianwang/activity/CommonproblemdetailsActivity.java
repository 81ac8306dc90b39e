/*
 * Shows the title and answer of one common question, whose id arrives in the extras as problemid.
 * getBundleExtras stores the id, and initview uses it to build the request URL. The success
 * callback writes the returned title and answer into the text views.
 */
package com.example.administrator.baoxianwang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.CommonproblemdetailsBean;

import java.util.ArrayList;
import java.util.List;

public class CommonproblemdetailsActivity extends BaseActivity {


    @BindView(R.id.commonproblemdetails_back)
    ImageView commonproblemdetailsBack;
    @BindView(R.id.commonproblemdetails_title)
    TextView commonproblemdetailsTitle;
    @BindView(R.id.commonproblemdetails_q)
    TextView commonproblemdetailsQ;
    @BindView(R.id.commonproblemdetails_details)
    TextView commonproblemdetailsDetails;
    private int problemid;
    private List<CommonproblemdetailsBean.DataBean> mlist = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getInt returns 0 when the key is absent, so a missing extra requests id 0.
        problemid = extras.getInt("problemid");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_commonproblemdetails;
    }

    @Override
    protected void initViewsAndEvents() {
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        // There is no refresh or retry; the details are fetched once per screen.
        OkHttpUtils.get(URLS.getcommonproblemdetails(problemid), new OkHttpUtils.ResultCallback<CommonproblemdetailsBean>() {
            @Override
            public void onSuccess(CommonproblemdetailsBean result) {
                // Nothing is shown unless the result code is 1.
                if (result.getResult() == 1){
                    mlist.add(result.getData());
                    // Each pass overwrites the same two views, so the last entry in mlist is what
                    // stays on screen.
                    for (int i = 0; i < mlist.size(); i++) {
                        commonproblemdetailsTitle.setText(mlist.get(i).getTitle());
                        commonproblemdetailsDetails.setText(mlist.get(i).getAnswer());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @OnClick(R.id.commonproblemdetails_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commonproblemdetails_back:
                finish();
                break;
        }
    }
}
