package com.example.administrator.baoxianwang.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Alipay: hands the signed order string of the "pay" extra (the server's requestData) to the
 * Alipay SDK, then shows its result and closes. Whether the order is paid is the server's
 * business; the result here only tells the user.
 */
public class AilPayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String orderInfo = getIntent().getStringExtra("pay");
        // payV2 waits for the Alipay app or its web page, so it must not run on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(AilPayActivity.this).payV2(orderInfo, true);
                final String status = result.get("resultStatus");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 9000 paid, 6001 cancelled by the user, anything else failed
                        if ("9000".equals(status)) {
                            Toast.makeText(AilPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        } else if ("6001".equals(status)) {
                            Toast.makeText(AilPayActivity.this, "支付已取消", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AilPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                        finish();
                    }
                });
            }
        }).start();
    }
}
