/*
 * Binds FenleiorderlistFragment's category ListView, product RecyclerView and refresh layout. The
 * constructor finds each one by id in the inflated view and stores it on the fragment, and unbind
 * nulls all three and its own target.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FenleiorderlistFragment_ViewBinding implements Unbinder {
  private FenleiorderlistFragment target;

  @UiThread
  public FenleiorderlistFragment_ViewBinding(FenleiorderlistFragment target, View source) {
    this.target = target;

    target.fenleipageListview1 = Utils.findRequiredViewAsType(source, R.id.fenleipage_listview1, "field 'fenleipageListview1'", ListView.class);
    target.fenleipageListview2 = Utils.findRequiredViewAsType(source, R.id.fenleipage_listview2, "field 'fenleipageListview2'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenleiorderlistFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenleipageListview1 = null;
    target.fenleipageListview2 = null;
    target.mRefresh = null;
  }
}
