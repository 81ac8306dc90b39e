/*
 * Fills the two view fields of HongbaowsyFragment from the inflated layout and clears them again
 * on unbind. ButterKnife.bind in the fragment's onCreateView creates this object, and the
 * fragment's onDestroyView calls unbind.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HongbaowsyFragment_ViewBinding implements Unbinder {
  private HongbaowsyFragment target;

  @UiThread
  public HongbaowsyFragment_ViewBinding(HongbaowsyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks the id or the view has another type, so the
    // layout and the fields must match.
    target.hongbaoweishiyonglistview = Utils.findRequiredViewAsType(source, R.id.hongbaoweishiyonglistview, "field 'hongbaoweishiyonglistview'", ListView.class);
    target.hongbaoweishiyongShuaxin = Utils.findRequiredViewAsType(source, R.id.hongbaoweishiyong_shuaxin, "field 'hongbaoweishiyongShuaxin'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HongbaowsyFragment target = this.target;
    // Clearing target makes a second unbind throw, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null is what the fragment's network callbacks check for before they
    // touch the refresh layout.
    target.hongbaoweishiyonglistview = null;
    target.hongbaoweishiyongShuaxin = null;
  }
}
