/*
 * Binds the seven views of ReSetPwdActivity for Butter Knife. Clicks on the back, get-code and
 * next-step views all go to the activity's one onClick, which tells them apart by view id. The
 * three clickable views are kept in view2131231351, view2131231353 and view2131231354 so that
 * unbind can remove their listeners. unbind sets the activity's view fields to null and may run
 * only once.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class ReSetPwdActivity_ViewBinding implements Unbinder {
  private ReSetPwdActivity target;

  private View view2131231351;

  private View view2131231353;

  private View view2131231354;

  @UiThread
  public ReSetPwdActivity_ViewBinding(ReSetPwdActivity target) {
    // Using the decor view as the root lets the lookups find any id in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReSetPwdActivity_ViewBinding(final ReSetPwdActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the required lookup fails with this description, which names both the
    // field and the click method that need the view.
    view = Utils.findRequiredView(source, R.id.regist_back, "field 'mRegistBack' and method 'onClick'");
    target.mRegistBack = Utils.castView(view, R.id.regist_back, "field 'mRegistBack'", ImageView.class);
    view2131231351 = view;
    // All three listeners call the same onClick, so a new clickable id bound here also needs a
    // case in the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_getcode, "field 'mRegistGetcode' and method 'onClick'");
    target.mRegistGetcode = Utils.castView(view, R.id.regist_getcode, "field 'mRegistGetcode'", TextView.class);
    view2131231353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'mEtPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist_nextstep, "field 'mRegistNextstep' and method 'onClick'");
    target.mRegistNextstep = Utils.castView(view, R.id.regist_nextstep, "field 'mRegistNextstep'", Button.class);
    view2131231354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReSetPwdActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegistBack = null;
    target.mEtPhone = null;
    target.mEtCode = null;
    target.mRegistGetcode = null;
    target.mEtPwd = null;
    target.mEtPwd2 = null;
    target.mRegistNextstep = null;

    // Removing each listener drops the callback's reference to the activity held through the
    // stored view.
    view2131231351.setOnClickListener(null);
    view2131231351 = null;
    view2131231353.setOnClickListener(null);
    view2131231353 = null;
    view2131231354.setOnClickListener(null);
    view2131231354 = null;
  }
}
