/*
 * Connects HasbeencompletedFragment's list and refresh layout, found through the
 * allorders_forgoodslist and sm_refresh ids, and later disconnects them. The constructor finds
 * each view by id and casts it to the field's type; a missing id fails with an exception that uses
 * the description string. unbind clears both fields and the target.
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

public class HasbeencompletedFragment_ViewBinding implements Unbinder {
  private HasbeencompletedFragment target;

  @UiThread
  public HasbeencompletedFragment_ViewBinding(HasbeencompletedFragment target, View source) {
    this.target = target;

    target.allordersForgoodslist = Utils.findRequiredViewAsType(source, R.id.allorders_forgoodslist, "field 'allordersForgoodslist'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HasbeencompletedFragment target = this.target;
    // A repeated unbind fails here, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allordersForgoodslist = null;
    target.mRefresh = null;
  }
}
