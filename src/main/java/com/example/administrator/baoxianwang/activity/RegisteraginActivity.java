/*
 * Handles the second step of registration for the phone number passed as extra "username". It
 * collects contact name, shop name, address, invite code, password and a time value, and sends
 * them in one GET request; on result 1 it opens LoginActivity and finishes. The locate button
 * fills the address from a one-shot AMap location once coarse-location permission is held. The
 * three-dots button opens InputDialog, whose entered value fills the time field. Every successful
 * HTTP response also starts registration of a chat account under the same phone number.
 */
package com.example.administrator.baoxianwang.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.RegisteraginBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;
import com.example.administrator.baoxianwang.view.InputDialog;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;

/**
 * Implementing AMapLocationListener lets the location client deliver its result to
 * onLocationChanged on this activity.
 */
public class RegisteraginActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.regist_aginback)
    ImageView registAginback;
    @BindView(R.id.regist_aginname)
    EditText registAginname;
    @BindView(R.id.regist_aginshopname)
    EditText registAginshopname;
    @BindView(R.id.regist_aginaddress)
    EditText registAginaddress;
    @BindView(R.id.regist_dingweia)
    ImageView registDingweia;
    @BindView(R.id.regist_aginyaoqingma)
    EditText registAginyaoqingma;
    @BindView(R.id.regist_aginpassword)
    EditText registAginpassword;
    @BindView(R.id.regist_agintime)
    EditText registAgintime;
    @BindView(R.id.regist_aginsandian)
    ImageView registAginsandian;
    @BindView(R.id.regist_aginnextstep)
    Button registAginnextstep;
    private String telephone;
    /**
     * Created only in location() once permission is held; it stays null until then, and onDestroy
     * checks for that.
     */
    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void initViewsAndEvents() {
        // The phone number is used both as the account in the registration URL and as the chat
        // user name.
        telephone = getIntent().getStringExtra("username");

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_registeragin;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.regist_aginback, R.id.regist_aginnextstep, R.id.regist_aginsandian, R.id.regist_dingweia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.regist_aginback:
                finish();
                break;
            case R.id.regist_aginnextstep:
               initview();
                break;
            case R.id.regist_aginsandian:
                InputDialog dialog=new InputDialog(RegisteraginActivity.this, new InputDialog.OnEditInputFinishedListener() {

                    @Override
                    public void editInputFinished(String time) {
                        // The dialog's result goes straight into the time field, which initview
                        // requires to be non-empty.
                        registAgintime.setText(time);
                    }
                });
                dialog.setView(new EditText(RegisteraginActivity.this));
                dialog.show();
                break;
            case R.id.regist_dingweia:
                location();
                break;
        }
    }

    private void initview() {
        String lineMan = registAginname.getText().toString().trim();
        String customerName = registAginshopname.getText().toString().trim();
        String address = registAginaddress.getText().toString().trim();
        String promotionCode = registAginyaoqingma.getText().toString().trim();
        String newPassword = registAginpassword.getText().toString().trim();
        String registertime = registAgintime.getText().toString().trim();
        // Every field except the invite code must be non-empty after trim. A name of "   " trims
        // to "" and is rejected with a toast before any request is made.
        if (lineMan.equals("") || customerName.equals("") || newPassword.equals("") || address.equals("") || registertime.equals("") ) {
            ToastUtil.showShort(getApplicationContext(), "信息为空不能提交！");
            return;
        }
        String getnowregist = URLS.getnowregist(telephone, newPassword, lineMan, customerName, registertime,address,promotionCode);
        OkHttpUtils.get(getnowregist, new OkHttpUtils.ResultCallback<RegisteraginBean>() {
            @Override
            public void onSuccess(RegisteraginBean registeraginBean) {
                // Chat registration starts on every successful HTTP response, before the result
                // code is checked, so it also runs when the server rejects the registration. Its
                // outcome is only logged, and only on success.
                ChatClient.getInstance().register(telephone, "CHAT_PASSWORD_PLACEHOLDER", new Callback() {
                    @Override
                    public void onSuccess() {
                        Log.e("TAG", "success");
                    }

                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
                // Result 1 shows the server message, opens the login screen and finishes this
                // activity. Any other result shows the message and keeps the form so the user can
                // correct it.
                if (registeraginBean.getResult() == 1) {
                    ToastUtil.showShort(getApplicationContext(), registeraginBean.getMsg());
                    Intent intent = new Intent();
                    intent.setClass(RegisteraginActivity.this, LoginActivity.class);
                    startActivity(intent);
                    ActivityUtils.finishActivity(RegisteraginActivity.this);
                } else {
                    ToastUtil.showShort(getApplicationContext(), registeraginBean.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ToastUtil.showShort(getApplicationContext(), "注册失败，请重新注册");

            }
        });
    }

    private void location() {
        // Without the permission, this only requests it with request code 1 and returns. Locating
        // starts only on a later call made while the permission is held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        } else {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(this);
            //设置定位参数
            mLocationOption = new AMapLocationClientOption();
            // Requests one high-accuracy fix with address details and a forced Wi-Fi scan, and
            // refuses mock locations.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            // 设置是否只定位一次
            mLocationOption.setOnceLocation(true);
            // 设置是否强制刷新WIFI
            mLocationOption.setWifiActiveScan(true);
            // 设置是否允许模拟位置
            mLocationOption.setMockEnable(false);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only a fix with error code 0 is used. Province, city and district are joined with no
            // separator, so "Guangdong", "Shenzhen" and "Nanshan" become
            // "GuangdongShenzhenNanshan".
            if (aMapLocation.getErrorCode() == 0) {
                registAginaddress.setText(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                location();
                break;
            default:
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only if location() ran with the permission held, so it is stopped and
        // released only in that case.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

}
