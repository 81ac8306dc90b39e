/*
 * Wires a CheckstandActivity's views to its fields and sends clicks from five of them to its
 * onViewClicked, in the form ButterKnife generates. The constructor looks up each required view in
 * the source hierarchy and casts it to the field's type. For each clickable view it also keeps its
 * own reference, so the listener can be removed later. unbind reverses this: it nulls the
 * activity's fields, then detaches and drops each stored listener. The binding can be cleared only
 * once, and a second unbind throws instead of touching views that are already cleared.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class CheckstandActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CheckstandActivity target;

  /**
   * These views are held only so unbind can clear the click listener set on them; the money and
   * time text views take no clicks and are not kept here.
   */
  private View view2131230866;

  private View view2131230869;

  private View view2131231297;

  private View view2131231301;

  private View view2131231302;

  @UiThread
  public CheckstandActivity_ViewBinding(CheckstandActivity target) {
    // Uses the window's decor view as the root to search, so this form works only after the
    // activity's content view is set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckstandActivity_ViewBinding(final CheckstandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.checkstand_back, "field 'checkstandBack' and method 'onViewClicked'");
    target.checkstandBack = Utils.castView(view, R.id.checkstand_back, "field 'checkstandBack'", ImageView.class);
    view2131230866 = view;
    // The debouncing listener ignores further clicks until the main thread has re-enabled it, so
    // rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkstandMoney = Utils.findRequiredViewAsType(source, R.id.checkstand_money, "field 'checkstandMoney'", TextView.class);
    target.checkstandTime = Utils.findRequiredViewAsType(source, R.id.checkstand_time, "field 'checkstandTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkstand_quzhifu, "field 'checkstandQuzhifu' and method 'onViewClicked'");
    target.checkstandQuzhifu = Utils.castView(view, R.id.checkstand_quzhifu, "field 'checkstandQuzhifu'", Button.class);
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three radio buttons share one handler, so onViewClicked must tell them apart by the id
    // of the view it receives.
    view = Utils.findRequiredView(source, R.id.rb_ali, "field 'mRbAli' and method 'onViewClicked'");
    target.mRbAli = Utils.castView(view, R.id.rb_ali, "field 'mRbAli'", RadioButton.class);
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wallet, "field 'mRbWallet' and method 'onViewClicked'");
    target.mRbWallet = Utils.castView(view, R.id.rb_wallet, "field 'mRbWallet'", RadioButton.class);
    view2131231301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_wx, "field 'mRbWx' and method 'onViewClicked'");
    target.mRbWx = Utils.castView(view, R.id.rb_wx, "field 'mRbWx'", RadioButton.class);
    view2131231302 = view;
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
    CheckstandActivity target = this.target;
    // Throws on a second call rather than dereferencing views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.checkstandBack = null;
    target.checkstandMoney = null;
    target.checkstandTime = null;
    target.checkstandQuzhifu = null;
    target.mRbAli = null;
    target.mRbWallet = null;
    target.mRbWx = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131231302.setOnClickListener(null);
    view2131231302 = null;
  }
}
