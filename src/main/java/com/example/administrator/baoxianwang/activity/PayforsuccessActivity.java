/*
 * Confirmation screen that shows one of two texts chosen by typeids from the extras and offers
 * links to the home screen and to the order list. The system back key and the back icon both open
 * HomeActivity. The third button also opens it, with an extra, and closes this screen.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.R;

public class PayforsuccessActivity extends BaseActivity {
    @BindView(R.id.payforsuccess_back)
    ImageView payforsuccessBack;
    @BindView(R.id.payforsuccess_chakandingdan)
    Button payforsuccessChakandingdan;
    @BindView(R.id.payforsuccess_fanhishuoye)
    Button payforsuccessFanhishuoye;
    @BindView(R.id.payforsuccess_text)
    TextView payforsuccessText;
    /**
     * getInt gives 0 when "typeids" is absent, which selects the second text; values other than 0
     * and 1 keep the layout's text.
     */
    private int typeids;

    @Override
    protected void getBundleExtras(Bundle extras) {
        typeids=extras.getInt("typeids");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_payforsuccess;
    }

    @Override
    protected void initViewsAndEvents() {
        ButterKnife.bind(this);
        if (typeids==1){
            payforsuccessText.setText("下单完成");
        }else if (typeids==0){
            payforsuccessText.setText("支付成功");
        }

    }
    @Override
    public void onBackPressed() {
        // super closes this screen, and HomeActivity is then started as well, so back always opens
        // the home screen.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setClass(PayforsuccessActivity.this, HomeActivity.class);
        startActivity(intent);

    }

    @OnClick({R.id.payforsuccess_back, R.id.payforsuccess_chakandingdan, R.id.payforsuccess_fanhishuoye})
    public void onViewClicked(View view) {
        Intent intent = new Intent();

        switch (view.getId()) {
            // The back icon opens HomeActivity but, unlike the third button, does not finish this
            // screen.
            case R.id.payforsuccess_back:
                intent.setClass(PayforsuccessActivity.this, HomeActivity.class);
                startActivity(intent);
                break;
            case R.id.payforsuccess_chakandingdan:

                intent.setClass(PayforsuccessActivity.this, AllordersActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("lei", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.payforsuccess_fanhishuoye:

                intent.setClass(PayforsuccessActivity.this, HomeActivity.class);
                Bundle bundle1=new Bundle();
                // HomeActivity receives "fenlei" set to 1 here, unlike the back paths, which send
                // no extras.
                bundle1.putInt("fenlei", 1);
                intent.putExtras(bundle1);

                startActivity(intent);
                finish();
                break;
        }

    }
}
