/*
 * Connects FuwutiaokuanActivity's three view fields and its back-button handler to the layout. It
 * binds the back image view and routes its clicks to onViewClicked, then binds the two text views.
 * unbind nulls the fields and detaches the listener.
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

public class FuwutiaokuanActivity_ViewBinding implements Unbinder {
  private FuwutiaokuanActivity target;

  private View view2131230996;

  @UiThread
  public FuwutiaokuanActivity_ViewBinding(FuwutiaokuanActivity target) {
    // Looks up the ids in the activity's whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuwutiaokuanActivity_ViewBinding(final FuwutiaokuanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fuwutiaokuan_back, "field 'fuwutiaokuanBack' and method 'onViewClicked'");
    // castView requires the view to be an ImageView, so the field type and the layout must agree.
    target.fuwutiaokuanBack = Utils.castView(view, R.id.fuwutiaokuan_back, "field 'fuwutiaokuanBack'", ImageView.class);
    // Kept only so that unbind can remove the listener.
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is used as it stands, and the view is stored in fuwutiaokuanTitle.
    target.fuwutiaokuanTitle = Utils.findRequiredViewAsType(source, R.id.sssssssssssssssssssssssssssssssssssssssssss, "field 'fuwutiaokuanTitle'", TextView.class);
    target.fuwutiaokuanContent = Utils.findRequiredViewAsType(source, R.id.fuwutiaokuan_content, "field 'fuwutiaokuanContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuwutiaokuanActivity target = this.target;
    // Calling unbind a second time throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fuwutiaokuanBack = null;
    target.fuwutiaokuanTitle = null;
    target.fuwutiaokuanContent = null;

    // Removing the listener drops the back view's reference to the activity.
    view2131230996.setOnClickListener(null);
    view2131230996 = null;
  }
}
