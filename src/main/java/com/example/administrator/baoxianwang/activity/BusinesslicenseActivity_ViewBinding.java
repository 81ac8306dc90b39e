/*
 * Connects a BusinesslicenseActivity to its layout. The constructors find the back button, licence
 * image, upload and save buttons and the three text inputs under a root view and assign them to
 * the activity's fields. They route clicks on the three buttons to onViewClicked and keep those
 * buttons so unbind can detach their listeners when it clears the fields.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class BusinesslicenseActivity_ViewBinding implements Unbinder {
  private BusinesslicenseActivity target;

  /**
   * The three stored views are the clickable ones; unbind needs them to remove their listeners.
   */
  private View view2131230841;

  private View view2131230843;

  private View view2131231474;

  @UiThread
  public BusinesslicenseActivity_ViewBinding(BusinesslicenseActivity target) {
    // Without an explicit root, lookups search the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinesslicenseActivity_ViewBinding(final BusinesslicenseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // the layout, so a layout change that drops one of these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.storemanage_back, "field 'storemanageBack' and method 'onViewClicked'");
    target.storemanageBack = Utils.castView(view, R.id.storemanage_back, "field 'storemanageBack'", ImageView.class);
    view2131231474 = view;
    // All three clickable views share onViewClicked, which switches on the view id to choose the
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.businesslicenseImage = Utils.findRequiredViewAsType(source, R.id.businesslicense_image, "field 'businesslicenseImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.businesslicense_up, "field 'businesslicenseUp' and method 'onViewClicked'");
    target.businesslicenseUp = Utils.castView(view, R.id.businesslicense_up, "field 'businesslicenseUp'", Button.class);
    view2131230843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.businesslicenseUsername = Utils.findRequiredViewAsType(source, R.id.businesslicense_username, "field 'businesslicenseUsername'", EditText.class);
    target.businesslicenseRegisternumber = Utils.findRequiredViewAsType(source, R.id.businesslicense_registernumber, "field 'businesslicenseRegisternumber'", EditText.class);
    target.businesslicenseTime = Utils.findRequiredViewAsType(source, R.id.businesslicense_time, "field 'businesslicenseTime'", EditText.class);
    view = Utils.findRequiredView(source, R.id.businesslicense_save, "field 'businesslicenseSave' and method 'onViewClicked'");
    target.businesslicenseSave = Utils.castView(view, R.id.businesslicense_save, "field 'businesslicenseSave'", Button.class);
    view2131230841 = view;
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
    BusinesslicenseActivity target = this.target;
    // A second unbind call hits this check, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storemanageBack = null;
    target.businesslicenseImage = null;
    target.businesslicenseUp = null;
    target.businesslicenseUsername = null;
    target.businesslicenseRegisternumber = null;
    target.businesslicenseTime = null;
    target.businesslicenseSave = null;

    // Listeners are removed as well, because a view that outlives the activity would otherwise
    // keep the listener and, through it, the activity reachable.
    view2131231474.setOnClickListener(null);
    view2131231474 = null;
    view2131230843.setOnClickListener(null);
    view2131230843 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
  }
}
