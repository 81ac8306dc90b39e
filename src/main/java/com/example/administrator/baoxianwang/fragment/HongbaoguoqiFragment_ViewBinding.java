/*
 * Binds HongbaoguoqiFragment's list view and refresh layout by id from the inflated layout, and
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

public class HongbaoguoqiFragment_ViewBinding implements Unbinder {
  private HongbaoguoqiFragment target;

  /**
   * findRequiredViewAsType throws if either id is missing from source or the view found is of
   * another type.
   */
  @UiThread
  public HongbaoguoqiFragment_ViewBinding(HongbaoguoqiFragment target, View source) {
    this.target = target;

    target.hongbaoweishiyonglistview = Utils.findRequiredViewAsType(source, R.id.hongbaoweishiyonglistview, "field 'hongbaoweishiyonglistview'", ListView.class);
    target.hongbaoweishiyongShuaxin = Utils.findRequiredViewAsType(source, R.id.hongbaoweishiyong_shuaxin, "field 'hongbaoweishiyongShuaxin'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HongbaoguoqiFragment target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hongbaoweishiyonglistview = null;
    target.hongbaoweishiyongShuaxin = null;
  }
}
