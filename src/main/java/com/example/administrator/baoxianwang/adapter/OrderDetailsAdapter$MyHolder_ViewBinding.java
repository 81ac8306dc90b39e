/*
 * Binds the four views of an order-item row to the fields of an OrderDetailsAdapter.MyHolder, and
 * later clears them. The constructor looks up each view by id inside the source view and casts it.
 * unbind nulls the same four fields and can run only once.
 */
package com.example.administrator.baoxianwang.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class OrderDetailsAdapter$MyHolder_ViewBinding implements Unbinder {
  private OrderDetailsAdapter.MyHolder target;

  @UiThread
  public OrderDetailsAdapter$MyHolder_ViewBinding(OrderDetailsAdapter.MyHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.proname, "field 'mProName'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'mPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mProName = null;
    target.mNum = null;
    target.mPrice = null;
  }
}
