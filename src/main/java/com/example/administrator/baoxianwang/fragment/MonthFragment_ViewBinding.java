/*
 * Fills MonthFragment's ListView field from the inflated layout and sets it back to null on
 * unbind. ButterKnife.bind in initView creates this object, and MonthFragment's onDestroyView
 * releases it.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class MonthFragment_ViewBinding implements Unbinder {
  private MonthFragment target;

  @UiThread
  public MonthFragment_ViewBinding(MonthFragment target, View source) {
    this.target = target;

    target.monthdetailsListview = Utils.findRequiredViewAsType(source, R.id.monthdetails_listview, "field 'monthdetailsListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthFragment target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthdetailsListview = null;
  }
}
