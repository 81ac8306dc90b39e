/*
 * Looks up the RecyclerView allorders_listview and the SmartRefreshLayout sm_refresh in the
 * inflated view and stores them in AlloerdersFragment. unbind sets both fields back to null and
 * drops the fragment reference.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlloerdersFragment_ViewBinding implements Unbinder {
  private AlloerdersFragment target;

  @UiThread
  public AlloerdersFragment_ViewBinding(AlloerdersFragment target, View source) {
    this.target = target;

    target.allordersListview = Utils.findRequiredViewAsType(source, R.id.allorders_listview, "field 'allordersListview'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlloerdersFragment target = this.target;
    // Calling unbind twice throws here, since the first call set target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allordersListview = null;
    target.mRefresh = null;
  }
}
