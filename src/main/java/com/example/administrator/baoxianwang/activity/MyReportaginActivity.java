/*
 * Shows a date-range report in a WebView. The start and end strings from the launching Bundle and
 * the user id from URLS.getUser_id() go into the query of a fixed page address, loaded once the
 * settings and clients are in place. MyWebChromeClient answers geolocation prompts itself.
 * MyWebViewClient hands non-web schemes to other apps, hides the page's login header by script
 * after each load, blanks the view on network failures and cancels loads with SSL errors. On
 * destroy, session cookies are removed and the WebView is emptied.
 */
package com.example.administrator.baoxianwang.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;

public class MyReportaginActivity extends BaseActivity {

    private WebView mWebView;
    private WebSettings mSettings;

    /**
     * Read from the extras under the keys MyReportActivity writes; null if a key is absent.
     */
    private String starttime;
    private String endtime;
    private String url;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_reportagin;
    }

    @Override
    protected void initViewsAndEvents() {

        // Needs getBundleExtras to have filled starttime and endtime first; concatenating a null
        // puts the text null into the query. The values are inserted as given, in the
        // year-month-day form shown on the previous screen.
        url = "http://app.insurer.example/#/app/wdbb?begin=" + starttime + "&end=" + endtime + "&userId="+URLS.getUser_id();
        // initView must run before initData, which uses mWebView and mSettings.
        initView();
        initData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getString is called on extras directly, so the Bundle itself must be non-null.
        starttime = extras.getString("starttime");
        endtime = extras.getString("endtime");
    }

    private void initView() {
        mWebView = findViewById(R.id.webview);
        mSettings = mWebView.getSettings();
    }

    /**
     * Back closes the screen at once instead of stepping back through the WebView's page history.
     */
    @Override
    public void onBackPressed() {
        finish();
    }



    @SuppressLint("SetJavaScriptEnabled")
    private void initData() {
        //加载需要显示的网页
        mWebView.setWebChromeClient(new MyWebChromeClient());
        // Both clients are set before loadUrl, so the first page load already goes through them.
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.requestFocusFromTouch();
        // JavaScript must be on for the script injected in onPageFinished to run.
        mSettings.setJavaScriptEnabled(true);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport together with overview mode makes a page wider than the screen open
        // zoomed out to fit its width.
        mSettings.setUseWideViewPort(true);
        mSettings.setLoadWithOverviewMode(true);
        mSettings.setLoadsImagesAutomatically(true);
        mSettings.setDefaultTextEncodingName("utf-8");
        mSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        mSettings.setDomStorageEnabled(true);   //开启 DOM storage API 功能
        mSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
        mSettings.setAppCacheEnabled(true);
        String cacheDirPath = getFilesDir().getAbsolutePath() + "appName";
        mSettings.setAppCachePath(cacheDirPath);
        mSettings.setGeolocationEnabled(true);//定位

        // The mixed content mode and the per-WebView third-party cookie setting exist only from
        // Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
        }
        mWebView.loadUrl(url);
    }


    class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {

            super.onReceivedTitle(view, title);

        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Always grant permission
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true keeps the WebView from loading the URL itself. Schemes other than
            // http and https go to whatever app handles ACTION_VIEW; if none can, the exception is
            // swallowed and the link does nothing.
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } catch (Exception ignored) {

                }
                return true;
            } else if (startUrl != null && startUrl.equals(url)) {
                view.loadUrl(url);
                return true;
            }
            // Other web links get the default handling, which lets the WebView load them.
            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * The last URL reported by onPageFinished; null until the first page finishes.
         */
        private String startUrl;

        @Override
        public void onPageFinished(WebView view, String url) {
            startUrl = url;
            super.onPageFinished(view, url);
            Log.e("TAG", startUrl);
            // The first script only defines hideOther and the second calls it, so their order
            // matters. If a class is missing from the page, indexing gives undefined, the script
            // throws inside the page and the remaining style change is skipped.
            view.loadUrl("javascript:" + "function hideOther() {" + "document.getElementsByClassName('bxw-login-header')[0].style.display='none';"
                    + "document.getElementsByClassName('bxw-login')[0].style.padding='0';" + "}");
            view.loadUrl("javascript:" + "hideOther();");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // On Lollipop and later the request's URL goes through the string overload, so both
            // entry points share one rule.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            } else {
                view.loadUrl(request.toString());
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Only DNS, connection and timeout failures replace the page with about:blank; other
            // error codes leave the default error page.
            if (errorCode == WebViewClient.ERROR_HOST_LOOKUP || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT) {
                view.loadUrl("about:blank");
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling refuses the certificate, so a page with an SSL error is not shown.
            handler.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // createInstance must come before CookieSyncManager.getInstance(), which throws
        // IllegalStateException otherwise.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        // Removes cookies that have no expiry, so a later visit starts without this session's
        // cookies.
        CookieManager.getInstance().removeSessionCookie();
        if (mWebView != null) {
            // Loading empty HTML and clearing the history empty the view before the reference is
            // dropped.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView = null;
        }
    }

}
