/*
 * Connects HomePageFragment's view fields to views in the inflated home page layout, and sends
 * clicks on eleven of those views to the fragment's single onViewClicked handler. The constructor
 * looks up each required view by resource id, casts it to the field's declared type and stores it
 * on the target. Each clickable view is also kept in one of this binder's own fields, so its
 * listener can be removed later without another lookup. unbind may be called only once; afterwards
 * the fragment's view fields are null and the clickable views have no listener.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.view.HorizontalListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private HomePageFragment target;

  /**
   * Each of the eleven View fields holds one clickable view so that unbind can remove its listener
   * directly. The constructor fills them and unbind sets them to null.
   */
  private View view2131231055;

  private View view2131231048;

  private View view2131231052;

  private View view2131231047;

  private View view2131231054;

  private View view2131231051;

  private View view2131231050;

  private View view2131231046;

  private View view2131231053;

  private View view2131231057;

  private View view2131231056;

  /**
   * Must run on the UI thread, with source being the root of the inflated layout.
   * Utils.findRequiredView throws when an id is missing, so a layout that lacks any of these ids
   * fails here rather than at first use. Each error message names the field and the method that
   * could not be bound.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // The local view variable is reused for every clickable view: the view is found, cast into the
    // fragment field, saved in a binder field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.homepage_xialalayout, "field 'homepageXialalayout' and method 'onViewClicked'");
    target.homepageXialalayout = Utils.castView(view, R.id.homepage_xialalayout, "field 'homepageXialalayout'", LinearLayout.class);
    view2131231055 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // its posted reset, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call the same method, which tells the views apart by the View
        // passed as p0. A new clickable view therefore needs its id handled in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_editext, "field 'homepageEditext' and method 'onViewClicked'");
    target.homepageEditext = Utils.castView(view, R.id.homepage_editext, "field 'homepageEditext'", TextView.class);
    view2131231048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_telephone, "field 'homepageTelephone' and method 'onViewClicked'");
    target.homepageTelephone = Utils.castView(view, R.id.homepage_telephone, "field 'homepageTelephone'", ImageView.class);
    view2131231052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner has no listener, so it gets no binder field, and unbind only sets the fragment
    // field to null.
    target.homepageBanner = Utils.findRequiredViewAsType(source, R.id.homepage_banner, "field 'homepageBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.homepage_bestsellerslayout, "field 'homepageBestsellerslayout' and method 'onViewClicked'");
    target.homepageBestsellerslayout = Utils.castView(view, R.id.homepage_bestsellerslayout, "field 'homepageBestsellerslayout'", LinearLayout.class);
    view2131231047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_usedlistlayout, "field 'homepageUsedlistlayout' and method 'onViewClicked'");
    target.homepageUsedlistlayout = Utils.castView(view, R.id.homepage_usedlistlayout, "field 'homepageUsedlistlayout'", LinearLayout.class);
    view2131231054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_redenvelopelayout, "field 'homepageRedenvelopelayout' and method 'onViewClicked'");
    target.homepageRedenvelopelayout = Utils.castView(view, R.id.homepage_redenvelopelayout, "field 'homepageRedenvelopelayout'", LinearLayout.class);
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_orderlayout, "field 'homepageOrderlayout' and method 'onViewClicked'");
    target.homepageOrderlayout = Utils.castView(view, R.id.homepage_orderlayout, "field 'homepageOrderlayout'", LinearLayout.class);
    view2131231050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This lookup uses R.id.dddd, and the layout must keep that exact id for the lookup to
    // succeed.
    target.miaoshaIcon = Utils.findRequiredViewAsType(source, R.id.dddd, "field 'miaoshaIcon'", ImageView.class);
    target.homepageZpsc = Utils.findRequiredViewAsType(source, R.id.homepage_zpsc, "field 'homepageZpsc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.homepage_baopintejia, "field 'homepageBaopintejia' and method 'onViewClicked'");
    target.homepageBaopintejia = Utils.castView(view, R.id.homepage_baopintejia, "field 'homepageBaopintejia'", ImageView.class);
    view2131231046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_tiaoliaoganhuo, "field 'homepageTiaoliaoganhuo' and method 'onViewClicked'");
    target.homepageTiaoliaoganhuo = Utils.castView(view, R.id.homepage_tiaoliaoganhuo, "field 'homepageTiaoliaoganhuo'", ImageView.class);
    view2131231053 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_ziyoupinpai, "field 'homepageZiyoupinpai' and method 'onViewClicked'");
    target.homepageZiyoupinpai = Utils.castView(view, R.id.homepage_ziyoupinpai, "field 'homepageZiyoupinpai'", ImageView.class);
    view2131231057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.homepage_xinpinchangxian, "field 'homepageXinpinchangxian' and method 'onViewClicked'");
    target.homepageXinpinchangxian = Utils.castView(view, R.id.homepage_xinpinchangxian, "field 'homepageXinpinchangxian'", ImageView.class);
    view2131231056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only: findRequiredViewAsType finds and casts each one in a
    // single step, and none gets a listener.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.homepageHorlistview = Utils.findRequiredViewAsType(source, R.id.homepage_horlistview, "field 'homepageHorlistview'", HorizontalListView.class);
    target.tvMiaoshaShi = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_shi, "field 'tvMiaoshaShi'", TextView.class);
    target.tvMiaoshaMinter = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_minter, "field 'tvMiaoshaMinter'", TextView.class);
    target.tvMiaoshaSecond = Utils.findRequiredViewAsType(source, R.id.tv_miaosha_second, "field 'tvMiaoshaSecond'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.sm_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.homepage_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of working
    // on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binder counts as unbound even if a later step
    // throws.
    this.target = null;

    target.homepageXialalayout = null;
    target.homepageEditext = null;
    target.homepageTelephone = null;
    target.homepageBanner = null;
    target.homepageBestsellerslayout = null;
    target.homepageUsedlistlayout = null;
    target.homepageRedenvelopelayout = null;
    target.homepageOrderlayout = null;
    target.miaoshaIcon = null;
    target.homepageZpsc = null;
    target.homepageBaopintejia = null;
    target.homepageTiaoliaoganhuo = null;
    target.homepageZiyoupinpai = null;
    target.homepageXinpinchangxian = null;
    target.mRecycler = null;
    target.homepageHorlistview = null;
    target.tvMiaoshaShi = null;
    target.tvMiaoshaMinter = null;
    target.tvMiaoshaSecond = null;
    target.mRefresh = null;
    target.tv_address = null;

    // Passing a null listener drops the anonymous listener that holds the fragment, and the
    // binder's own reference is then cleared.
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131231048.setOnClickListener(null);
    view2131231048 = null;
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
    view2131231054.setOnClickListener(null);
    view2131231054 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
    view2131231050.setOnClickListener(null);
    view2131231050 = null;
    view2131231046.setOnClickListener(null);
    view2131231046 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;
    view2131231057.setOnClickListener(null);
    view2131231057 = null;
    view2131231056.setOnClickListener(null);
    view2131231056 = null;
  }
}
