/*
 * Connects AllordersActivity's back image, tab layout and pager to its fields by looking up each
 * id under a root view and checking its type. No click listeners are attached here, because the
 * activity sets its own back listener. unbind clears the three fields and can run only once.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class AllordersActivity_ViewBinding implements Unbinder {
  private AllordersActivity target;

  @UiThread
  public AllordersActivity_ViewBinding(AllordersActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllordersActivity_ViewBinding(AllordersActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.allorderBack = Utils.findRequiredViewAsType(source, R.id.allorder_back, "field 'allorderBack'", ImageView.class);
    target.allorderTablayout = Utils.findRequiredViewAsType(source, R.id.allorder_tablayout, "field 'allorderTablayout'", TabLayout.class);
    target.allorderViewpager = Utils.findRequiredViewAsType(source, R.id.allorder_viewpager, "field 'allorderViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllordersActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allorderBack = null;
    target.allorderTablayout = null;
    target.allorderViewpager = null;
  }
}
