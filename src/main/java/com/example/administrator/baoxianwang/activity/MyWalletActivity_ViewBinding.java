/*
 * Connects MyWalletActivity's annotated fields and click handler to views in its layout. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each
 * id, casts it to the field's type and stores it on the activity, and for the back and top-up
 * views attaches click listeners that call onViewClicked. unbind reverses this and may run only
 * once.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * Kept so unbind can detach the click listeners from these two views.
   */
  private View mywallletBackView;
  private View mywalletTopupView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is absent,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.mywalllet_back, "field 'mywallletBack' and method 'onViewClicked'");
    target.mywallletBack = Utils.castView(view, R.id.mywalllet_back, "field 'mywallletBack'", ImageView.class);
    mywallletBackView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous bound click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mywalletAccountbalance = Utils.findRequiredViewAsType(source, R.id.mywallet_accountbalance, "field 'mywalletAccountbalance'", TextView.class);
    target.mywallletTablayout = Utils.findRequiredViewAsType(source, R.id.mywalllet_tablayout, "field 'mywallletTablayout'", TabLayout.class);
    target.mywallletViewpager = Utils.findRequiredViewAsType(source, R.id.mywalllet_viewpager, "field 'mywallletViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mywallet_topup, "field 'mywalletTopup' and method 'onViewClicked'");
    target.mywalletTopup = Utils.castView(view, R.id.mywallet_topup, "field 'mywalletTopup'", TextView.class);
    mywalletTopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second call finds target already null and throws, so unbinding twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mywallletBack = null;
    target.mywalletAccountbalance = null;
    target.mywallletTablayout = null;
    target.mywallletViewpager = null;
    target.mywalletTopup = null;

    // Listeners are removed so these views no longer reach the activity through the handler.
    mywallletBackView.setOnClickListener(null);
    mywallletBackView = null;
    mywalletTopupView.setOnClickListener(null);
    mywalletTopupView = null;
  }
}
