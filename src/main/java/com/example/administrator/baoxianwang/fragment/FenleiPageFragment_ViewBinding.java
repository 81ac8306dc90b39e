/*
 * Binds FenleiPageFragment's five views and routes clicks on the back icon, the search layout and
 * the search text to its onViewClicked. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the fragment. For the three clickable views it also keeps the view
 * itself, so unbind can detach their listeners. unbind nulls every field and listener and can run
 * only once.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class FenleiPageFragment_ViewBinding implements Unbinder {
  private FenleiPageFragment target;

  /**
   * Clickable views are held here, apart from the fragment fields, so unbind can still reach them
   * after it nulls the fragment's references.
   */
  private View fenleipageBackView;

  private View fenleipageSousuolayoutView;

  private View fenleipageSousuotextView;

  @UiThread
  public FenleiPageFragment_ViewBinding(final FenleiPageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fenleipage_back, "field 'fenleipageBack' and method 'onViewClicked'");
    // The lookup and the cast are separate steps, so the same View can be stored on the fragment
    // and also given a listener.
    target.fenleipageBack = Utils.castView(view, R.id.fenleipage_back, "field 'fenleipageBack'", ImageView.class);
    fenleipageBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has run on the main thread. It passes on the clicked view, so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenleipage_sousuolayout, "field 'fenleipageSousuolayout' and method 'onViewClicked'");
    target.fenleipageSousuolayout = Utils.castView(view, R.id.fenleipage_sousuolayout, "field 'fenleipageSousuolayout'", LinearLayout.class);
    fenleipageSousuolayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fenleipage_sousuotext, "field 'fenleipageSousuotext' and method 'onViewClicked'");
    target.fenleipageSousuotext = Utils.castView(view, R.id.fenleipage_sousuotext, "field 'fenleipageSousuotext'", TextView.class);
    fenleipageSousuotextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fenleipageTab = Utils.findRequiredViewAsType(source, R.id.fenleipage_tab, "field 'fenleipageTab'", TabLayout.class);
    target.fenleipageViewpager = Utils.findRequiredViewAsType(source, R.id.fenleipage_viewpager, "field 'fenleipageViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FenleiPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenleipageBack = null;
    target.fenleipageSousuolayout = null;
    target.fenleipageSousuotext = null;
    target.fenleipageTab = null;
    target.fenleipageViewpager = null;

    // Listeners are removed from the kept views so they no longer reach the fragment through the
    // target their listeners captured.
    fenleipageBackView.setOnClickListener(null);
    fenleipageBackView = null;
    fenleipageSousuolayoutView.setOnClickListener(null);
    fenleipageSousuolayoutView = null;
    fenleipageSousuotextView.setOnClickListener(null);
    fenleipageSousuotextView = null;
  }
}
