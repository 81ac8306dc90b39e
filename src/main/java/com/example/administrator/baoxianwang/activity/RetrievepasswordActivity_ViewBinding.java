/*
 * Binds the views of a RetrievepasswordActivity to its fields and forwards clicks on three of them
 * to onViewClicked. Searching starts from the window decor view when only the activity is given,
 * or from the supplied root view otherwise. Each required id is found, cast to its widget type and
 * assigned on the target. The clickable views are kept here so unbind can remove their listeners.
 * unbind can be called once; after that it throws.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class RetrievepasswordActivity_ViewBinding implements Unbinder {
  /**
   * Target activity. unbind sets it to null, which is the signal that the bindings are already
   * cleared.
   */
  private RetrievepasswordActivity target;

  /**
   * Held so unbind can detach the back image's listener. The next two View fields do the same for
   * the code label and the confirm layout.
   */
  private View view2131231360;

  private View view2131231362;

  private View view2131231365;

  @UiThread
  public RetrievepasswordActivity_ViewBinding(RetrievepasswordActivity target) {
    // With the decor view as root, every bound id must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetrievepasswordActivity_ViewBinding(final RetrievepasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail with an error naming this field and method. The
    // string has no other use.
    view = Utils.findRequiredView(source, R.id.retrievepassword_back, "field 'retrievepasswordBack' and method 'onViewClicked'");
    target.retrievepasswordBack = Utils.castView(view, R.id.retrievepassword_back, "field 'retrievepasswordBack'", ImageView.class);
    view2131231360 = view;
    // Clicks that arrive before the debouncing listener re-arms are dropped, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.retrievepasswordPhone = Utils.findRequiredViewAsType(source, R.id.retrievepassword_phone, "field 'retrievepasswordPhone'", EditText.class);
    target.retrievepasswordTupianyanzhengma = Utils.findRequiredViewAsType(source, R.id.retrievepassword_tupianyanzhengma, "field 'retrievepasswordTupianyanzhengma'", EditText.class);
    // The image is bound as a plain field with no click listener here.
    target.retrievepasswordYanzhengimage = Utils.findRequiredViewAsType(source, R.id.retrievepassword_yanzhengimage, "field 'retrievepasswordYanzhengimage'", ImageView.class);
    target.retrievepasswordDuanxinyanzhengma = Utils.findRequiredViewAsType(source, R.id.retrievepassword_duanxinyanzhengma, "field 'retrievepasswordDuanxinyanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.retrievepassword_huoquduanxin, "field 'retrievepasswordHuoquduanxin' and method 'onViewClicked'");
    target.retrievepasswordHuoquduanxin = Utils.castView(view, R.id.retrievepassword_huoquduanxin, "field 'retrievepasswordHuoquduanxin'", TextView.class);
    view2131231362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.retrievepasswordMima = Utils.findRequiredViewAsType(source, R.id.retrievepassword_mima, "field 'retrievepasswordMima'", EditText.class);
    // The confirm control is a FrameLayout, not a button, yet it receives the same click routing
    // as the other views.
    view = Utils.findRequiredView(source, R.id.retrievepassword_qurenlayout, "field 'retrievepasswordQurenlayout' and method 'onViewClicked'");
    target.retrievepasswordQurenlayout = Utils.castView(view, R.id.retrievepassword_qurenlayout, "field 'retrievepasswordQurenlayout'", FrameLayout.class);
    view2131231365 = view;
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
    RetrievepasswordActivity target = this.target;
    // The local copy lets a repeated unbind be detected: target is already null, so the call
    // throws before clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are all null, so the activity must not use them once
    // unbound.
    target.retrievepasswordBack = null;
    target.retrievepasswordPhone = null;
    target.retrievepasswordTupianyanzhengma = null;
    target.retrievepasswordYanzhengimage = null;
    target.retrievepasswordDuanxinyanzhengma = null;
    target.retrievepasswordHuoquduanxin = null;
    target.retrievepasswordMima = null;
    target.retrievepasswordQurenlayout = null;

    // Listeners are detached through the views stored here, since the activity's own references
    // were nulled just above.
    view2131231360.setOnClickListener(null);
    view2131231360 = null;
    view2131231362.setOnClickListener(null);
    view2131231362 = null;
    view2131231365.setOnClickListener(null);
    view2131231365 = null;
  }
}
