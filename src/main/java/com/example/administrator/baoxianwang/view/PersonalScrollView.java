/*
 * A ScrollView that notifies a listener when scrolling brings the bottom of its last child exactly
 * level with the bottom of the visible area. The check runs after the parent's handling on every
 * scroll change.
 */
package com.example.administrator.baoxianwang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PersonalScrollView extends ScrollView {
    public OnScrollBottomListener onScrollBottomListener = null;

    public PersonalScrollView(Context context) {
        super(context);
    }

    public PersonalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonalScrollView(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Requires at least one child, because the bottom edge is read from the last child.
        View view = getChildAt(getChildCount() - 1);
        // For example, a child bottom of 1500 with a height of 800 and a scroll of 700 gives 0, so
        // the bottom is reached.
        int diff = (view.getBottom() - (getHeight() + getScrollY()));
        //求出当前scrollview的子控件的底部与scrollview的高度+向上伸缩的距离之差；便知底部距离是正是负
        // 利用diff=0即等于零时表示为scrollview的底部无任何其它位置刚好相对位移到底部
        if (diff == 0 && onScrollBottomListener != null) {
            onScrollBottomListener.onScrollBottom();
        }
    }

    /**
     * Passing null stops the notifications.
     */
    public void setOnScrollBottomListener(OnScrollBottomListener listener) {
        this.onScrollBottomListener = listener;
    }

    public interface OnScrollBottomListener {
        public void onScrollBottom();
    }
}
