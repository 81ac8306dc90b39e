/*
 * Binds HomeActivity's views by id and wires their clicks. The constructor finds each view under a
 * root view, casts it to the field's type and stores it on the activity. Five radio buttons also
 * get a debounced listener that forwards the tapped view to the activity's onViewClicked; they are
 * kept here so unbind can detach those listeners. unbind should run once after construction: it
 * clears the activity's fields and listeners, and a second call throws.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null, which is how a repeated
   * unbind is detected.
   */
  private HomeActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the four
   * fields below.
   */
  private View shouyeClickView;

  private View fenleiClickView;

  private View xiadanClickView;

  private View shopcarClickView;

  private View myClickView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, naming the field and method in its
    // message; castView then throws if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.home_shouye, "field 'homeShouye' and method 'onViewClicked'");
    target.homeShouye = Utils.castView(view, R.id.home_shouye, "field 'homeShouye'", RadioButton.class);
    shouyeClickView = view;
    // Debounced, so a second tap in quick succession is dropped; all five buttons call the same
    // onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fenlei, "field 'homeFenlei' and method 'onViewClicked'");
    target.homeFenlei = Utils.castView(view, R.id.home_fenlei, "field 'homeFenlei'", RadioButton.class);
    fenleiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_xiadan, "field 'homeXiadan' and method 'onViewClicked'");
    target.homeXiadan = Utils.castView(view, R.id.home_xiadan, "field 'homeXiadan'", RadioButton.class);
    xiadanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_shopcar, "field 'homeShopcar' and method 'onViewClicked'");
    target.homeShopcar = Utils.castView(view, R.id.home_shopcar, "field 'homeShopcar'", RadioButton.class);
    shopcarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_my, "field 'homeMy' and method 'onViewClicked'");
    target.homeMy = Utils.castView(view, R.id.home_my, "field 'homeMy'", RadioButton.class);
    myClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listeners, so unbind only nulls their fields.
    target.homeRadiogroup = Utils.findRequiredViewAsType(source, R.id.home_radiogroup, "field 'homeRadiogroup'", RadioGroup.class);
    target.rbContainer = Utils.findRequiredViewAsType(source, R.id.rb_container, "field 'rbContainer'", FrameLayout.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a second unbind hits the check above and throws.
    this.target = null;

    target.homeShouye = null;
    target.homeFenlei = null;
    target.homeXiadan = null;
    target.homeShopcar = null;
    target.homeMy = null;
    target.homeRadiogroup = null;
    target.rbContainer = null;
    target.mNum = null;

    // Removing each listener drops the anonymous class's reference to the activity while the view
    // may still be alive.
    shouyeClickView.setOnClickListener(null);
    shouyeClickView = null;
    fenleiClickView.setOnClickListener(null);
    fenleiClickView = null;
    xiadanClickView.setOnClickListener(null);
    xiadanClickView = null;
    shopcarClickView.setOnClickListener(null);
    shopcarClickView = null;
    myClickView.setOnClickListener(null);
    myClickView = null;
  }
}
