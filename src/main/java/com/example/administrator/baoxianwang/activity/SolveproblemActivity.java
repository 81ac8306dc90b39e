/*
 * Handles two clicks: back closes the screen, and submit runs initview, which posts the trimmed
 * title and details with the current user id as a form. A blank title stops before any request is
 * made and shows a prompt instead. The server's result code decides whether the screen closes or
 * stays open.
 */
package com.example.administrator.baoxianwang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.SaveproblemBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Submits a question's title and details for the current user and closes itself once the server
 * accepts it.
 */
public class SolveproblemActivity extends BaseActivity {
    @BindView(R.id.solveproblem_back)
    ImageView solveproblemBack;
    @BindView(R.id.solveproblem_title)
    EditText solveproblemTitle;
    @BindView(R.id.solveproblem_details)
    EditText solveproblemDetails;
    @BindView(R.id.solveproblem_submit)
    Button solveproblemSubmit;
    /**
     * Holds the trimmed title from the latest submit tap.
     */
    private String savequestion;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_solveproblem;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.solveproblem_back, R.id.solveproblem_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.solveproblem_back:
                finish();
                break;
            case R.id.solveproblem_submit:
                initview();
                break;
        }
    }

    //提交问题
    private void initview() {
        // Trimming first means a title of only spaces, such as "   ", becomes "" and is rejected,
        // while "  hi  " is sent as "hi".
        savequestion = solveproblemTitle.getText().toString().trim();//去掉首尾空格
        if (!savequestion.equals("")) {
            // The details text is trimmed but may be empty; only the title is checked.
            RequestBody body = new FormBody.Builder()
                    .add("title", savequestion)
                    .add("details", solveproblemDetails.getText().toString().trim())
                    .add("customerId", "" + URLS.user_id)
                    .build();
            // The form carries three fields; the user id is sent as a decimal string, so 42
            // becomes "42".
            OkHttpUtils.post(URLS.savequestion(), body, new OkHttpUtils.ResultCallback<SaveproblemBean>() {
                @Override
                public void onSuccess(SaveproblemBean saveproblemBean) {
                    // A result of 1 counts as accepted. Both branches show the server's message,
                    // but only success closes the screen.
                    if (saveproblemBean.getResult() == 1) {
                        ToastUtil.showShort(getApplicationContext(), saveproblemBean.getMsg());
                        //提交成功后返回
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.showShort(getApplicationContext(), saveproblemBean.getMsg());
                    }
                }

                // A failed request shows no message and leaves the screen open with the input
                // unchanged.
                @Override
                public void onFailure(Exception e) {

                }
            });

        } else {
            ToastUtil.showShort(getApplicationContext(), "提交前请输入您的问题");
        }
    }
}
