/*
 * Wires the views of a RegisteraginActivity into that activity's fields and sends clicks on four
 * of them to its onViewClicked method, then undoes both in unbind. The one-argument constructor
 * searches the activity's window decor view, while the two-argument one takes any root view. For
 * each id it looks the view up, casts it to the field's widget type and assigns it on the target.
 * The four clickable views are also kept here so that unbind can detach their listeners. unbind
 * works once, and a second call throws.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class RegisteraginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private RegisteraginActivity target;

  /**
   * Held only so unbind can remove the click listener from the back image. The other three View
   * fields below serve the same purpose for their views.
   */
  private View view2131231343;

  private View view2131231347;

  private View view2131231345;

  private View view2131231352;

  @UiThread
  public RegisteraginActivity_ViewBinding(RegisteraginActivity target) {
    // The whole window decor view is the search root, so every id looked up below must exist
    // somewhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteraginActivity_ViewBinding(final RegisteraginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, with an error that names this field and method.
    // The description string is used only in that message.
    view = Utils.findRequiredView(source, R.id.regist_aginback, "field 'registAginback' and method 'onViewClicked'");
    target.registAginback = Utils.castView(view, R.id.regist_aginback, "field 'registAginback'", ImageView.class);
    view2131231343 = view;
    // DebouncingOnClickListener forwards a click to doClick and drops further clicks that arrive
    // before it has re-armed, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in a single call.
    target.registAginpassword = Utils.findRequiredViewAsType(source, R.id.regist_aginpassword, "field 'registAginpassword'", EditText.class);
    target.registAginname = Utils.findRequiredViewAsType(source, R.id.regist_aginname, "field 'registAginname'", EditText.class);
    target.registAginshopname = Utils.findRequiredViewAsType(source, R.id.regist_aginshopname, "field 'registAginshopname'", EditText.class);
    target.registAgintime = Utils.findRequiredViewAsType(source, R.id.regist_agintime, "field 'registAgintime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_aginsandian, "field 'registAginsandian' and method 'onViewClicked'");
    target.registAginsandian = Utils.castView(view, R.id.regist_aginsandian, "field 'registAginsandian'", ImageView.class);
    view2131231347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.registAginaddress = Utils.findRequiredViewAsType(source, R.id.regist_aginaddress, "field 'registAginaddress'", EditText.class);
    target.registAginyaoqingma = Utils.findRequiredViewAsType(source, R.id.regist_aginyaoqingma, "field 'registAginyaoqingma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_aginnextstep, "field 'registAginnextstep' and method 'onViewClicked'");
    target.registAginnextstep = Utils.castView(view, R.id.regist_aginnextstep, "field 'registAginnextstep'", Button.class);
    view2131231345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_dingweia, "field 'registDingweia' and method 'onViewClicked'");
    target.registDingweia = Utils.castView(view, R.id.regist_dingweia, "field 'registDingweia'", ImageView.class);
    view2131231352 = view;
    // The location image shares onViewClicked with the other three clickable views, so that method
    // must tell them apart by the clicked view.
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
    RegisteraginActivity target = this.target;
    // target is copied to a local first so the check and the clearing use the same reference. A
    // second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any access to these fields from the activity sees null, so the activity
    // must not touch its views after unbinding.
    target.registAginback = null;
    target.registAginpassword = null;
    target.registAginname = null;
    target.registAginshopname = null;
    target.registAgintime = null;
    target.registAginsandian = null;
    target.registAginaddress = null;
    target.registAginyaoqingma = null;
    target.registAginnextstep = null;
    target.registDingweia = null;

    // Listeners are removed through the stored views and not through the activity, because the
    // activity's fields were cleared just above.
    view2131231343.setOnClickListener(null);
    view2131231343 = null;
    view2131231347.setOnClickListener(null);
    view2131231347 = null;
    view2131231345.setOnClickListener(null);
    view2131231345 = null;
    view2131231352.setOnClickListener(null);
    view2131231352 = null;
  }
}
