/*
 * Dialog base that cannot be cancelled by an outside touch or by the back key; one constructor
 * also sets a given layout as its content.
 */
package com.example.administrator.baoxianwang.view;

import android.app.Dialog;
import android.content.Context;

/**
 * 自定义基类，默认点击外部和返回键均不可取消
 */
public class BaseDialog extends Dialog {
    /**
     * Layout id stored by the second constructor; it stays 0 when the first one is used.
     */
    private int res;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    public BaseDialog(Context context, int themeResId, int res) {
        super(context, themeResId);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        setContentView(res);
        this.res = res;
    }
}
