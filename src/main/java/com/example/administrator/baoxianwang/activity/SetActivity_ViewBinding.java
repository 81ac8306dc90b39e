/*
 * Wires SetActivity to its layout. The constructor finds the back icon, the amend row and the
 * cancel button, and stores each in the activity. Clicks on all three go to the same onClick,
 * which tells them apart by view id. Each clickable view is also kept here, so unbind can remove
 * its listener and clear the activity's fields.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View imgBackView;

  private View rlAmendView;

  private View btnCancelView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // The decor view of the activity's window is the root where all three ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with the message naming both the field and the
    // onClick method bound to it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // Debouncing drops repeat clicks until the main thread resets the listener, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_amend, "field 'mRlAmend' and method 'onClick'");
    target.mRlAmend = Utils.castView(view, R.id.rl_amend, "field 'mRlAmend'", RelativeLayout.class);
    rlAmendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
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
    SetActivity target = this.target;
    // target is cleared before anything else, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mRlAmend = null;
    target.mBtnCancel = null;

    // Clearing each listener drops that listener's reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    rlAmendView.setOnClickListener(null);
    rlAmendView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
