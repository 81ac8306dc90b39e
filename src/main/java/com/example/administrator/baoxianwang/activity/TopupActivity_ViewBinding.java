/*
 * Binds TopupActivity's three view fields from a root view and routes clicks on topup_back to
 * onViewClicked through a debounced listener; unbind reverses this and works only once.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class TopupActivity_ViewBinding implements Unbinder {
  private TopupActivity target;

  private View view2131231520;

  @UiThread
  public TopupActivity_ViewBinding(TopupActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopupActivity_ViewBinding(final TopupActivity target, View source) {
    this.target = target;

    View view;
    // topup_back is fetched once and kept in view2131231520 because both the field and the click
    // listener use it, and unbind must later remove that listener.
    view = Utils.findRequiredView(source, R.id.topup_back, "field 'topupBack' and method 'onViewClicked'");
    target.topupBack = Utils.castView(view, R.id.topup_back, "field 'topupBack'", ImageView.class);
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topupMoney = Utils.findRequiredViewAsType(source, R.id.topup_money, "field 'topupMoney'", TextView.class);
    target.topupGridview = Utils.findRequiredViewAsType(source, R.id.topup_gridview, "field 'topupGridview'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopupActivity target = this.target;
    // A second unbind call fails here, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topupBack = null;
    target.topupMoney = null;
    target.topupGridview = null;

    // Dropping the listener keeps the view from calling back into a finished activity.
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
  }
}
