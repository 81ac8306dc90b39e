/*
 * Assigns the lv_title ListView and the fl_container FrameLayout from the inflated view to the
 * fragment's fields, and unbind sets them to null again.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class ClassificationChildFragment_ViewBinding implements Unbinder {
  private ClassificationChildFragment target;

  @UiThread
  public ClassificationChildFragment_ViewBinding(ClassificationChildFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so the
    // layout must contain both views as declared.
    target.mLvTitle = Utils.findRequiredViewAsType(source, R.id.lv_title, "field 'mLvTitle'", ListView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassificationChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvTitle = null;
    target.mFlContainer = null;
  }
}
