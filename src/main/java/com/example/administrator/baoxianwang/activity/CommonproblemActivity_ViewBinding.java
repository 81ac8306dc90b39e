/*
 * Binds CommonproblemActivity's back arrow, release button, list view and refresh layout to its
 * fields, and sends clicks on the first two to onViewClicked, in ButterKnife's generated form. The
 * two clickable views are stored here because unbind must remove exactly the listeners the
 * constructor set. After unbind the activity's fields are null and this binder cannot be used
 * again.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommonproblemActivity_ViewBinding implements Unbinder {
  private CommonproblemActivity target;

  private View view2131230887;

  private View view2131230889;

  @UiThread
  public CommonproblemActivity_ViewBinding(CommonproblemActivity target) {
    // Uses the decor view as the search root, which needs the activity's content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonproblemActivity_ViewBinding(final CommonproblemActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.commonproblem_back, "field 'commonproblemBack' and method 'onViewClicked'");
    target.commonproblemBack = Utils.castView(view, R.id.commonproblem_back, "field 'commonproblemBack'", ImageView.class);
    view2131230887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both clickable views call the same onViewClicked, which switches on the view id to either
    // finish or launch the submit screen.
    view = Utils.findRequiredView(source, R.id.commonproblem_release, "field 'commonproblemRelease' and method 'onViewClicked'");
    target.commonproblemRelease = Utils.castView(view, R.id.commonproblem_release, "field 'commonproblemRelease'", LinearLayout.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonproblemListview = Utils.findRequiredViewAsType(source, R.id.commonproblem_listview, "field 'commonproblemListview'", ListView.class);
    target.commonproblemShuaxin = Utils.findRequiredViewAsType(source, R.id.commonproblem_shuaxin, "field 'commonproblemShuaxin'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonproblemActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.commonproblemBack = null;
    target.commonproblemRelease = null;
    target.commonproblemListview = null;
    target.commonproblemShuaxin = null;

    // Clearing the listeners releases the activity captured by each anonymous listener.
    view2131230887.setOnClickListener(null);
    view2131230887 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
  }
}
