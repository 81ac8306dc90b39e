/*
 * Connects RefunddepositActivity's annotated fields and its click method to views in the layout.
 * The constructor finds each view by id and casts it to the field's type. For the five clickable
 * views it also attaches a DebouncingOnClickListener that forwards the click to onViewClicked, and
 * it keeps each such view in a field of its own. unbind nulls the activity's fields and then uses
 * those kept views to detach the listeners. One binding can be unbound only once.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.view.MyListView;

public class RefunddepositActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RefunddepositActivity target;

  /**
   * Each of these five fields holds one view that got a click listener, so unbind can remove that
   * listener later.
   */
  private View view2131231319;

  private View view2131231330;

  private View view2131231323;

  private View view2131231324;

  private View view2131231325;

  @UiThread
  public RefunddepositActivity_ViewBinding(RefunddepositActivity target) {
    // Binding against the window's decor view lets the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefunddepositActivity_ViewBinding(final RefunddepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message when the layout has no view with
    // this id. The description names both the field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.refunddeposit_aginback, "field 'refunddepositAginback' and method 'onViewClicked'");
    target.refunddepositAginback = Utils.castView(view, R.id.refunddeposit_aginback, "field 'refunddepositAginback'", ImageView.class);
    view2131231319 = view;
    // The debouncing listener suppresses a repeated tap delivered before the first is handled, and
    // then calls the activity's single onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refunddeposit_mayapplyfor, "field 'refunddepositMayapplyfor' and method 'onViewClicked'");
    target.refunddepositMayapplyfor = Utils.castView(view, R.id.refunddeposit_mayapplyfor, "field 'refunddepositMayapplyfor'", RadioButton.class);
    view2131231330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refunddeposit_hasappliedfor, "field 'refunddepositHasappliedfor' and method 'onViewClicked'");
    target.refunddepositHasappliedfor = Utils.castView(view, R.id.refunddeposit_hasappliedfor, "field 'refunddepositHasappliedfor'", RadioButton.class);
    view2131231323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group and list views take no clicks here, so they are only looked up and cast.
    target.xiadanRadiogroup = Utils.findRequiredViewAsType(source, R.id.xiadan_radiogroup, "field 'xiadanRadiogroup'", RadioGroup.class);
    target.refunddepositListview1 = Utils.findRequiredViewAsType(source, R.id.refunddeposit_listview1, "field 'refunddepositListview1'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.refunddeposit_image1, "field 'refunddepositImage1' and method 'onViewClicked'");
    target.refunddepositImage1 = Utils.castView(view, R.id.refunddeposit_image1, "field 'refunddepositImage1'", ImageView.class);
    view2131231324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refunddepositLayout1 = Utils.findRequiredViewAsType(source, R.id.refunddeposit_layout1, "field 'refunddepositLayout1'", LinearLayout.class);
    target.refunddepositListview2 = Utils.findRequiredViewAsType(source, R.id.refunddeposit_listview2, "field 'refunddepositListview2'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.refunddeposit_image2, "field 'refunddepositImage2' and method 'onViewClicked'");
    target.refunddepositImage2 = Utils.castView(view, R.id.refunddeposit_image2, "field 'refunddepositImage2'", ImageView.class);
    view2131231325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refunddepositLayout2 = Utils.findRequiredViewAsType(source, R.id.refunddeposit_layout2, "field 'refunddepositLayout2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefunddepositActivity target = this.target;
    // Throws on a second call, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refunddepositAginback = null;
    target.refunddepositMayapplyfor = null;
    target.refunddepositHasappliedfor = null;
    target.xiadanRadiogroup = null;
    target.refunddepositListview1 = null;
    target.refunddepositImage1 = null;
    target.refunddepositLayout1 = null;
    target.refunddepositListview2 = null;
    target.refunddepositImage2 = null;
    target.refunddepositLayout2 = null;

    // Removing each listener drops its reference to the activity, because every listener forwards
    // clicks to target.
    view2131231319.setOnClickListener(null);
    view2131231319 = null;
    view2131231330.setOnClickListener(null);
    view2131231330 = null;
    view2131231323.setOnClickListener(null);
    view2131231323 = null;
    view2131231324.setOnClickListener(null);
    view2131231324 = null;
    view2131231325.setOnClickListener(null);
    view2131231325 = null;
  }
}
