/*
 * Connects DetailsdepositorderActivity's annotated fields and its click handler to the views in
 * its layout. The constructor finds each view by id, casts it into the matching field and routes
 * clicks on three views to onViewClicked. unbind reverses this by nulling the fields and removing
 * the listeners. The three View fields exist only so that unbind can reach those views again.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.view.MyListView;

public class DetailsdepositorderActivity_ViewBinding implements Unbinder {
  private DetailsdepositorderActivity target;

  private View view2131230929;

  private View view2131230930;

  private View view2131230931;

  @UiThread
  public DetailsdepositorderActivity_ViewBinding(DetailsdepositorderActivity target) {
    // Searches the whole window, so the content view must already contain every id below, or
    // findRequiredView throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsdepositorderActivity_ViewBinding(final DetailsdepositorderActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.detailsdepositorder_aginback, "field 'detailsdepositorderAginback' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView, so the field type and the layout
    // must agree.
    target.detailsdepositorderAginback = Utils.castView(view, R.id.detailsdepositorder_aginback, "field 'detailsdepositorderAginback'", ImageView.class);
    // Kept so that unbind can remove this view's listener.
    view2131230929 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are only looked up and stored, not kept in a field here.
    target.detailsdepositorderListview = Utils.findRequiredViewAsType(source, R.id.detailsdepositorder_listview, "field 'detailsdepositorderListview'", MyListView.class);
    target.detailsdepositorderShopname = Utils.findRequiredViewAsType(source, R.id.detailsdepositorder_shopname, "field 'detailsdepositorderShopname'", TextView.class);
    target.detailsdepositorderName = Utils.findRequiredViewAsType(source, R.id.detailsdepositorder_name, "field 'detailsdepositorderName'", TextView.class);
    target.detailsdepositorderAddress = Utils.findRequiredViewAsType(source, R.id.detailsdepositorder_address, "field 'detailsdepositorderAddress'", TextView.class);
    target.detailsdepositorderPaytype = Utils.findRequiredViewAsType(source, R.id.detailsdepositorder_paytype, "field 'detailsdepositorderPaytype'", TextView.class);
    target.detailsdepositorderPlaceordertime = Utils.findRequiredViewAsType(source, R.id.detailsdepositorder_placeordertime, "field 'detailsdepositorderPlaceordertime'", TextView.class);
    target.detailsdepositorderDeliverytime = Utils.findRequiredViewAsType(source, R.id.detailsdepositorder_deliverytime, "field 'detailsdepositorderDeliverytime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detailsdepositorder_aginbuy, "field 'detailsdepositorderAginbuy' and method 'onViewClicked'");
    target.detailsdepositorderAginbuy = Utils.castView(view, R.id.detailsdepositorder_aginbuy, "field 'detailsdepositorderAginbuy'", Button.class);
    view2131230930 = view;
    // Routes clicks on the second button to the same handler, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detailsdepositorder_button1, "field 'detailsdepositorderButton1' and method 'onViewClicked'");
    target.detailsdepositorderButton1 = Utils.castView(view, R.id.detailsdepositorder_button1, "field 'detailsdepositorderButton1'", Button.class);
    view2131230931 = view;
    // Clicks on this button reach onViewClicked, which sends the request over the deposit IDs.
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
    DetailsdepositorderActivity target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity.
    this.target = null;

    // After this the activity's view fields are null, so any later code that uses them, such as a
    // late network callback, would throw NullPointerException.
    target.detailsdepositorderAginback = null;
    target.detailsdepositorderListview = null;
    target.detailsdepositorderShopname = null;
    target.detailsdepositorderName = null;
    target.detailsdepositorderAddress = null;
    target.detailsdepositorderPaytype = null;
    target.detailsdepositorderPlaceordertime = null;
    target.detailsdepositorderDeliverytime = null;
    target.detailsdepositorderAginbuy = null;
    target.detailsdepositorderButton1 = null;

    // Removing the listeners drops the views' references to target through the anonymous click
    // listeners.
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230930.setOnClickListener(null);
    view2131230930 = null;
    view2131230931.setOnClickListener(null);
    view2131230931 = null;
  }
}
