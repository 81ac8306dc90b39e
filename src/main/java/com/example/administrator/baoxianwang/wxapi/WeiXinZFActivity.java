package com.example.administrator.baoxianwang.wxapi;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.example.administrator.baoxianwang.Constants;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat Pay: the "pay" extra (the server's requestData) is a JSON object with WeChat's app-pay
 * fields (partnerid, prepayid, noncestr, timestamp, package, sign). They go to WeChat as a
 * PayReq; the toast tells whether WeChat took the request, then this screen closes.
 */
public class WeiXinZFActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.registerApp(Constants.APP_ID);
        boolean sent = false;
        try {
            JSONObject json = new JSONObject(getIntent().getStringExtra("pay"));
            PayReq req = new PayReq();
            req.appId = Constants.APP_ID;
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            // false when WeChat is not installed or refuses the request
            sent = api.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Toast.makeText(this, sent ? "正在打开微信支付" : "微信支付失败", Toast.LENGTH_SHORT).show();
        finish();
    }
}
