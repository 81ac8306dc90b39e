/*
 * Shows the amount due for a pending payment with a countdown, and on the pay button asks the
 * server to confirm the payment with the chosen method. The radio buttons set type to 1 for
 * wallet, 2 for WeiXinZFActivity or 8 for AilPayActivity. The confirm response decides the next
 * screen: a success page for the wallet, or one of those two screens given the server's request
 * data. Back navigation from the button or the system key opens the all-orders screen with lei set
 * to 1, and the countdown is cancelled in onDestroy.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.CheckstandAdapter;
import com.example.administrator.baoxianwang.bean.BaseBean;
import com.example.administrator.baoxianwang.bean.PaymoneytypeBean;
import com.example.administrator.baoxianwang.bean.WXBean;
import com.example.administrator.baoxianwang.wxapi.WeiXinZFActivity;

import java.util.ArrayList;
import java.util.List;

/*
 * 收银台
 * */
public class CheckstandActivity extends BaseActivity {


    @BindView(R.id.checkstand_back)
    ImageView checkstandBack;
    @BindView(R.id.checkstand_money)
    TextView checkstandMoney;
    @BindView(R.id.checkstand_time)
    TextView checkstandTime;
    @BindView(R.id.checkstand_quzhifu)
    Button checkstandQuzhifu;
    /**
     * Defaults to -1 when the intent has no money extra, and is shown as-is after the currency
     * sign.
     */
    private double money;
    private String paylogId;
    private CheckstandAdapter checkstandAdapter;
    private int id;
    private List<PaymoneytypeBean.DataBean> mlist = new ArrayList<>();
    /**
     * Starts at 1 to match the wallet button checked in initViewsAndEvents; setChecked does not
     * fire the click handler, so this initial value is what a first pay click sends.
     */
    private int type = 1;
    @BindView(R.id.rb_ali)
    RadioButton mRbAli;
    @BindView(R.id.rb_wx)
    RadioButton mRbWx;
    @BindView(R.id.rb_wallet)
    RadioButton mRbWallet;
    private long remainingSeconds;
    private CountDownTimer timer;
    /**
     * Order creation time in epoch milliseconds; 0 means the caller gave none, and the countdown
     * then starts from the full 30 minutes.
     */
    private long time = 0;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Values are read from getIntent rather than from the extras argument.
        Intent intent = getIntent();
        money = intent.getDoubleExtra("money", -1);
        paylogId = intent.getStringExtra("paylogId");
        time = intent.getLongExtra("time", 0);
    }


    @Override
    protected void initViewsAndEvents() {
        checkstandMoney.setText("￥" + money);
        mRbWallet.setChecked(true);
        countDown(time);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_checkstand;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("lei", 1);
        intent.putExtras(bundle);
        intent.setClass(this, AllordersActivity.class);
        startActivity(intent);
        finish();

    }

    @OnClick({R.id.checkstand_back, R.id.checkstand_quzhifu, R.id.rb_wallet, R.id.rb_wx, R.id.rb_ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkstand_back:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("lei", 1);
                intent.putExtras(bundle);
                intent.setClass(this, AllordersActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.checkstand_quzhifu:
                getjiesuan(type);
                break;
            case R.id.rb_wallet:
                type = 1;
                break;
            case R.id.rb_wx:
                type = 2;
                break;
            case R.id.rb_ali:
                type = 8;
                break;
        }
    }

    private void getjiesuan(final int payType) {
        //立即支付
        String path = URLS.HTTP + "/api/order/confirmPay?paylogId=" + paylogId + "&paytype=" + payType;
        OkHttpUtils.get(path, new OkHttpUtils.ResultCallback<WXBean>() {

            @Override
            public void onSuccess(WXBean response) {

                if (response.getResult() == 1) {
                    // For the wallet, result 1 leads straight to the success page; for the other
                    // two types, the response's request data is handed to the next screen under
                    // the extra pay.
                    if (payType == 1) {
                        Intent intent = new Intent(CheckstandActivity.this, PayforsuccessActivity.class);
                        startActivity(intent);
                    } else if (payType == 2) {
                        Intent intent = new Intent(CheckstandActivity.this, WeiXinZFActivity.class);
                        intent.putExtra("pay", response.getData().getPayResult().getRequestData());
                        startActivity(intent);
                    } else if (payType == 8) {
                        Intent intent = new Intent(CheckstandActivity.this, AilPayActivity.class);
                        intent.putExtra("pay", response.getData().getPayResult().getRequestData());
                        startActivity(intent);
                    }
                } else {
                    // A result other than 1 gets a toast only for the wallet type.
                    if (payType == 1) {
                        Toast.makeText(CheckstandActivity.this, "余额不足", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(CheckstandActivity.this, "支付失败哦", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void countDown(long orderTime) {
        if (orderTime != 0) {
            // Remaining seconds are 1800 minus the seconds elapsed since the order; for example,
            // an order placed 600 s ago gives 600 - 1800 = -1200, which is negated to 1200 s.
            remainingSeconds = (System.currentTimeMillis() - orderTime) / 1000 - 1800;
            remainingSeconds = -1 * remainingSeconds;
            // An expired order shows zeros and starts no timer; an order time in the future would
            // give more than 1800, so the value is capped at 30 minutes.
            if (remainingSeconds <= 0) {
                checkstandTime.setText("00:00:00");
                return;
            } else if (remainingSeconds > 1800) {
                remainingSeconds = 1800;
            }
        } else {
            remainingSeconds = 1800;
        }
        // Ticks every second; the timer reports milliseconds left, which formatTime turns into
        // mm:ss behind a fixed 00 hour prefix.
        timer = new CountDownTimer(remainingSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                checkstandTime.setText("00:" + formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                checkstandTime.setText("00:00:00");
            }
        };
        timer.start();
    }

    /**
     * Converts milliseconds to a zero-padded mm:ss string; for example, 95000 ms is 95 s, giving 1
     * min 35 s and "01:35". Minutes are not wrapped into hours, and the 1800 s cap keeps them
     * under 60.
     */
    public String formatTime(long time) {
        time = time / 1000;
        int min = (int) (time / 60);
        int sec = (int) (time % 60);
        if (min < 10) {
            if (sec < 10) {
                return "0" + min + ":0" + sec;
            } else {
                return "0" + min + ":" + sec;
            }
        } else {
            if (sec < 10) {
                return min + ":0" + sec;
            } else {
                return min + ":" + sec;
            }
        }
    }

    /**
     * 更新订单状态
     */
    private void loadData(int orderLogId, int logType) {
        // Sends the user id, order log id and log type to the status update URL; only a result of
        // 1 shows a toast.
        OkHttpUtils.get(URLS.updateOrderStatus(URLS.getUser_id(), orderLogId, logType), new OkHttpUtils.ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (response.getResult() == 1)
                    ToastUtils.showShort("操作成功");
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from updating the text view after the activity is gone; timer
        // stays null when the order had already expired.
        if (timer != null) {
            timer.cancel();
        }
    }
}
