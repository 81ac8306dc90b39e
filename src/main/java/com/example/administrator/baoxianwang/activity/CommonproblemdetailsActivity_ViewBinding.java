/*
 * Links CommonproblemdetailsActivity's back arrow and three text views to its fields and forwards
 * back-arrow clicks to onViewClicked, as ButterKnife generates. The constructor runs on the UI
 * thread once the content view exists. unbind clears the fields and the one listener, and may run
 * only once.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class CommonproblemdetailsActivity_ViewBinding implements Unbinder {
  private CommonproblemdetailsActivity target;

  /**
   * The back arrow is kept so unbind can remove its listener; the text views take no clicks and
   * need no reference here.
   */
  private View view2131230892;

  @UiThread
  public CommonproblemdetailsActivity_ViewBinding(CommonproblemdetailsActivity target) {
    // The decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonproblemdetailsActivity_ViewBinding(final CommonproblemdetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commonproblemdetails_back, "field 'commonproblemdetailsBack' and method 'onViewClicked'");
    target.commonproblemdetailsBack = Utils.castView(view, R.id.commonproblemdetails_back, "field 'commonproblemdetailsBack'", ImageView.class);
    view2131230892 = view;
    // Debouncing stops a rapid double tap from reaching onViewClicked, and so finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws if the id is missing or the view is not a TextView.
    target.commonproblemdetailsTitle = Utils.findRequiredViewAsType(source, R.id.commonproblemdetails_title, "field 'commonproblemdetailsTitle'", TextView.class);
    target.commonproblemdetailsQ = Utils.findRequiredViewAsType(source, R.id.commonproblemdetails_q, "field 'commonproblemdetailsQ'", TextView.class);
    target.commonproblemdetailsDetails = Utils.findRequiredViewAsType(source, R.id.commonproblemdetails_details, "field 'commonproblemdetailsDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonproblemdetailsActivity target = this.target;
    // Guards against a second unbind, which is detected by target already being null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.commonproblemdetailsBack = null;
    target.commonproblemdetailsTitle = null;
    target.commonproblemdetailsQ = null;
    target.commonproblemdetailsDetails = null;

    // Removing the listener releases the activity reference captured by the anonymous class.
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
  }
}
