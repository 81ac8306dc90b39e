/*
 * Binds TosendgoodsFragment's list and refresh-layout fields to views in a given root, and clears
 * them again on unbind. The constructor does the lookups once; unbind works only once per binding.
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

public class TosendgoodsFragment_ViewBinding implements Unbinder {
  private TosendgoodsFragment target;

  @UiThread
  public TosendgoodsFragment_ViewBinding(TosendgoodsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view tree or the view has another type.
    target.allordersTosendgoodlist = Utils.findRequiredViewAsType(source, R.id.allorders_tosendgoodlist, "field 'allordersTosendgoodlist'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TosendgoodsFragment target = this.target;
    // A cleared target marks the binding used, so a second unbind fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allordersTosendgoodlist = null;
    target.mRefresh = null;
  }
}
