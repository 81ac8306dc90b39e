/*
 * Connects an AllorderslistAdapter.ViewHolder, the detailed one-item order row, to its view. The
 * constructor looks up ten views by id in source, checks each against the expected class and
 * stores it in the holder's field. unbind nulls those fields and its own target so the views can
 * be released.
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

public class AllorderslistAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllorderslistAdapter.ViewHolder target;

  @UiThread
  public AllorderslistAdapter$ViewHolder_ViewBinding(AllorderslistAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only feeds the error message ButterKnife raises when the id is missing
    // from the layout or the view has another type.
    target.zhutuimage = Utils.findRequiredViewAsType(source, R.id.allorders_listzhutu, "field 'zhutuimage'", ImageView.class);
    target.listtext1 = Utils.findRequiredViewAsType(source, R.id.allorders_listtext1, "field 'listtext1'", TextView.class);
    target.listdingdanhao = Utils.findRequiredViewAsType(source, R.id.allorders_bianhao, "field 'listdingdanhao'", TextView.class);
    target.listnametext = Utils.findRequiredViewAsType(source, R.id.allorders_listnames, "field 'listnametext'", TextView.class);
    target.listqisongtext = Utils.findRequiredViewAsType(source, R.id.allorders_listqisong, "field 'listqisongtext'", TextView.class);
    target.listpricetext = Utils.findRequiredViewAsType(source, R.id.allorders_listprice, "field 'listpricetext'", TextView.class);
    target.listshuliangtext = Utils.findRequiredViewAsType(source, R.id.allorders_listshuliang, "field 'listshuliangtext'", TextView.class);
    target.listnumtext = Utils.findRequiredViewAsType(source, R.id.allorders_listnum, "field 'listnumtext'", TextView.class);
    // tv_status and tv_align are the same ids the compact Holder layout uses, so both row types
    // expose the status and align buttons under one id.
    target.status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'status'", TextView.class);
    target.mAlign = Utils.findRequiredViewAsType(source, R.id.tv_align, "field 'mAlign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllorderslistAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhutuimage = null;
    target.listtext1 = null;
    target.listdingdanhao = null;
    target.listnametext = null;
    target.listqisongtext = null;
    target.listpricetext = null;
    target.listshuliangtext = null;
    target.listnumtext = null;
    target.status = null;
    target.mAlign = null;
  }
}
