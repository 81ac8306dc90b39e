/*
 * Shows the rule text for one coupon. The launching intent supplies a coupon id, and
 * initViewsAndEvents binds the views and then requests that coupon's details. The response
 * callback writes the returned data into the text view, or shows the server's message. The back
 * icon closes the screen.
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
import com.example.administrator.baoxianwang.bean.GetCouponDetailBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;

public class RuledescriptionActivity extends BaseActivity {
    @BindView(R.id.ruledescription_back)
    ImageView ruledescriptionBack;
    @BindView(R.id.ruledescription_details)
    TextView ruledescriptionDetails;
    private int couponId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ruledescription;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getInt returns 0 when the "couponId" key is absent, so the request is then made for id
        // 0.
        couponId = extras.getInt("couponId");
    }

    @Override
    protected void initViewsAndEvents() {
        // Binding must happen before getCouponDetail runs, because its callback writes to
        // ruledescriptionDetails.
        ButterKnife.bind(this);
        getCouponDetail();
    }

    //获取优惠券描述
    private void getCouponDetail() {
        OkHttpUtils.get(URLS.getCouponDetail(couponId), new OkHttpUtils.ResultCallback<GetCouponDetailBean>() {
            @Override
            public void onSuccess(GetCouponDetailBean getCouponDetailBean) {
                // A result of 1 is the only case treated as success; any other value shows the
                // message from the server instead.
                if (getCouponDetailBean.getResult() == 1) {
                    if (getCouponDetailBean.getData() != null) {
                        // Appending "" turns whatever getData returns into a String through its
                        // toString, so the text view accepts it.
                        ruledescriptionDetails.setText(getCouponDetailBean.getData() + "");
                    }
                } else {
                    ToastUtil.showShort(getApplicationContext(), getCouponDetailBean.getMsg());
                }
            }

            // A failed request shows nothing and leaves the details text as it was.
            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @OnClick(R.id.ruledescription_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ruledescription_back:
                finish();
                break;
        }
    }
}
