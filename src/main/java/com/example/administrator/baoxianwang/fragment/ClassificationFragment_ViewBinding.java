/*
 * Binds ClassificationFragment's tab strip and pager. The constructor looks up each view by id in
 * the inflated layout and stores it in the fragment's field, and unbind nulls those fields and its
 * own target.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  @UiThread
  public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewpager = null;
  }
}
