package com.example.administrator.baoxianwang.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.FuwutiaokuanBean;

import java.net.URL;

/**
 * 关于我们 (about us): shows the HTML from the server the way the terms of service are shown;
 * the reply has the terms' shape (data.termsOfService.content).
 */
public class GuanyuwomenActivity extends BaseActivity {
    private TextView guanyuwomenContent;
    private Html.ImageGetter imgGetter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_guanyuwomen;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        guanyuwomenContent = (TextView) findViewById(R.id.guanyuwomen_content);
        findViewById(R.id.guanyuwomen_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loads each <img> of the HTML from its URL, on the thread that parses it; null for a
        // picture that cannot be read.
        imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable;
                try {
                    drawable = Drawable.createFromStream(new URL(source).openStream(), "img");
                } catch (Exception e) {
                    return null;
                }
                if (drawable == null) {
                    return null;
                }
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
        initview();
    }

    private void initview() {
        OkHttpUtils.get(URLS.getabout(), new OkHttpUtils.ResultCallback<FuwutiaokuanBean>() {
            @Override
            public void onSuccess(final FuwutiaokuanBean response) {
                if (response.getResult() == 1) {
                    // the pictures are fetched while parsing, so parse off the UI thread
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Spanned html = Html.fromHtml(response.getData().getTermsOfService().getContent(), imgGetter, null);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    guanyuwomenContent.setText(html);
                                }
                            });
                        }
                    }).start();
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
