/*
 * Settings screen with three actions routed through one click handler: opening the password reset
 * screen, logging out, and going back. Logging out empties the stored preferences and resets the
 * user id held in URLS to -1. It then starts HomeActivity with a "fenlei" extra of 1 and closes
 * itself.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;

import org.json.JSONException;

/**
 * 设置页面
 */
public class SetActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.rl_amend)
    RelativeLayout mRlAmend;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_set;
    }

    @Override
    protected void initViewsAndEvents() throws JSONException {

    }

    @OnClick({R.id.rl_amend, R.id.btn_cancel, R.id.img_back})
    public void onClick(View view) {
        // One Intent is built for every click, though the back case never uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_amend:
                intent.setClass(this, ReSetPwdActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_cancel:
                // The preferences file named by the package name is emptied of all its keys.
                SPUtils.getInstance(getPackageName()).clear();
                URLS.setUser_id(-1);
                intent.setClass(this, HomeActivity.class);
                Bundle b = new Bundle();
                b.putInt("fenlei", 1);
                intent.putExtras(b);
                startActivity(intent);
                // finish removes the settings screen, so pressing back from HomeActivity does not
                // return here.
                finish();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
