/*
 * Looks up recycler and sm_refresh in the inflated view and assigns them to mRecycler and mRefresh
 * of BestsellersoneFragment. unbind nulls both fields and drops the fragment reference.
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

public class BestsellersoneFragment_ViewBinding implements Unbinder {
  private BestsellersoneFragment target;

  @UiThread
  public BestsellersoneFragment_ViewBinding(BestsellersoneFragment target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestsellersoneFragment target = this.target;
    // Guards against a second unbind: target is null after the first, so the call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mRefresh = null;
  }
}
