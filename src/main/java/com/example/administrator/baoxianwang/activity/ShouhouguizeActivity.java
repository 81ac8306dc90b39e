/*
 * Shows the after-sales rules as formatted HTML. initViewsAndEvents binds the views, creates an
 * image getter that downloads each image the HTML references, and then requests the rules. On a
 * result of 1 the HTML is parsed on a new thread, because parsing calls the image getter and so
 * opens network connections. The parsed text is then handed back to the UI thread to be shown. The
 * back icon closes the screen.
 */
package com.example.administrator.baoxianwang.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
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
import com.example.administrator.baoxianwang.bean.AfterrulesBean;

import java.io.InputStream;
import java.net.URL;

//售后规则
public class ShouhouguizeActivity extends BaseActivity {
    @BindView(R.id.shouhouguize_back)
    ImageView shouhouguizeBack;
    @BindView(R.id.shouhouguize_content)
    TextView shouhouguizeContent;
    /**
     * Created in initViewsAndEvents before the request is sent, so it is set by the time the
     * parsing thread reads it.
     */
    private Html.ImageGetter imgGetter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shouhouguize;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        ButterKnife.bind(this);
        imgGetter = new Html.ImageGetter() {//html标签中的图片
            @Override
            public Drawable getDrawable(String s) {
                Drawable drawable = null;
                try {
                    // The image source string is used as the URL; a malformed or unreachable
                    // address lands in the catch and yields null.
                    URL url = new URL(s);
                    // try-with-resources closes the stream whether or not decoding succeeds.
                    try (InputStream in = url.openStream()) {
                        drawable = Drawable.createFromStream(in, "img");
                    }
                } catch (Exception e) {
                    return null;
                }
                if (drawable == null) {
                    return null;
                }
                // A decoded drawable starts with empty bounds and would take no space; this sizes
                // it to the picture's own width and height.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
        initview();
    }

    //获取售后规则
    private void initview() {
        OkHttpUtils.get(URLS.getrule(), new OkHttpUtils.ResultCallback<AfterrulesBean>() {
            @Override
            public void onSuccess(final AfterrulesBean afterrulesBean) {
                // Any result other than 1 leaves the content empty and shows no message.
                if (afterrulesBean.getResult() == 1) {
                    //子线程中去加载
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // fromHtml calls imgGetter for each image tag while parsing, so every
                            // image download happens on this background thread.
                            final Spanned html = Html.fromHtml(afterrulesBean.getData().getAfterSaleRule().getContent(), imgGetter, null);
                            // Views may only be changed on the UI thread, so the finished text is
                            // posted back there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    shouhouguizeContent.setText(html);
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

    @OnClick(R.id.shouhouguize_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shouhouguize_back:
                finish();
                break;
        }
    }
}
