/*
 * Binds SpecialTopicActivity's views from the layout and routes the back icon's click to its
 * onClick. The constructor stores the back icon, title, list and refresh layout into the
 * activity's fields and keeps the back view for unbind. unbind may run once; it clears the fields
 * and the back icon's listener.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialTopicActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  private SpecialTopicActivity target;

  private View projectsBackView;

  @UiThread
  public SpecialTopicActivity_ViewBinding(SpecialTopicActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialTopicActivity_ViewBinding(final SpecialTopicActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no view with the id.
    view = Utils.findRequiredView(source, R.id.projects_back, "field 'mProjectsBack' and method 'onClick'");
    target.mProjectsBack = Utils.castView(view, R.id.projects_back, "field 'mProjectsBack'", ImageView.class);
    projectsBackView = view;
    // Debounced so a repeated click before the first is handled does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.projects_shuaxin, "field 'mRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProjectsBack = null;
    target.mTitle = null;
    target.mRecycler = null;
    target.mRefresh = null;

    // Removing the listener drops the view's reference to the activity.
    projectsBackView.setOnClickListener(null);
    projectsBackView = null;
  }
}
