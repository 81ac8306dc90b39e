/*
 * Binds WeekdetailsFragment's list field to its view in a given root and clears it on unbind. The
 * lookup happens once in the constructor.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class WeekdetailsFragment_ViewBinding implements Unbinder {
  private WeekdetailsFragment target;

  @UiThread
  public WeekdetailsFragment_ViewBinding(WeekdetailsFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a ListView.
    target.weekdetailsListview = Utils.findRequiredViewAsType(source, R.id.weekdetails_listview, "field 'weekdetailsListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekdetailsFragment target = this.target;
    // Only the first unbind succeeds; the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekdetailsListview = null;
  }
}
