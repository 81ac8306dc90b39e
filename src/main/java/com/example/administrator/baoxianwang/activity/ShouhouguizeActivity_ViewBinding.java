/*
 * Binds ShouhouguizeActivity's back icon and content text from the layout into the activity and
 * sends back-icon clicks to onViewClicked. unbind undoes both.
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

public class ShouhouguizeActivity_ViewBinding implements Unbinder {
  private ShouhouguizeActivity target;

  private View view2131231431;

  @UiThread
  public ShouhouguizeActivity_ViewBinding(ShouhouguizeActivity target) {
    // When no other root is given, the ids are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouhouguizeActivity_ViewBinding(final ShouhouguizeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id, naming the field and the method in its
    // message.
    view = Utils.findRequiredView(source, R.id.shouhouguize_back, "field 'shouhouguizeBack' and method 'onViewClicked'");
    target.shouhouguizeBack = Utils.castView(view, R.id.shouhouguize_back, "field 'shouhouguizeBack'", ImageView.class);
    view2131231431 = view;
    // The debouncing listener ignores repeated taps until the main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouhouguizeContent = Utils.findRequiredViewAsType(source, R.id.shouhouguize_content, "field 'shouhouguizeContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouhouguizeActivity target = this.target;
    // Nulling target first means a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shouhouguizeBack = null;
    target.shouhouguizeContent = null;

    // Detaching the listener drops its reference to the activity.
    view2131231431.setOnClickListener(null);
    view2131231431 = null;
  }
}
