/*
 * Connects CommonlyusedlistActivity's back arrow, list and refresh layout to its fields and
 * forwards back-arrow clicks to onViewClicked, as ButterKnife generates. Only the back arrow gets
 * a listener, so it is the one view kept here for unbind to detach.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonlyusedlistActivity_ViewBinding implements Unbinder {
  private CommonlyusedlistActivity target;

  private View view2131230886;

  @UiThread
  public CommonlyusedlistActivity_ViewBinding(CommonlyusedlistActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonlyusedlistActivity_ViewBinding(final CommonlyusedlistActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commonlyusedlist_back, "field 'commonlyusedlistBack' and method 'onViewClicked'");
    target.commonlyusedlistBack = Utils.castView(view, R.id.commonlyusedlist_back, "field 'commonlyusedlistBack'", ImageView.class);
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each required lookup throws if the id is missing or the view is of another type, and the
    // message names the field.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.commonlyusedlistShuaxin = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'commonlyusedlistShuaxin'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonlyusedlistActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.commonlyusedlistBack = null;
    target.mRecycler = null;
    target.commonlyusedlistShuaxin = null;

    // Detaching the listener releases the activity reference held by the anonymous listener.
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
  }
}
