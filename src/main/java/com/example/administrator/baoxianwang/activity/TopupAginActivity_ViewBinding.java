/*
 * Binds TopupAginActivity's eight view fields from a root view and wires four of them (back, both
 * checkboxes and confirm) to onViewClicked through debounced listeners. Those four views are kept
 * so unbind can detach their listeners later. The two icons and two labels are looked up by type
 * only and get no listener. unbind nulls every field, removes every listener and works only once.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class TopupAginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private TopupAginActivity target;

  /**
   * Each of these four fields holds one clickable view so its listener can be removed in unbind.
   */
  private View view2131231524;

  private View view2131231527;

  private View view2131231529;

  private View view2131231526;

  @UiThread
  public TopupAginActivity_ViewBinding(TopupAginActivity target) {
    // Searches the whole window decor view, so every bound id must be in the activity's layout or
    // findRequiredView throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopupAginActivity_ViewBinding(final TopupAginActivity target, View source) {
    this.target = target;

    View view;
    // The same local view is reused for each clickable id: fetched, cast to the field's type,
    // stored, then given a listener.
    view = Utils.findRequiredView(source, R.id.topupagin_back, "field 'topupaginBack' and method 'onViewClicked'");
    target.topupaginBack = Utils.castView(view, R.id.topupagin_back, "field 'topupaginBack'", ImageView.class);
    view2131231524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topupaginYue = Utils.findRequiredViewAsType(source, R.id.topupagin_yue, "field 'topupaginYue'", TextView.class);
    target.topupaginChongzhi = Utils.findRequiredViewAsType(source, R.id.topupagin_chongzhi, "field 'topupaginChongzhi'", TextView.class);
    // The icon ids are used as they stand, and no click handler is attached to them.
    target.weixinIcon = Utils.findRequiredViewAsType(source, R.id.sssssssssssssss, "field 'weixinIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.topupagin_weixincheckbox, "field 'topupaginWeixincheckbox' and method 'onViewClicked'");
    target.topupaginWeixincheckbox = Utils.castView(view, R.id.topupagin_weixincheckbox, "field 'topupaginWeixincheckbox'", CheckBox.class);
    view2131231527 = view;
    // Clicks on either checkbox reach onViewClicked, which clears the other checkbox.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alipayIcon = Utils.findRequiredViewAsType(source, R.id.aaaaaaaaaaa, "field 'alipayIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.topupagin_zhifubaocheckbox, "field 'topupaginZhifubaocheckbox' and method 'onViewClicked'");
    target.topupaginZhifubaocheckbox = Utils.castView(view, R.id.topupagin_zhifubaocheckbox, "field 'topupaginZhifubaocheckbox'", CheckBox.class);
    view2131231529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topupagin_confirmprepaid, "field 'topupaginConfirmprepaid' and method 'onViewClicked'");
    target.topupaginConfirmprepaid = Utils.castView(view, R.id.topupagin_confirmprepaid, "field 'topupaginConfirmprepaid'", Button.class);
    view2131231526 = view;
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
    TopupAginActivity target = this.target;
    // Calling unbind twice throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topupaginBack = null;
    target.topupaginYue = null;
    target.topupaginChongzhi = null;
    target.weixinIcon = null;
    target.topupaginWeixincheckbox = null;
    target.alipayIcon = null;
    target.topupaginZhifubaocheckbox = null;
    target.topupaginConfirmprepaid = null;

    // Removing listeners from the kept views leaves them with no reference back to the activity.
    view2131231524.setOnClickListener(null);
    view2131231524 = null;
    view2131231527.setOnClickListener(null);
    view2131231527 = null;
    view2131231529.setOnClickListener(null);
    view2131231529 = null;
    view2131231526.setOnClickListener(null);
    view2131231526 = null;
  }
}
