/*
 * Connects MakesureorderActivity's fields to the views in its layout and sends clicks on ten of
 * those views to the activity's single onViewClicked(View) method. The constructor looks up each
 * view by id under the source view and stores it in the activity's matching field. For each
 * clickable view it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener. unbind() undoes all of this and may run only once, so each binding
 * pairs one constructor call with at most one unbind().
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.view.MyListView;

/**
 * The private view fields exist only so unbind() can detach the listeners it attached. Two of the
 * clicked views have no field in the activity, so this class is the only holder of them.
 */
public class MakesureorderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value means the bindings were already
   * cleared, which unbind() treats as an error.
   */
  private MakesureorderActivity target;

  /**
   * Each of these fields keeps one clickable view from binding until unbind(). They pair
   * one-to-one with the setOnClickListener(null) calls there.
   */
  private View view7f080105;

  private View view7f0801a2;

  private View view7f0801cb;

  private View view7f080236;

  private View view7f0801c9;

  private View view7f0801d6;

  private View view7f0801d9;

  private View view7f080081;

  private View view7f080084;

  private View view7f080083;

  @UiThread
  public MakesureorderActivity_ViewBinding(MakesureorderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakesureorderActivity_ViewBinding(final MakesureorderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description if the layout has no
    // view with this id, so a removed or renamed id fails here at bind time rather than as a later
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.makesureorder_back, "field 'makesureorderBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout declares an incompatible type for this id.
    target.makesureorderBack = Utils.castView(view, R.id.makesureorder_back, "field 'makesureorderBack'", ImageView.class);
    view7f080105 = view;
    // DebouncingOnClickListener ignores further clicks until a runnable it posts to the main
    // thread re-enables them, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and get no private field,
    // because unbind() only has to clear the activity's reference to them.
    target.makesureorderImage = Utils.findRequiredViewAsType(source, R.id.makesureorder_image, "field 'makesureorderImage'", ImageView.class);
    target.makesureorderName = Utils.findRequiredViewAsType(source, R.id.makesureorder_name, "field 'makesureorderName'", TextView.class);
    target.makesureorderAddress = Utils.findRequiredViewAsType(source, R.id.makesureorder_address, "field 'makesureorderAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.makesureorder_right, "field 'makesureorderRight' and method 'onViewClicked'");
    target.makesureorderRight = Utils.castView(view, R.id.makesureorder_right, "field 'makesureorderRight'", ImageView.class);
    view7f0801a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.makesureorderTime = Utils.findRequiredViewAsType(source, R.id.makesureorder_time, "field 'makesureorderTime'", TextView.class);
    target.makesureorderQianjin = Utils.findRequiredViewAsType(source, R.id.makesureorder_qianjin, "field 'makesureorderQianjin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.makesureorder_songdatime, "field 'makesureorderSongdatime' and method 'onViewClicked'");
    target.makesureorderSongdatime = Utils.castView(view, R.id.makesureorder_songdatime, "field 'makesureorderSongdatime'", TextView.class);
    view7f0801cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two radio buttons are bound only as fields and receive no listener from this binding.
    target.rb_offline = Utils.findRequiredViewAsType(source, R.id.rb_offline, "field 'rb_offline'", RadioButton.class);
    target.rb_online = Utils.findRequiredViewAsType(source, R.id.rb_online, "field 'rb_online'", RadioButton.class);
    // The cast is to the project's MyListView, so the layout must declare that class for this id;
    // a plain ListView would fail the type check.
    target.makesureorderListview = Utils.findRequiredViewAsType(source, R.id.makesureorder_listview, "field 'makesureorderListview'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.makesureorder_zhankai, "field 'makesureorderZhankai' and method 'onViewClicked'");
    target.makesureorderZhankai = Utils.castView(view, R.id.makesureorder_zhankai, "field 'makesureorderZhankai'", TextView.class);
    view7f080236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every clickable view shares the same callback, and the activity tells them apart by the id
    // of the view passed in.
    view = Utils.findRequiredView(source, R.id.makesureorder_tijiaodingdan, "field 'makesureorderTijiaodingdan' and method 'onViewClicked'");
    target.makesureorderTijiaodingdan = Utils.castView(view, R.id.makesureorder_tijiaodingdan, "field 'makesureorderTijiaodingdan'", Button.class);
    view7f0801c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.makesureorder_relativelayout, "field 'makesureorderRelativelayout' and method 'onViewClicked'");
    target.makesureorderRelativelayout = Utils.castView(view, R.id.makesureorder_relativelayout, "field 'makesureorderRelativelayout'", RelativeLayout.class);
    view7f0801d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.makesureorderHongbaodetails = Utils.findRequiredViewAsType(source, R.id.makesureorder_hongbaodetails, "field 'makesureorderHongbaodetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.makesureorder_hongbaolayout, "field 'makesureorderHongbaolayout' and method 'onViewClicked'");
    target.makesureorderHongbaolayout = Utils.castView(view, R.id.makesureorder_hongbaolayout, "field 'makesureorderHongbaolayout'", LinearLayout.class);
    view7f0801d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.makesureorderZengpin = Utils.findRequiredViewAsType(source, R.id.makesureorder_zengpin, "field 'makesureorderZengpin'", TextView.class);
    target.makesureorderZengpindetails = Utils.findRequiredViewAsType(source, R.id.makesureorder_zengpindetails, "field 'makesureorderZengpindetails'", TextView.class);
    target.makesureorderGraymoney = Utils.findRequiredViewAsType(source, R.id.makesureorder_graymoney, "field 'makesureorderGraymoney'", TextView.class);
    target.makesureorderGreenmoney = Utils.findRequiredViewAsType(source, R.id.makesureorder_greenmoney, "field 'makesureorderGreenmoney'", TextView.class);
    target.makesureorderRemarksdetails = Utils.findRequiredViewAsType(source, R.id.makesureorder_remarksdetails, "field 'makesureorderRemarksdetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.makesureorder_addremarks, "field 'makesureorderAddremarks' and method 'onViewClicked'");
    target.makesureorderAddremarks = Utils.castView(view, R.id.makesureorder_addremarks, "field 'makesureorderAddremarks'", LinearLayout.class);
    view7f080081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.makesureorderLayouts = Utils.findRequiredViewAsType(source, R.id.makesureorder_layouts, "field 'makesureorderLayouts'", LinearLayout.class);
    // Bound only for its click: the activity has no field for this view, so the description names
    // just the method and the view is held only here for unbind().
    view = Utils.findRequiredView(source, R.id.makesureorder_cashndelivery, "method 'onViewClicked'");
    view7f080084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as the previous view: click only, no activity field.
    view = Utils.findRequiredView(source, R.id.makesureorder_onlinepayment, "method 'onViewClicked'");
    view7f080083 = view;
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
    MakesureorderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any access to them after
    // unbind() gives null.
    target.makesureorderBack = null;
    target.makesureorderImage = null;
    target.makesureorderName = null;
    target.makesureorderAddress = null;
    target.makesureorderRight = null;
    target.makesureorderTime = null;
    target.makesureorderQianjin = null;
    target.makesureorderSongdatime = null;
    target.rb_offline = null;
    target.rb_online = null;
    target.makesureorderListview = null;
    target.makesureorderZhankai = null;
    target.makesureorderTijiaodingdan = null;
    target.makesureorderRelativelayout = null;
    target.makesureorderHongbaodetails = null;
    target.makesureorderHongbaolayout = null;
    target.makesureorderZengpin = null;
    target.makesureorderZengpindetails = null;
    target.makesureorderGraymoney = null;
    target.makesureorderGreenmoney = null;
    target.makesureorderRemarksdetails = null;
    target.makesureorderAddremarks = null;
    target.makesureorderLayouts = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener. The private field is then cleared so this binding keeps no views.
    view7f080105.setOnClickListener(null);
    view7f080105 = null;
    view7f0801a2.setOnClickListener(null);
    view7f0801a2 = null;
    view7f0801cb.setOnClickListener(null);
    view7f0801cb = null;
    view7f080236.setOnClickListener(null);
    view7f080236 = null;
    view7f0801c9.setOnClickListener(null);
    view7f0801c9 = null;
    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
    view7f0801d9.setOnClickListener(null);
    view7f0801d9 = null;
    view7f080081.setOnClickListener(null);
    view7f080081 = null;
    view7f080084.setOnClickListener(null);
    view7f080084 = null;
    view7f080083.setOnClickListener(null);
    view7f080083 = null;
  }
}
