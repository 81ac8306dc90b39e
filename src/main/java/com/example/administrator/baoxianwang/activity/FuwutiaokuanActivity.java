/*
 * Shows an HTML text page fetched from the server, with its inline images. initViewsAndEvents
 * binds the views, builds an image getter, then requests the page from textUrl(). On success, a
 * background thread turns the HTML into styled text and downloads each image through the getter,
 * then posts the result to the content view on the UI thread. The getter must be assigned before
 * the request starts, because the parsing thread reads it. Subclasses change which text is shown
 * by overriding textUrl.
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
import com.example.administrator.baoxianwang.bean.FuwutiaokuanBean;

import java.io.InputStream;
import java.net.URL;

public class FuwutiaokuanActivity extends BaseActivity {

    @BindView(R.id.fuwutiaokuan_back)
    ImageView fuwutiaokuanBack;

    @BindView(R.id.sssssssssssssssssssssssssssssssssssssssssss)
    TextView fuwutiaokuanTitle;
    @BindView(R.id.fuwutiaokuan_content)
    TextView fuwutiaokuanContent;
    /**
     * Html.fromHtml calls this once for each img tag, on the parsing thread, with the tag's src
     * value.
     */
    private Html.ImageGetter imgGetter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_fuwutiaokuan;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        ButterKnife.bind(this);
        imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable drawable;
                try {
                    // A malformed source or a network error lands in the catch and yields null for
                    // that image.
                    URL url = new URL(source);
                    // try-with-resources closes the stream even when decoding throws.
                    try (InputStream in = url.openStream()) {
                        drawable = Drawable.createFromStream(in, "img");
                    }
                } catch (Exception e) {
                    return null;
                }
                // the stream may not decode to an image
                if (drawable == null) {
                    return null;
                }
                // Bounds are set from the decoded image's own pixel size; a drawable left with
                // empty bounds takes no space and is not drawn.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return drawable;
            }
        };
        initview();

    }

    private void initview() {
        OkHttpUtils.get(textUrl(), new OkHttpUtils.ResultCallback<FuwutiaokuanBean>() {
            @Override
            public void onSuccess(final FuwutiaokuanBean response) {
                // Any other result leaves the content view empty.
                if (response.getResult() == 1) {
                    // images are fetched while parsing, so parse off the UI thread
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Spanned stringSpanned;
                            // The network image downloads happen inside this call, so it can take
                            // a long time for pages with many images.
                            stringSpanned = Html.fromHtml(response.getData().getTermsOfService().getContent(), imgGetter, null);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The TextView is changed only here on the UI thread; the
                                    // parsing thread never touches it directly.
                                    fuwutiaokuanContent.setText(stringSpanned);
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

    /** Where the shown text comes from; 关于我们 shows its own text on this screen. */
    protected String textUrl() {
        // Default source for the text shown on this screen.
        return URLS.getservice();
    }

    @OnClick(R.id.fuwutiaokuan_back)
    public void onViewClicked(View view) {
        // Only the back view is wired to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.fuwutiaokuan_back:
                finish();
                break;
        }
    }
}
