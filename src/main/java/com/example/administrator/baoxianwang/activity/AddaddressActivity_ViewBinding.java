/*
 * Connects AddaddressActivity's layout views to its fields and clicks by looking up each id under
 * a root view. Two views get click listeners that forward to onViewClicked; the other five are
 * only looked up and type-checked. The binding keeps the target and the two clickable views so
 * that unbind can clear the target's seven fields and detach both listeners. unbind works once; a
 * second call throws.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

/**
 * target is held only until unbind. The two View fields exist so that unbind can remove the
 * listeners set in the constructor.
 */
public class AddaddressActivity_ViewBinding implements Unbinder {
  private AddaddressActivity target;

  private View addaddressBackView;

  private View addaddressBaocunView;

  @UiThread
  public AddaddressActivity_ViewBinding(AddaddressActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddaddressActivity_ViewBinding(final AddaddressActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails with an error that quotes this description
    // string instead of returning null.
    view = Utils.findRequiredView(source, R.id.addaddress_back, "field 'addaddressBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView and names the field in the error
    // if it is not.
    target.addaddressBack = Utils.castView(view, R.id.addaddress_back, "field 'addaddressBack'", ImageView.class);
    addaddressBackView = view;
    // A DebouncingOnClickListener ignores a repeat click that comes right after one it has just
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addaddress_baocun, "field 'addaddressBaocun' and method 'onViewClicked'");
    target.addaddressBaocun = Utils.castView(view, R.id.addaddress_baocun, "field 'addaddressBaocun'", TextView.class);
    addaddressBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views with no click binding are found and type-checked in a single call each.
    target.addaddressName = Utils.findRequiredViewAsType(source, R.id.addaddress_name, "field 'addaddressName'", EditText.class);
    target.addaddressTelephone = Utils.findRequiredViewAsType(source, R.id.addaddress_telephone, "field 'addaddressTelephone'", EditText.class);
    target.addaddressDiqu = Utils.findRequiredViewAsType(source, R.id.addaddress_diqu, "field 'addaddressDiqu'", EditText.class);
    target.addaddressXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.addaddress_xiangxidizhi, "field 'addaddressXiangxidizhi'", EditText.class);
    target.addAddressMorendizhi = Utils.findRequiredViewAsType(source, R.id.add_address_morendizhi, "field 'addAddressMorendizhi'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddaddressActivity target = this.target;
    // target is nulled before anything else, so a second unbind stops here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addaddressBack = null;
    target.addaddressBaocun = null;
    target.addaddressName = null;
    target.addaddressTelephone = null;
    target.addaddressDiqu = null;
    target.addaddressXiangxidizhi = null;
    target.addAddressMorendizhi = null;

    // The listeners are removed as well as the references, so the views stop holding the anonymous
    // listeners that point back at the activity.
    addaddressBackView.setOnClickListener(null);
    addaddressBackView = null;
    addaddressBaocunView.setOnClickListener(null);
    addaddressBaocunView = null;
  }
}
