/*
 * Connects an AllorderslistAdapter.Holder to its row view: the constructor finds six views in
 * source by id, checks each against the expected class and stores it in the holder's matching
 * field, so the adapter can fill them on bind. unbind reverses this by nulling those fields and
 * the stored target.
 */
package com.example.administrator.baoxianwang.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.view.HorizontalListView;

public class AllorderslistAdapter$Holder_ViewBinding implements Unbinder {
  private AllorderslistAdapter.Holder target;

  @UiThread
  public AllorderslistAdapter$Holder_ViewBinding(AllorderslistAdapter.Holder target, View source) {
    this.target = target;

    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mOrderNum'", TextView.class);
    target.mPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'mPayStatus'", TextView.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", HorizontalListView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mNum'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatus'", TextView.class);
    target.mAlign = Utils.findRequiredViewAsType(source, R.id.tv_align, "field 'mAlign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllorderslistAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderNum = null;
    target.mPayStatus = null;
    target.mListview = null;
    target.mNum = null;
    target.mStatus = null;
    target.mAlign = null;
  }
}
