/*
 * Binds the back button, tab layout and view pager of RedenvelopeActivity for Butter Knife. It
 * looks up each id in the root view and stores the view in the activity's field. No click listener
 * is attached here, because the activity sets its own back handler. unbind sets the three fields
 * to null and throws if called a second time.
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

public class RedenvelopeActivity_ViewBinding implements Unbinder {
  private RedenvelopeActivity target;

  @UiThread
  public RedenvelopeActivity_ViewBinding(RedenvelopeActivity target) {
    // With the decor view as the root, any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedenvelopeActivity_ViewBinding(RedenvelopeActivity target, View source) {
    this.target = target;

    target.redenvelopeBack = Utils.findRequiredViewAsType(source, R.id.redenvelope_back, "field 'redenvelopeBack'", ImageView.class);
    target.redenvelopeTablayout = Utils.findRequiredViewAsType(source, R.id.redenvelope_tablayout, "field 'redenvelopeTablayout'", TabLayout.class);
    target.redenvelopeViewpager = Utils.findRequiredViewAsType(source, R.id.redenvelope_viewpager, "field 'redenvelopeViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedenvelopeActivity target = this.target;
    // A second call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redenvelopeBack = null;
    target.redenvelopeTablayout = null;
    target.redenvelopeViewpager = null;
  }
}
