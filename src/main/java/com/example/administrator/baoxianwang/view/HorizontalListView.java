/*
 * Shows an adapter's rows side by side inside an AdapterView. fillRows builds a child for every
 * adapter position in order, onMeasure sizes the children, and onLayout places them edge to edge
 * from the left padding minus offsetX. A drag reaches scrollRows through the gesture detector;
 * scrollRows clamps offsetX and moves the laid-out children without a new layout pass. A confirmed
 * tap is hit-tested against the children, and adapter changes come back through the observer and
 * rebuild every child.
 */
package com.example.administrator.baoxianwang.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list that lays its rows out side by side and scrolls sideways when dragged. A tap on a row
 * goes to the OnItemClickListener. All rows are made at once, so it suits short lists such as
 * the flash-sale strip or the pictures of an order.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    /** How far the rows are scrolled to the left, in pixels. */
    private int offsetX;
    private final GestureDetector gestureDetector;

    /**
     * Only the current adapter holds this observer; setAdapter moves it from the old adapter to
     * the new one.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRows();
        }

        @Override
        public void onInvalidated() {
            fillRows();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes dispatchTouchEvent report the down as handled, so the rest
                // of the gesture keeps coming to this view.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Keeps an enclosing vertical list from taking over a sideways drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // distanceX is the last position minus the new one, so a drag to the left is
                // positive, raises offsetX and brings later rows into view.
                scrollRows((int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Rect rect = new Rect();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains((int) e.getX(), (int) e.getY())) {
                        // The child index is used as the adapter position, which matches because
                        // fillRows adds one child per position in order.
                        performItemClick(child, i, adapter.getItemId(i));
                        break;
                    }
                }
                return true;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        offsetX = 0;
        fillRows();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void fillRows() {
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Index -1 appends, and the in-layout add does not request a layout itself, so the
                // one requestLayout after the loop covers every row.
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    private int rowsWidth() {
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    private void scrollRows(int dx) {
        // The furthest scroll is the rows' total width minus the room between the paddings,
        // floored at zero: 900 px of rows in a 400 px view with no padding gives 500, and a strip
        // narrower than the view cannot scroll.
        int max = Math.max(0, rowsWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
        int old = offsetX;
        offsetX = Math.max(0, Math.min(max, offsetX + dx));
        // Moving the laid-out rows is enough; no new layout pass up the view tree.
        for (int i = 0; i < getChildCount(); i++) {
            // Children move by the opposite of the change: with offsetX at 480 and dx 50, offsetX
            // clamps to 500 and each child shifts 20 px left.
            getChildAt(i).offsetLeftAndRight(old - offsetX);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        // Rows may be as tall as the height inside the paddings; a parent that sets no limit has
        // its spec passed on unchanged.
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getLayoutParams().width;
            // Only a positive width in the row's layout params is enforced; WRAP_CONTENT and
            // MATCH_PARENT both let the row take its natural width.
            child.measure(width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(rowsWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft() - offsetX;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Rows share the top padding edge, and subtracting offsetX keeps a relayout in line
            // with where scrollRows left them.
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The rows get the touch first; the gesture detector then sees every event to drag and tap.
        boolean handled = super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev) || handled;
    }
}
