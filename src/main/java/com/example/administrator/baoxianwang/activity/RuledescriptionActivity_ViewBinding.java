/*
 * Connects RuledescriptionActivity to its layout. The constructor looks up the back icon and the
 * details text, stores them in the activity's fields and routes back-icon clicks to onViewClicked;
 * unbind reverses each of those steps.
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

public class RuledescriptionActivity_ViewBinding implements Unbinder {
  private RuledescriptionActivity target;

  private View view2131231382;

  @UiThread
  public RuledescriptionActivity_ViewBinding(RuledescriptionActivity target) {
    // When only the activity is given, its window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuledescriptionActivity_ViewBinding(final RuledescriptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, with a message naming the
    // field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.ruledescription_back, "field 'ruledescriptionBack' and method 'onViewClicked'");
    target.ruledescriptionBack = Utils.castView(view, R.id.ruledescription_back, "field 'ruledescriptionBack'", ImageView.class);
    view2131231382 = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ruledescriptionDetails = Utils.findRequiredViewAsType(source, R.id.ruledescription_details, "field 'ruledescriptionDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuledescriptionActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ruledescriptionBack = null;
    target.ruledescriptionDetails = null;

    // Removing the listener stops the view from holding a reference to the activity after
    // unbinding.
    view2131231382.setOnClickListener(null);
    view2131231382 = null;
  }
}
