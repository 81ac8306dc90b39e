/*
 * Connects the view fields of OthersmanageActivity to the views in its layout and routes clicks on
 * four of them to onViewClicked. The one-argument constructor searches the window's decor view;
 * the two-argument form searches any given root. Each clickable view is also kept in a field here
 * so unbind can detach its listener. unbind then clears the activity's view fields and its own.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class OthersmanageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds it null and throws.
   */
  private OthersmanageActivity target;

  private View storemanageBackView;

  private View othersmanageLayoutView;

  private View othersmanageImageView;

  private View othersmanageSaveView;

  @UiThread
  public OthersmanageActivity_ViewBinding(OthersmanageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OthersmanageActivity_ViewBinding(final OthersmanageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method
    // given in the description string.
    view = Utils.findRequiredView(source, R.id.storemanage_back, "field 'storemanageBack' and method 'onViewClicked'");
    target.storemanageBack = Utils.castView(view, R.id.storemanage_back, "field 'storemanageBack'", ImageView.class);
    storemanageBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The type label is bound without a listener, so no view field is kept for it.
    target.othersmanageZhengzhaotype = Utils.findRequiredViewAsType(source, R.id.othersmanage_zhengzhaotype, "field 'othersmanageZhengzhaotype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.othersmanage_layout, "field 'othersmanageLayout' and method 'onViewClicked'");
    target.othersmanageLayout = Utils.castView(view, R.id.othersmanage_layout, "field 'othersmanageLayout'", LinearLayout.class);
    othersmanageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.othersmanage_image, "field 'othersmanageImage' and method 'onViewClicked'");
    target.othersmanageImage = Utils.castView(view, R.id.othersmanage_image, "field 'othersmanageImage'", ImageView.class);
    othersmanageImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.othersmanage_save, "field 'othersmanageSave' and method 'onViewClicked'");
    target.othersmanageSave = Utils.castView(view, R.id.othersmanage_save, "field 'othersmanageSave'", Button.class);
    othersmanageSaveView = view;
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
    OthersmanageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storemanageBack = null;
    target.othersmanageZhengzhaotype = null;
    target.othersmanageLayout = null;
    target.othersmanageImage = null;
    target.othersmanageSave = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    storemanageBackView.setOnClickListener(null);
    storemanageBackView = null;
    othersmanageLayoutView.setOnClickListener(null);
    othersmanageLayoutView = null;
    othersmanageImageView.setOnClickListener(null);
    othersmanageImageView = null;
    othersmanageSaveView.setOnClickListener(null);
    othersmanageSaveView = null;
  }
}
