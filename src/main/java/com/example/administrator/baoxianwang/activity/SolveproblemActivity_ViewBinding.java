/*
 * Binds SolveproblemActivity's views. The back icon and submit button are found, stored and given
 * click listeners that both call onViewClicked, while the two text fields are only looked up and
 * stored. unbind clears all four fields and both listeners.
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

public class SolveproblemActivity_ViewBinding implements Unbinder {
  private SolveproblemActivity target;

  private View view2131231442;

  private View view2131231444;

  @UiThread
  public SolveproblemActivity_ViewBinding(SolveproblemActivity target) {
    // The window's decor view is the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SolveproblemActivity_ViewBinding(final SolveproblemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and the method it was meant
    // for.
    view = Utils.findRequiredView(source, R.id.solveproblem_back, "field 'solveproblemBack' and method 'onViewClicked'");
    target.solveproblemBack = Utils.castView(view, R.id.solveproblem_back, "field 'solveproblemBack'", ImageView.class);
    view2131231442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step; the text fields get no listener, so
    // they are not kept in fields here.
    target.solveproblemTitle = Utils.findRequiredViewAsType(source, R.id.solveproblem_title, "field 'solveproblemTitle'", EditText.class);
    target.solveproblemDetails = Utils.findRequiredViewAsType(source, R.id.solveproblem_details, "field 'solveproblemDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.solveproblem_submit, "field 'solveproblemSubmit' and method 'onViewClicked'");
    target.solveproblemSubmit = Utils.castView(view, R.id.solveproblem_submit, "field 'solveproblemSubmit'", Button.class);
    view2131231444 = view;
    // Debouncing ignores further taps until the main thread resets it, so taps that arrive before
    // that reset do not reach onViewClicked and start another submit.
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
    SolveproblemActivity target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.solveproblemBack = null;
    target.solveproblemTitle = null;
    target.solveproblemDetails = null;
    target.solveproblemSubmit = null;

    // Removing both listeners releases their references to the activity.
    view2131231442.setOnClickListener(null);
    view2131231442 = null;
    view2131231444.setOnClickListener(null);
    view2131231444 = null;
  }
}
