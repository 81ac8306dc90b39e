/*
 * First step of registration: the user enters a phone number, requests an SMS code and submits
 * both to the server before moving on to RegisteraginActivity. Clicks reach onViewClicked through
 * the view binding, which sends the code button to getyanzhengma and the next-step button to
 * nextStep. getyanzhengma checks the number, starts a 60-second countdown on the code button and
 * sends a GET built by URLS.getcode. nextStep sends the phone and code through URLS.getregist; on
 * a result of 1 it passes the returned user name to the next screen and closes this one. All
 * feedback appears as short toasts.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.example.administrator.baoxianwang.bean.RegisteryanzhengBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;

public class RegisteredActivity extends BaseActivity {


    @BindView(R.id.regist_back)
    ImageView registBack;
    @BindView(R.id.regist_telephone)
    EditText registTelephone;
    @BindView(R.id.regist_yanzhengma)
    EditText registYanzhengma;
    @BindView(R.id.regist_getcode)
    TextView registGetcode;
    @BindView(R.id.regist_xieyitext)
    TextView registXieyitext;
    @BindView(R.id.regist_nextstep)
    Button registNextstep;
    @BindView(R.id.regist_tupianyanzhnegma)
    EditText registTupianyanzhnegma;
    @BindView(R.id.retrievepassword_yanzhengimage)
    ImageView retrievepasswordYanzhengimage;

    /**
     * Countdown for the resend label. Each new code request in countDown replaces it with a fresh
     * timer.
     */
    private CountDownTimer timer;
    /**
     * Set from the input fields each time nextStep runs, trimmed of surrounding whitespace.
     */
    private String telephone;
    private String yanzhengma;

    @Override
    protected int getContentViewLayoutID() {
        // This layout must contain every id bound for this class, since each of those bindings is
        // required.
        return R.layout.activity_registered;
    }
    @Override
    protected void initViewsAndEvents() {

    }
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({ R.id.regist_back, R.id.regist_getcode, R.id.regist_nextstep, R.id.retrievepassword_yanzhengimage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regist_back:
                // Back closes the screen without sending any request.
                finish();
                break;
            case R.id.regist_getcode:
                getyanzhengma();
                break;
            case R.id.regist_nextstep:
                nextStep();

                break;
        }
    }

    private void nextStep() {
        // Because of the trim, input made only of spaces counts as empty in the check below.
        telephone = registTelephone.getText().toString().trim();
        yanzhengma = registYanzhengma.getText().toString().trim();

        // Only emptiness is checked here. The phone format is checked when the code is requested,
        // not again at this step.
        if (telephone.equals("") || yanzhengma.equals("")) {
            ToastUtil.showShort(getApplicationContext(),"请填入全部信息！");
        } else {
            // The request runs asynchronously, and the screen stays as it is until a callback
            // decides what to do.
            OkHttpUtils.get(URLS.getregist(telephone,yanzhengma), new OkHttpUtils.ResultCallback<RegisteryanzhengBean>() {
                @Override
                public void onSuccess(RegisteryanzhengBean response) {
                   // A result of 1 counts as verified: the server's message is shown, the returned
                   // user name goes into the username extra, and this activity finishes so that
                   // back from the next screen does not return here. Any other result keeps the
                   // user on this screen.
                   if (response.getResult() == 1){
                       ToastUtil.showShort(getApplicationContext(),response.getMsg());
                       Intent intent = new Intent();
                       intent.setClass(RegisteredActivity.this,RegisteraginActivity.class);
                       intent.putExtra("username",response.getData().getUserName());
                       RegisteredActivity.this.startActivity(intent);
                       finish();
                   }else {
                       ToastUtil.showShort(getApplicationContext(),"验证成功后方可点击下一步");
                   }
                }

                @Override
                public void onFailure(Exception e) {

                        // Network or parsing failure. The entered values stay in their fields so
                        // the user can try again.
                        ToastUtil.showShort(getApplicationContext(), "验证失败");
                }
            });
        }

    }

    private void getyanzhengma() {

        String phone = registTelephone.getText().toString().trim();

        // A number that is empty or fails RegexUtils.isMobileExact is rejected before any
        // countdown or request starts.
        if (phone.equals("") || !RegexUtils.isMobileExact(phone)) {
            ToastUtil.showShort(getApplicationContext(), "请输入正确的手机号");
        }else {
            // The countdown starts before the request is sent. The code label therefore stays
            // disabled for 60 seconds whatever the server answers.
            countDown(registGetcode);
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
     * Disables the given text view and counts down 60000 ms in 1000 ms ticks, showing the
     * remaining seconds in gray. When it finishes, it re-enables the view and restores the label
     * in green. For example, a tick with 45300 ms left shows 45, because the integer division
     * truncates.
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
