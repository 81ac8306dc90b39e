package com.example.administrator.baoxianwang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The star row of the My page header. It is only placed by the layout; nothing sets a rating.
 */
public class StarBar extends View {

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
