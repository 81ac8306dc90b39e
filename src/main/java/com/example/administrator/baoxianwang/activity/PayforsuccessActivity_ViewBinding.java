/*
 * Connects the view fields of PayforsuccessActivity to the views in its layout and routes clicks
 * on the back icon and both buttons to onViewClicked. The one-argument constructor searches the
 * window's decor view; the other searches a given root. The three clickable views are also held
 * here so unbind can remove their listeners before it clears every field.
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

public class PayforsuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; calling unbind again finds it null and throws IllegalStateException.
   */
  private PayforsuccessActivity target;

  private View payforsuccessBackView;

  private View payforsuccessChakandingdanView;

  private View payforsuccessFanhishuoyeView;

  @UiThread
  public PayforsuccessActivity_ViewBinding(PayforsuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayforsuccessActivity_ViewBinding(final PayforsuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, so a renamed or removed view
    // fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.payforsuccess_back, "field 'payforsuccessBack' and method 'onViewClicked'");
    target.payforsuccessBack = Utils.castView(view, R.id.payforsuccess_back, "field 'payforsuccessBack'", ImageView.class);
    payforsuccessBackView = view;
    // DebouncingOnClickListener ignores a click arriving before the previous one has been handled,
    // so a double tap cannot start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payforsuccess_chakandingdan, "field 'payforsuccessChakandingdan' and method 'onViewClicked'");
    target.payforsuccessChakandingdan = Utils.castView(view, R.id.payforsuccess_chakandingdan, "field 'payforsuccessChakandingdan'", Button.class);
    payforsuccessChakandingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payforsuccess_fanhishuoye, "field 'payforsuccessFanhishuoye' and method 'onViewClicked'");
    target.payforsuccessFanhishuoye = Utils.castView(view, R.id.payforsuccess_fanhishuoye, "field 'payforsuccessFanhishuoye'", Button.class);
    payforsuccessFanhishuoyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text view takes no listener, so it has no saved view field and unbind only nulls it.
    target.payforsuccessText = Utils.findRequiredViewAsType(source, R.id.payforsuccess_text, "field 'payforsuccessText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayforsuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payforsuccessBack = null;
    target.payforsuccessChakandingdan = null;
    target.payforsuccessFanhishuoye = null;
    target.payforsuccessText = null;

    // Listeners are detached before the views are dropped, so the views stop calling into the
    // activity after unbinding.
    payforsuccessBackView.setOnClickListener(null);
    payforsuccessBackView = null;
    payforsuccessChakandingdanView.setOnClickListener(null);
    payforsuccessChakandingdanView = null;
    payforsuccessFanhishuoyeView.setOnClickListener(null);
    payforsuccessFanhishuoyeView = null;
  }
}
