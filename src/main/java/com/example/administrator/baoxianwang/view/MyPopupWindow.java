/*
 * Passes the content view and its fixed width and height straight to PopupWindow and adds nothing.
 */
package com.example.administrator.baoxianwang.view;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The login prompt popup.
 */
public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
