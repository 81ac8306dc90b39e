/*
 * Binds the views of ProjectsActivity for Butter Knife. The constructor looks up the back button,
 * list view and refresh layout in the given root view, stores them in the activity's fields and
 * routes back-button clicks to onViewClicked. unbind may run only once, and afterwards the
 * activity's view fields are null.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectsActivity_ViewBinding implements Unbinder {
  private ProjectsActivity target;

  /**
   * Keeps the back button only so that unbind can remove the click listener set on it.
   */
  private View view2131231286;

  @UiThread
  public ProjectsActivity_ViewBinding(ProjectsActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectsActivity_ViewBinding(final ProjectsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.projects_back, "field 'projectsBack' and method 'onViewClicked'");
    target.projectsBack = Utils.castView(view, R.id.projects_back, "field 'projectsBack'", ImageView.class);
    view2131231286 = view;
    // The listener is debounced, so repeated taps in quick succession reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectsListview = Utils.findRequiredViewAsType(source, R.id.projects_listview, "field 'projectsListview'", ListView.class);
    target.projectsShuaxin = Utils.findRequiredViewAsType(source, R.id.projects_shuaxin, "field 'projectsShuaxin'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectsActivity target = this.target;
    // A second call finds target already null and fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectsBack = null;
    target.projectsListview = null;
    target.projectsShuaxin = null;

    view2131231286.setOnClickListener(null);
    view2131231286 = null;
  }
}
