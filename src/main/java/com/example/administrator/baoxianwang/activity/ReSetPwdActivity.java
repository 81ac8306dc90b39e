/*
 * Screen for resetting a password with a phone number and an SMS code. The get-code button checks
 * the phone number, starts a 60-second countdown that disables the button, and asks the server to
 * send a code. The next-step button checks the phone number, the two passwords and the code, then
 * posts them to the reset URL. When the result is 1 it wipes the app's saved preferences, opens
 * LoginActivity and closes itself. Butter Knife supplies the views, and onClick tells the three
 * clickable ids apart.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.BaseBean;
import com.example.administrator.baoxianwang.bean.RegisteredBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;

import okhttp3.FormBody;

import org.json.JSONException;

public class ReSetPwdActivity extends BaseActivity {
    /**
     * Holds the latest countdown; each get-code press that passes the phone check replaces it with
     * a new timer.
     */
    private CountDownTimer timer;

    @BindView(R.id.regist_back)
    ImageView mRegistBack;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.regist_getcode)
    TextView mRegistGetcode;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.et_pwd2)
    EditText mEtPwd2;
    @BindView(R.id.regist_nextstep)
    Button mRegistNextstep;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_re_set_pwd;
    }

    @Override
    protected void initViewsAndEvents() throws JSONException {

    }
    @OnClick({R.id.regist_back, R.id.regist_getcode, R.id.regist_nextstep})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.regist_back:
                finish();
                break;
            case R.id.regist_getcode:
                getyanzhengma();
                break;
            case R.id.regist_nextstep:
                sendData();
                break;
        }
    }

    private void getyanzhengma() {
        String phone = mEtPhone.getText().toString().trim();
        // Both checks must pass. An empty or malformed number shows a prompt and starts neither
        // the countdown nor the request.
        if (!TextUtils.isEmpty(phone) && RegexUtils.isMobileExact(phone)) {
            // The countdown starts before any reply arrives, so the button stays disabled even if
            // the request fails.
            countDown(mRegistGetcode);
            OkHttpUtils.get(URLS.getcode(phone), new OkHttpUtils.ResultCallback<RegisteredBean>() {
                @Override
                public void onSuccess(RegisteredBean response) {
                    // Result 1 tells the code was sent. Other results and failures tell it was not.
                    if (response.getResult() == 1) {
                        ToastUtil.showShort(getApplicationContext(), "获取验证码成功");
                    } else {
                        ToastUtil.showShort(getApplicationContext(), "获取验证码失败");
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    ToastUtil.showShort(getApplicationContext(), "获取验证码失败");
                }
            });
        } else {
            ToastUtil.showShort(getApplicationContext(), "请输入正确的手机号");
        }
    }

    /**
     * 倒计时
     */
    private void countDown(final TextView textview) {
        ToastUtil.showShort(this, "成功发送验证码");
        // Disabling the view blocks further presses until onFinish enables it again after 60
        // seconds.
        textview.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds: with 59,800 ms left, the label shows 59
                // followed by the resend text.
                textview.setText(millisUntilFinished / 1000 + "秒后可重发");
                textview.setTextColor(getResources().getColor(R.color.gray));
            }

            @Override
            public void onFinish() {
                textview.setEnabled(true);
                textview.setText("获取验证码");
                textview.setTextColor(getResources().getColor(R.color.green));
            }
        };
        timer.start();
    }
    private void sendData() {
        String phone = mEtPhone.getText().toString().trim();
        String pwd = mEtPwd.getText().toString().trim();
        String pwd2 = mEtPwd2.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        // The checks run in order (phone, passwords, code); the first one that fails shows its
        // message and stops the send.
        if (TextUtils.isEmpty(phone)||!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // Both fields were trimmed, so "abc" and "abc " count as equal; two empty fields fail the
        // emptiness test.
        if (TextUtils.isEmpty(pwd) || !pwd.equals(pwd2)) {
            ToastUtils.showShort("两次输入密码不一致");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        FormBody body = new FormBody.Builder()
                .add("userName", phone)
                .add("userPwd", pwd)
                .add("code", code)
                .build();
        OkHttpUtils.post(URLS.reSetPwd(), body, new OkHttpUtils.ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // Only result 1 acts; any other result leaves the screen as it is and shows no
                // message.
                if (response.getResult()== 1){
                    // Clears the preferences file named after the package, removing everything
                    // stored there before the user goes back to login.
                    SPUtils.getInstance(getPackageName()).clear();
                    ToastUtils.showShort("修改成功");
                    Intent intent=new Intent(ReSetPwdActivity.this,LoginActivity.class);
                    startActivity(intent);
                    // Finishing after LoginActivity starts takes this screen off the back stack.
                    ActivityUtils.finishActivity(ReSetPwdActivity.this);
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
