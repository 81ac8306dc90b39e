/*
 * Connects ForpaymentFragment's RecyclerView and refresh layout to the inflated view and later
 * disconnects them. The constructor finds each view by id and casts it to the field's type; a
 * missing id fails with an exception built from the description string. unbind nulls both fields
 * and drops the target reference.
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

public class ForpaymentFragment_ViewBinding implements Unbinder {
  private ForpaymentFragment target;

  @UiThread
  public ForpaymentFragment_ViewBinding(ForpaymentFragment target, View source) {
    this.target = target;

    target.allordersForpaymentlist = Utils.findRequiredViewAsType(source, R.id.allorders_forpaymentlist, "field 'allordersForpaymentlist'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForpaymentFragment target = this.target;
    // Calling unbind twice fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allordersForpaymentlist = null;
    target.mRefresh = null;
  }
}
