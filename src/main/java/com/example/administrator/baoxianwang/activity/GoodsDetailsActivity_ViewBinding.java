/*
 * Binds GoodsDetailsActivity's views: each required view is found in source by id and cast to its
 * field's type. Four of them, goodsdetailsBack, goodsdetailsJiaruqingdan, goodsdetailsQugouwuche
 * and goodsdetailsRlayout, also get a click listener that forwards to onViewClicked. Those four
 * views are kept in fields so unbind can remove their listeners later. unbind clears every bound
 * field of target and may run only once per binding.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.view.MyListView;
import com.youth.banner.Banner;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have been cleared.
   */
  private GoodsDetailsActivity target;

  /**
   * This field and the three below keep each clickable view, so unbind can detach its listener
   * without looking it up again.
   */
  private View view2131231000;

  private View view2131231003;

  private View view2131231006;

  private View view2131231007;

  @UiThread
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    // Searches the whole window's decor view, so it must run after the activity has set its
    // content view or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout; the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.goodsdetails_back, "field 'goodsdetailsBack' and method 'onViewClicked'");
    target.goodsdetailsBack = Utils.castView(view, R.id.goodsdetails_back, "field 'goodsdetailsBack'", ImageView.class);
    view2131231000 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, which must tell the views apart by p0's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.goodsdetailsBanner = Utils.findRequiredViewAsType(source, R.id.goodsdetails_banner, "field 'goodsdetailsBanner'", Banner.class);
    target.shangpinxiangqing = Utils.findRequiredViewAsType(source, R.id.shangpinxiangqing, "field 'shangpinxiangqing'", TextView.class);
    target.gooodsdetailsListview = Utils.findRequiredViewAsType(source, R.id.gooodsdetails_listview, "field 'gooodsdetailsListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.goodsdetails_jiaruqingdan, "field 'goodsdetailsJiaruqingdan' and method 'onViewClicked'");
    target.goodsdetailsJiaruqingdan = Utils.castView(view, R.id.goodsdetails_jiaruqingdan, "field 'goodsdetailsJiaruqingdan'", TextView.class);
    view2131231003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsdetails_qugouwuche, "field 'goodsdetailsQugouwuche' and method 'onViewClicked'");
    target.goodsdetailsQugouwuche = Utils.castView(view, R.id.goodsdetails_qugouwuche, "field 'goodsdetailsQugouwuche'", Button.class);
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsdetailsJiesuan = Utils.findRequiredViewAsType(source, R.id.goodsdetails_jiesuan, "field 'goodsdetailsJiesuan'", TextView.class);
    target.goodsdetailsNametext = Utils.findRequiredViewAsType(source, R.id.goodsdetails_nametext, "field 'goodsdetailsNametext'", TextView.class);
    target.gooodsdetailsDetailslistview = Utils.findRequiredViewAsType(source, R.id.gooodsdetails_detailslistview, "field 'gooodsdetailsDetailslistview'", MyListView.class);
    // This field is looked up under the id aqwqwqwqwqw, so the layout must keep that id for the
    // binding to succeed.
    target.goodsdetailsBar = Utils.findRequiredViewAsType(source, R.id.aqwqwqwqwqw, "field 'goodsdetailsBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.goodsdetails_rlayout, "field 'goodsdetailsRlayout' and method 'onViewClicked'");
    target.goodsdetailsRlayout = Utils.castView(view, R.id.goodsdetails_rlayout, "field 'goodsdetailsRlayout'", RelativeLayout.class);
    view2131231007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsdetailsMoney = Utils.findRequiredViewAsType(source, R.id.goodsdetails_money, "field 'goodsdetailsMoney'", TextView.class);
    target.goodsdetailsShopcartcount = Utils.findRequiredViewAsType(source, R.id.goodsdetails_shopcartcount, "field 'goodsdetailsShopcartcount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsdetailsBack = null;
    target.goodsdetailsBanner = null;
    target.shangpinxiangqing = null;
    target.gooodsdetailsListview = null;
    target.goodsdetailsJiaruqingdan = null;
    target.goodsdetailsQugouwuche = null;
    target.goodsdetailsJiesuan = null;
    target.goodsdetailsNametext = null;
    target.gooodsdetailsDetailslistview = null;
    target.goodsdetailsBar = null;
    target.goodsdetailsRlayout = null;
    target.goodsdetailsMoney = null;
    target.goodsdetailsShopcartcount = null;

    // The anonymous listeners hold target, so detaching them keeps the views from keeping the
    // activity alive after unbind.
    view2131231000.setOnClickListener(null);
    view2131231000 = null;
    view2131231003.setOnClickListener(null);
    view2131231003 = null;
    view2131231006.setOnClickListener(null);
    view2131231006 = null;
    view2131231007.setOnClickListener(null);
    view2131231007 = null;
  }
}
