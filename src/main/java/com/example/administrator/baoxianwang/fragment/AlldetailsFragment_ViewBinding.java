/*
 * Binds and releases the ListView of AlldetailsFragment. The constructor looks up
 * alldetails_listview in the inflated view and stores it in the fragment, and unbind sets that
 * field back to null.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class AlldetailsFragment_ViewBinding implements Unbinder {
  private AlldetailsFragment target;

  @UiThread
  public AlldetailsFragment_ViewBinding(AlldetailsFragment target, View source) {
    this.target = target;

    target.alldetailsListview = Utils.findRequiredViewAsType(source, R.id.alldetails_listview, "field 'alldetailsListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlldetailsFragment target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alldetailsListview = null;
  }
}
