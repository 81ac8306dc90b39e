/*
 * Connects StoremanagementActivity's annotated fields to the views in its layout, and routes
 * clicks on the back icon and the three document rows to onViewClicked. The constructor looks up
 * each id in the given root view, casts it to the field's type and assigns it to the activity. It
 * keeps the four clickable views so unbind can later detach their listeners. unbind reverses all
 * of this and may run only once; a second call throws.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class StoremanagementActivity_ViewBinding implements Unbinder {
  private StoremanagementActivity target;

  private View storemanageBackView;
  private View storemanageStorephotoView;
  private View storemanageBusinesslicenseView;
  private View storemanageOthersmanageView;

  @UiThread
  public StoremanagementActivity_ViewBinding(StoremanagementActivity target) {
    // With no explicit root, the activity's window decor view is searched, so the content layout
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoremanagementActivity_ViewBinding(final StoremanagementActivity target,
      View source) {
    this.target = target;

    View view;
    // When the id is absent from the layout, findRequiredView throws an exception that names the
    // field and method from the description string, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.storemanage_back, "field 'storemanageBack' and method 'onViewClicked'");
    target.storemanageBack = Utils.castView(view, R.id.storemanage_back, "field 'storemanageBack'", ImageView.class);
    storemanageBackView = view;
    // Each of the four click listeners is a debouncing listener, so a rapid second tap is dropped
    // instead of opening the same screen twice. All four forward to the single onViewClicked,
    // which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step; a view of the wrong type
    // makes the cast fail with the field name in the message.
    target.storemanageStorename = Utils.findRequiredViewAsType(source, R.id.storemanage_storename, "field 'storemanageStorename'", TextView.class);
    target.storemanageName = Utils.findRequiredViewAsType(source, R.id.storemanage_name, "field 'storemanageName'", TextView.class);
    target.storemanageAddress = Utils.findRequiredViewAsType(source, R.id.storemanage_address, "field 'storemanageAddress'", TextView.class);
    target.storemanageStatus1 = Utils.findRequiredViewAsType(source, R.id.storemanage_status1, "field 'storemanageStatus1'", TextView.class);
    target.storeAa = Utils.findRequiredViewAsType(source, R.id.store_aa, "field 'storeAa'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.storemanage_storephoto, "field 'storemanageStorephoto' and method 'onViewClicked'");
    target.storemanageStorephoto = Utils.castView(view, R.id.storemanage_storephoto, "field 'storemanageStorephoto'", RelativeLayout.class);
    storemanageStorephotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storemanageStatus2 = Utils.findRequiredViewAsType(source, R.id.storemanage_status2, "field 'storemanageStatus2'", TextView.class);
    target.storeBb = Utils.findRequiredViewAsType(source, R.id.store_bb, "field 'storeBb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.storemanage_businesslicense, "field 'storemanageBusinesslicense' and method 'onViewClicked'");
    target.storemanageBusinesslicense = Utils.castView(view, R.id.storemanage_businesslicense, "field 'storemanageBusinesslicense'", RelativeLayout.class);
    storemanageBusinesslicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.storemanageStatus3 = Utils.findRequiredViewAsType(source, R.id.storemanage_status3, "field 'storemanageStatus3'", TextView.class);
    target.storeCc = Utils.findRequiredViewAsType(source, R.id.store_cc, "field 'storeCc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.storemanage_othersmanage, "field 'storemanageOthersmanage' and method 'onViewClicked'");
    target.storemanageOthersmanage = Utils.castView(view, R.id.storemanage_othersmanage, "field 'storemanageOthersmanage'", RelativeLayout.class);
    storemanageOthersmanageView = view;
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
    StoremanagementActivity target = this.target;
    // target doubles as the bound flag. It is cleared first, so a repeated unbind throws instead
    // of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy; code that reads
    // these fields after unbind gets null.
    target.storemanageBack = null;
    target.storemanageStorename = null;
    target.storemanageName = null;
    target.storemanageAddress = null;
    target.storemanageStatus1 = null;
    target.storeAa = null;
    target.storemanageStorephoto = null;
    target.storemanageStatus2 = null;
    target.storeBb = null;
    target.storemanageBusinesslicense = null;
    target.storemanageStatus3 = null;
    target.storeCc = null;
    target.storemanageOthersmanage = null;

    // Listeners are removed through the saved view references, because the activity fields no
    // longer point at those views after the lines above.
    storemanageBackView.setOnClickListener(null);
    storemanageBackView = null;
    storemanageStorephotoView.setOnClickListener(null);
    storemanageStorephotoView = null;
    storemanageBusinesslicenseView.setOnClickListener(null);
    storemanageBusinesslicenseView = null;
    storemanageOthersmanageView.setOnClickListener(null);
    storemanageOthersmanageView = null;
  }
}
