/*
 * Connects AddressmanagementActivity's layout views to its fields. Each id is looked up under the
 * window's decor view or a given root. The back view and the add row get click listeners that
 * forward to onViewClicked. The TextView and the ListView are only looked up and type-checked.
 * unbind clears the four fields and both listeners, and works once.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class AddressmanagementActivity_ViewBinding implements Unbinder {
  private AddressmanagementActivity target;

  /**
   * These are kept only so that unbind can detach the two listeners set in the constructor.
   */
  private View addressmanagementBackView;

  private View addressmanagementTianjiaView;

  @UiThread
  public AddressmanagementActivity_ViewBinding(AddressmanagementActivity target) {
    // Searches the whole window, so the activity must already have its content view set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressmanagementActivity_ViewBinding(final AddressmanagementActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, this fails with an error quoting the description instead of returning
    // null. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.addressmanagement_back, "field 'addressmanagementBack' and method 'onViewClicked'");
    target.addressmanagementBack = Utils.castView(view, R.id.addressmanagement_back, "field 'addressmanagementBack'", ImageView.class);
    addressmanagementBackView = view;
    // The debouncing listener ignores a click that comes right after one it has just handled, so a
    // quick double tap opens one add screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no click binding, so a single lookup also checks its type.
    target.tianjiadizhi = Utils.findRequiredViewAsType(source, R.id.tianjiadizhi, "field 'tianjiadizhi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressmanagement_tianjia, "field 'addressmanagementTianjia' and method 'onViewClicked'");
    // The add row must be a RelativeLayout, or castView fails naming this field.
    target.addressmanagementTianjia = Utils.castView(view, R.id.addressmanagement_tianjia, "field 'addressmanagementTianjia'", RelativeLayout.class);
    addressmanagementTianjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressmanagementListview = Utils.findRequiredViewAsType(source, R.id.addressmanagement_listview, "field 'addressmanagementListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressmanagementActivity target = this.target;
    // target is nulled first, so a second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressmanagementBack = null;
    target.tianjiadizhi = null;
    target.addressmanagementTianjia = null;
    target.addressmanagementListview = null;

    // The listeners are removed along with the references, so the views no longer keep the
    // anonymous listeners that point at the activity.
    addressmanagementBackView.setOnClickListener(null);
    addressmanagementBackView = null;
    addressmanagementTianjiaView.setOnClickListener(null);
    addressmanagementTianjiaView = null;
  }
}
