/*
 * Binds the cart fragment's views. The constructor finds and casts each required view from the
 * inflated layout onto the target's fields. It also routes clicks on the select-all checkbox and
 * the checkout text to the target's onViewClicked through a debouncing listener. Only those two
 * views are kept here, so unbind can clear their listeners after nulling all eight target fields.
 * unbind throws if it is called twice.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopcarPageFragment_ViewBinding implements Unbinder {
  private ShopcarPageFragment target;

  private View shopcarCheckbox1View;

  private View shopcarQujiesuanView;

  @UiThread
  public ShopcarPageFragment_ViewBinding(final ShopcarPageFragment target, View source) {
    this.target = target;

    View view;
    target.shopcarListview = Utils.findRequiredViewAsType(source, R.id.shopcar_listview, "field 'shopcarListview'", ListView.class);
    // The fragment also puts a checked-change listener on this checkbox. The toggle happens before
    // this click listener runs, so onViewClicked sees the new checked state.
    view = Utils.findRequiredView(source, R.id.shopcar_checkbox1, "field 'shopcarCheckbox1' and method 'onViewClicked'");
    target.shopcarCheckbox1 = Utils.castView(view, R.id.shopcar_checkbox1, "field 'shopcarCheckbox1'", CheckBox.class);
    shopcarCheckbox1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopcar_qujiesuan, "field 'shopcarQujiesuan' and method 'onViewClicked'");
    target.shopcarQujiesuan = Utils.castView(view, R.id.shopcar_qujiesuan, "field 'shopcarQujiesuan'", TextView.class);
    shopcarQujiesuanView = view;
    // The debouncing listener ignores a second tap that comes before the main thread has run
    // again, so the order screen opens only once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopcarHeji = Utils.findRequiredViewAsType(source, R.id.shopcar_heji, "field 'shopcarHeji'", TextView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.tv_proname, "field 'mProName'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDesc'", TextView.class);
    target.mGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'mGift'", RelativeLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopcarPageFragment target = this.target;
    // A second call throws instead of doing nothing, so the fragment must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopcarListview = null;
    target.shopcarCheckbox1 = null;
    target.shopcarQujiesuan = null;
    target.shopcarHeji = null;
    target.mProName = null;
    target.mDesc = null;
    target.mGift = null;
    target.mRefresh = null;

    // Clearing the listeners drops the anonymous classes that hold the fragment, so these views no
    // longer reach it.
    shopcarCheckbox1View.setOnClickListener(null);
    shopcarCheckbox1View = null;
    shopcarQujiesuanView.setOnClickListener(null);
    shopcarQujiesuanView = null;
  }
}
