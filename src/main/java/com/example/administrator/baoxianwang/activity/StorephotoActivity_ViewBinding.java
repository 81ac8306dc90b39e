/*
 * Wires StorephotoActivity's fields to its layout, and sends clicks on the back icon, the
 * take-photo text, the save button and the photo area to onViewClicked. The constructor searches
 * the given root view for each id and casts it to the field's type, remembering the four clickable
 * views. unbind clears the fields, detaches those listeners and refuses a second call.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class StorephotoActivity_ViewBinding implements Unbinder {
  private StorephotoActivity target;

  private View storephotoBackView;
  private View storephotoTakephotoView;
  private View storephotoSaveView;
  private View rlView;

  @UiThread
  public StorephotoActivity_ViewBinding(StorephotoActivity target) {
    // The window decor view is the search root here, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorephotoActivity_ViewBinding(final StorephotoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.storephoto_back, "field 'storephotoBack' and method 'onViewClicked'");
    target.storephotoBack = Utils.castView(view, R.id.storephoto_back, "field 'storephotoBack'", ImageView.class);
    storephotoBackView = view;
    // Debouncing drops a tap that follows another too closely, which keeps a double tap from
    // running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storephotoPhoto = Utils.findRequiredViewAsType(source, R.id.storephoto_photo, "field 'storephotoPhoto'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.storephoto_takephoto, "field 'storephotoTakephoto' and method 'onViewClicked'");
    target.storephotoTakephoto = Utils.castView(view, R.id.storephoto_takephoto, "field 'storephotoTakephoto'", TextView.class);
    storephotoTakephotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three check boxes are bound without any listener; binding still fails if any of them is
    // missing from the layout.
    target.shopcarpageCheckbox1 = Utils.findRequiredViewAsType(source, R.id.shopcarpage_checkbox1, "field 'shopcarpageCheckbox1'", CheckBox.class);
    target.shopcarpageCheckbox2 = Utils.findRequiredViewAsType(source, R.id.shopcarpage_checkbox2, "field 'shopcarpageCheckbox2'", CheckBox.class);
    target.shopcarpageCheckbox3 = Utils.findRequiredViewAsType(source, R.id.shopcarpage_checkbox3, "field 'shopcarpageCheckbox3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.storephoto_save, "field 'storephotoSave' and method 'onViewClicked'");
    target.storephotoSave = Utils.castView(view, R.id.storephoto_save, "field 'storephotoSave'", Button.class);
    storephotoSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_view gets its own stored reference, rlView, so unbind can remove this listener just like
    // the other three.
    view = Utils.findRequiredView(source, R.id.rl_view, "field 'rl_view' and method 'onViewClicked'");
    target.rl_view = Utils.castView(view, R.id.rl_view, "field 'rl_view'", RelativeLayout.class);
    rlView = view;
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
    StorephotoActivity target = this.target;
    // Clearing target first marks the binding as released, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storephotoBack = null;
    target.storephotoPhoto = null;
    target.storephotoTakephoto = null;
    target.shopcarpageCheckbox1 = null;
    target.shopcarpageCheckbox2 = null;
    target.shopcarpageCheckbox3 = null;
    target.storephotoSave = null;
    target.rl_view = null;

    // Listeners are detached through the saved views, because the activity fields were nulled just
    // before this.
    storephotoBackView.setOnClickListener(null);
    storephotoBackView = null;
    storephotoTakephotoView.setOnClickListener(null);
    storephotoTakephotoView = null;
    storephotoSaveView.setOnClickListener(null);
    storephotoSaveView = null;
    rlView.setOnClickListener(null);
    rlView = null;
  }
}
