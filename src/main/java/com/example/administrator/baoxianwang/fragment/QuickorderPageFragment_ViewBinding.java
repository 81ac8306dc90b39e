/*
 * Binds the quick-order fragment's views. The constructor finds each required view in the source
 * layout, casts it and stores it on the target. It also routes clicks on both radio buttons to the
 * target's onViewClicked through a debouncing listener. Those two clickable views are kept here so
 * unbind can detach their listeners after it nulls every target field; unbind may run only once
 * per binding.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuickorderPageFragment_ViewBinding implements Unbinder {
  private QuickorderPageFragment target;

  /**
   * Kept only so unbind can remove the click listener set below, since the target's own field is
   * nulled first.
   */
  private View xiadanCommonlyusedlistView;

  private View xiadanRecentpurchaseView;

  @UiThread
  public QuickorderPageFragment_ViewBinding(QuickorderPageFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error raised when the id is
    // missing from the layout says which binding needed it.
    view = Utils.findRequiredView(source, R.id.xiadan_commonlyusedlist, "field 'xiadanCommonlyusedlist' and method 'onViewClicked'");
    target.xiadanCommonlyusedlist = Utils.castView(view, R.id.xiadan_commonlyusedlist, "field 'xiadanCommonlyusedlist'", RadioButton.class);
    xiadanCommonlyusedlistView = view;
    // The listener holds the target, so the view reaches the fragment until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiadan_recentpurchase, "field 'xiadanRecentpurchase' and method 'onViewClicked'");
    target.xiadanRecentpurchase = Utils.castView(view, R.id.xiadan_recentpurchase, "field 'xiadanRecentpurchase'", RadioButton.class);
    xiadanRecentpurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xiadanRadiogroup = Utils.findRequiredViewAsType(source, R.id.xiadan_radiogroup, "field 'xiadanRadiogroup'", RadioGroup.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickorderPageFragment target = this.target;
    // A second call throws instead of doing nothing, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiadanCommonlyusedlist = null;
    target.xiadanRecentpurchase = null;
    target.xiadanRadiogroup = null;
    target.mRefresh = null;
    target.mRecycler = null;

    // Clearing the listeners drops the anonymous classes that hold the target, so these views no
    // longer reach the fragment.
    xiadanCommonlyusedlistView.setOnClickListener(null);
    xiadanCommonlyusedlistView = null;
    xiadanRecentpurchaseView.setOnClickListener(null);
    xiadanRecentpurchaseView = null;
  }
}
