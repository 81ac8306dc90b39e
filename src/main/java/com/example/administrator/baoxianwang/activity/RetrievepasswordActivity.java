/*
 * Password reset screen: the user enters a phone number, requests an SMS code, types the received
 * code and a new password, then confirms. onViewClicked, reached through the view binding, sends
 * the code label to getyanzhengma and the confirm layout to getmodifypassword. getyanzhengma
 * validates the number, starts a 60-second countdown on the code label and calls URLS.getcode.
 * getmodifypassword sends phone, new password and code through URLS.getretrivepassword and shows
 * whatever message the server returns. All feedback appears as short toasts, and the screen stays
 * open after a reset.
 */
package com.example.administrator.baoxianwang.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.RegisteredBean;
import com.example.administrator.baoxianwang.bean.RetrievepwBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;

public class RetrievepasswordActivity extends BaseActivity {


    @BindView(R.id.retrievepassword_back)
    ImageView retrievepasswordBack;
    @BindView(R.id.retrievepassword_phone)
    EditText retrievepasswordPhone;
    @BindView(R.id.retrievepassword_tupianyanzhengma)
    EditText retrievepasswordTupianyanzhengma;
    @BindView(R.id.retrievepassword_yanzhengimage)
    ImageView retrievepasswordYanzhengimage;
    @BindView(R.id.retrievepassword_duanxinyanzhengma)
    EditText retrievepasswordDuanxinyanzhengma;
    @BindView(R.id.retrievepassword_huoquduanxin)
    TextView retrievepasswordHuoquduanxin;
    @BindView(R.id.retrievepassword_mima)
    EditText retrievepasswordMima;
    @BindView(R.id.retrievepassword_qurenlayout)
    FrameLayout retrievepasswordQurenlayout;

    /**
     * Countdown shown on the SMS code label. Each code request replaces it in countDown.
     */
    private CountDownTimer timer;


    @Override
    protected int getContentViewLayoutID() {
        // Every id bound for this class is required, so this layout must contain all of them.
        return R.layout.activity_retrievepassword;
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }


    @OnClick({R.id.retrievepassword_back, R.id.retrievepassword_huoquduanxin, R.id.retrievepassword_qurenlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.retrievepassword_back:
                // Back closes the screen without sending anything.
                finish();
                break;
            case R.id.retrievepassword_huoquduanxin:
                getyanzhengma();
                break;
            case R.id.retrievepassword_qurenlayout:
                    // getmodifypassword only starts an asynchronous request, so the toast on the
                    // next line appears before the server has answered.
                    getmodifypassword();
                    ToastUtil.showShort(getApplicationContext(), "点击了确认！！！");
                break;
        }
    }

    private void getmodifypassword() {

        // All three inputs are trimmed, so spaces alone count as empty. The phone format is not
        // checked here, unlike in getyanzhengma.
        String phone = retrievepasswordPhone.getText().toString().trim();
        String code = retrievepasswordDuanxinyanzhengma.getText().toString().trim();
        String password = retrievepasswordMima.getText().toString().trim();

        if (phone.equals("") || code.equals("") || password.equals("")) {
            ToastUtil.showShort(getApplicationContext(),"请填写全部信息");
        }else {

            // URLS.getretrivepassword takes its arguments as phone, password, code, which is not
            // the order in which the fields were read above.
            OkHttpUtils.get(URLS.getretrivepassword(phone,password,code), new OkHttpUtils.ResultCallback<RetrievepwBean>() {
                @Override
                public void onSuccess(RetrievepwBean response) {
                    // Both branches show the server's message, so success and rejection differ
                    // only in the text the server returns. The screen stays open in either case.
                    if (response.getResult() == 1){
                        ToastUtil.showShort(getApplicationContext(),response.getMsg());
                    }else {
                        ToastUtil.showShort(getApplicationContext(),response.getMsg());
                    }

                }

                @Override
                public void onFailure(Exception e) {
                    // Network or parsing failure. The entered values remain so the user can
                    // correct them and confirm again.
                    ToastUtil.showShort(getApplicationContext(),"找回失败，尝试重新填写");
                }
            });
        }
    }

    private void getyanzhengma() {
        String phone = retrievepasswordPhone.getText().toString().trim();

        // A number that is empty or fails RegexUtils.isMobileExact is rejected before any
        // countdown or request begins.
        if (phone.equals("") || !RegexUtils.isMobileExact(phone)) {
            ToastUtil.showShort(getApplicationContext(), "请输入正确的手机号");
        }else {
            // The countdown starts before the request is sent, so the code label is disabled for
            // 60 seconds even if the server reports failure.
            countDown(retrievepasswordHuoquduanxin);
            OkHttpUtils.get(URLS.getcode(phone), new OkHttpUtils.ResultCallback<RegisteredBean>() {
                @Override
                public void onSuccess(final RegisteredBean response) {

                    if (response.getResult() == 1){
                        ToastUtil.showShort(getApplicationContext(),"获取验证码成功");
                    }else {
                        ToastUtil.showShort(getApplicationContext(),"获取验证码失败");
                    }


                }

                @Override
                public void onFailure(Exception e) {
                    ToastUtil.showShort(getApplicationContext(), "获取验证码失败");
                }
            });
        }

    }

    /**
     * Disables the label and ticks every 1000 ms for 60000 ms, writing the remaining whole seconds
     * in gray. onFinish re-enables it and restores the original label in green. For example, 12800
     * ms left displays 12, since integer division drops the fraction.
     */
    private void countDown(final TextView textView) {
        ToastUtil.showShort(this, "成功发送验证码");
        textView.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(millisUntilFinished / 1000 + "秒后可重发");
                textView.setTextColor(getResources().getColor(R.color.gray));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("获取验证码");
                textView.setTextColor(getResources().getColor(R.color.green));
            }
        };
        timer.start();
    }
}
