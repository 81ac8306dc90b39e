/*
 * Connects a BestsellersActivity to its layout. The constructors look up the back button, banner,
 * tab layout and view pager under a root view, store them in the activity's fields, and route
 * back-button clicks to onViewClicked. unbind reverses this by clearing those fields and the click
 * listener, and it may run only once.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.youth.banner.Banner;

public class BestsellersActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private BestsellersActivity target;

  /**
   * Holds the back button so unbind can detach its click listener after the activity fields are
   * nulled.
   */
  private View view2131230809;

  @UiThread
  public BestsellersActivity_ViewBinding(BestsellersActivity target) {
    // Without an explicit root, lookups search the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BestsellersActivity_ViewBinding(final BestsellersActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bestsellers_back, "field 'bestsellersBack' and method 'onViewClicked'");
    target.bestsellersBack = Utils.castView(view, R.id.bestsellers_back, "field 'bestsellersBack'", ImageView.class);
    view2131230809 = view;
    // The debouncing listener ignores further clicks until the main thread has run again after the
    // first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bestsellersBanner = Utils.findRequiredViewAsType(source, R.id.bestsellers_banner, "field 'bestsellersBanner'", Banner.class);
    target.bestsellersTablayout = Utils.findRequiredViewAsType(source, R.id.bestsellers_tablayout, "field 'bestsellersTablayout'", TabLayout.class);
    target.bestsellersViewpager = Utils.findRequiredViewAsType(source, R.id.bestsellers_viewpager, "field 'bestsellersViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestsellersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bestsellersBack = null;
    target.bestsellersBanner = null;
    target.bestsellersTablayout = null;
    target.bestsellersViewpager = null;

    view2131230809.setOnClickListener(null);
    view2131230809 = null;
  }
}
