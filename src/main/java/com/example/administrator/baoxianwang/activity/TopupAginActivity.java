/*
 * Runs the second step of a top-up for the option id received under "ids": it loads and shows the
 * balance and amount, lets the user pick one of two payment types, then chains two requests when
 * confirm is tapped. makeRecharge asks the server for a paylogId, and getjiesuan confirms that
 * paylog with the chosen paytype. The confirmation's request data then goes to WeiXinZFActivity
 * for type 2 or to AilPayActivity for type 8. The type field is state shared between the checkbox
 * clicks and this chain, and its value is read when makeRecharge succeeds.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.MayapplyforBean;
import com.example.administrator.baoxianwang.bean.RechargeBean;
import com.example.administrator.baoxianwang.bean.WXBean;
import com.example.administrator.baoxianwang.wxapi.WeiXinZFActivity;

import org.json.JSONException;

public class TopupAginActivity extends BaseActivity {
    @BindView(R.id.topupagin_back)
    ImageView topupaginBack;
    @BindView(R.id.topupagin_yue)
    TextView topupaginYue;
    @BindView(R.id.topupagin_chongzhi)
    TextView topupaginChongzhi;
    @BindView(R.id.sssssssssssssss)
    ImageView weixinIcon;
    @BindView(R.id.topupagin_weixincheckbox)
    CheckBox topupaginWeixincheckbox;
    @BindView(R.id.aaaaaaaaaaa)
    ImageView alipayIcon;
    @BindView(R.id.topupagin_zhifubaocheckbox)
    CheckBox topupaginZhifubaocheckbox;
    @BindView(R.id.topupagin_confirmprepaid)
    Button topupaginConfirmprepaid;
    private int ids;
    /**
     * Payment type sent as paytype; it starts at 2, the value the weixin checkbox sets, and the
     * only other value ever assigned is 8.
     */
    private int type = 2;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getInt returns 0 when "ids" is absent, so every request would then carry id 0.
        ids = extras.getInt("ids");
    }

    @Override
    protected void initViewsAndEvents() throws JSONException {
        ButterKnife.bind(TopupAginActivity.this);
        getRecharge();
    }


    private void getRecharge() {
        // Balance and amount both come from this one response; on failure or a result other than 1
        // the labels keep whatever they already held.
        OkHttpUtils.get(URLS.getrecharge(URLS.getUser_id(), ids), new OkHttpUtils.ResultCallback<RechargeBean>() {
            @Override
            public void onSuccess(RechargeBean response) {
                if (response.getResult() == 1) {
                    // The number and unit are joined by string concatenation, so a balance of 100
                    // shows as "100元".
                    topupaginYue.setText(response.getData().getBalance() + "元");
                    topupaginChongzhi.setText(response.getData().getParams().getMoney() + "元");
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_topup_agin;
    }


    @OnClick({R.id.topupagin_back, R.id.topupagin_confirmprepaid, R.id.topupagin_weixincheckbox, R.id.topupagin_zhifubaocheckbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topupagin_back:
                finish();
                break;
            case R.id.topupagin_confirmprepaid:
                makeRecharge();
                break;
            // The two checkboxes act as a pair: clicking one clears the other and records its
            // type.
            case R.id.topupagin_weixincheckbox:
                topupaginZhifubaocheckbox.setChecked(false);
                type = 2;
                break;
            case R.id.topupagin_zhifubaocheckbox:
                topupaginWeixincheckbox.setChecked(false);
                type = 8;
                break;
        }
    }

    /**
     * confirmPay needs the paylogId returned here, which is why the two requests run one after the
     * other rather than together.
     */
    private void makeRecharge() {
        OkHttpUtils.get(URLS.makeRecharge(URLS.getUser_id(), ids), new OkHttpUtils.ResultCallback<MayapplyforBean>() {
            @Override
            public void onSuccess(MayapplyforBean response) {
                if (response.getResult() == 1) {
                    String paylogId = response.getData().getPaylogId();
                    // Passes the type current when this reply arrives, so a checkbox change made
                    // after tapping confirm but before the reply still applies.
                    getjiesuan(paylogId, type);

                } else {
                    Toast.makeText(TopupAginActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(TopupAginActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getjiesuan(String paylogId, int type) {
        // The query is built by plain concatenation: paylogId "P1" with type 8 gives URLS.HTTP +
        // "/api/order/confirmPay?paylogId=P1&paytype=8".
        OkHttpUtils.get(URLS.HTTP + "/api/order/confirmPay?paylogId=" + paylogId + "&paytype=" + type, new OkHttpUtils.ResultCallback<WXBean>() {
            @Override
            public void onSuccess(WXBean response) {
                if (response.getResult() == 1) {
                    // A type other than 2 or 8 opens no payment screen; both branches pass the
                    // same request data under "pay".
                    if (type == 2) {
                        Intent intent = new Intent(TopupAginActivity.this, WeiXinZFActivity.class);
                        intent.putExtra("pay", response.getData().getPayResult().getRequestData());
                        startActivity(intent);
                    } else if (type == 8) {
                        Intent intent = new Intent(TopupAginActivity.this, AilPayActivity.class);
                        intent.putExtra("pay", response.getData().getPayResult().getRequestData());
                        startActivity(intent);
                    }

                }
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(TopupAginActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });


    }
}
