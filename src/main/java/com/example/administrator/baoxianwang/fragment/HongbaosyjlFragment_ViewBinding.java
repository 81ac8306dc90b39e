/*
 * Binds HongbaosyjlFragment's list view and refresh layout by id from the inflated layout, and
 * sets both fields back to null in unbind.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HongbaosyjlFragment_ViewBinding implements Unbinder {
  private HongbaosyjlFragment target;

  /**
   * findRequiredViewAsType throws if either id is missing from source or the view found is of
   * another type.
   */
  @UiThread
  public HongbaosyjlFragment_ViewBinding(HongbaosyjlFragment target, View source) {
    this.target = target;

    target.hongbaoweishiyonglistview = Utils.findRequiredViewAsType(source, R.id.hongbaoweishiyonglistview, "field 'hongbaoweishiyonglistview'", ListView.class);
    target.hongbaoweishiyongShuaxin = Utils.findRequiredViewAsType(source, R.id.hongbaoweishiyong_shuaxin, "field 'hongbaoweishiyongShuaxin'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HongbaosyjlFragment target = this.target;
    // Only one unbind is allowed. A repeat call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hongbaoweishiyonglistview = null;
    target.hongbaoweishiyongShuaxin = null;
  }
}
