// Stand-in for SmartRefreshLayout's ClassicsHeader, written from this app's calls: a line of text
// above the list that tells the pull state and, if enabled, when the list was last refreshed.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends TextView {
    private boolean enableLastTime;
    private Date lastTime;

    public ClassicsHeader(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER);
        onPulling(false);
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        onPulling(false);
        return this;
    }

    public void onPulling(boolean ready) {
        show(ready ? "释放立即刷新" : "下拉可以刷新");
    }

    public void onRefreshing() {
        show("正在刷新...");
    }

    public void onFinished() {
        lastTime = new Date();
        onPulling(false);
    }

    private void show(String state) {
        if (enableLastTime && lastTime != null) {
            state += "\n上次更新 " + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(lastTime);
        }
        setText(state);
    }
}
