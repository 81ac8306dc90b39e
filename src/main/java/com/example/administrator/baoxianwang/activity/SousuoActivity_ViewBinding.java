/*
 * Binds SousuoActivity's views from the layout and routes clicks on the back icon and the search
 * text button to its onViewClicked. The constructor looks up each required view and stores it into
 * the activity's fields. It keeps the two clicked views so unbind can remove their listeners.
 * unbind may run once; it clears every bound field and listener.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class SousuoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings are already
   * cleared.
   */
  private SousuoActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View sousuoBackView;
  private View sousuoSousuotextView;

  @UiThread
  public SousuoActivity_ViewBinding(SousuoActivity target) {
    // With no source view given, views are looked up under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SousuoActivity_ViewBinding(final SousuoActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout throws, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.sousuo_back, "field 'sousuoBack' and method 'onViewClicked'");
    target.sousuoBack = Utils.castView(view, R.id.sousuo_back, "field 'sousuoBack'", ImageView.class);
    sousuoBackView = view;
    // The debouncing listener drops a repeat click that comes before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sousuoSSousuokuang = Utils.findRequiredViewAsType(source, R.id.sousuoS_sousuokuang, "field 'sousuoSSousuokuang'", EditText.class);
    target.sousuoSousuolayout = Utils.findRequiredViewAsType(source, R.id.sousuo_sousuolayout, "field 'sousuoSousuolayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sousuo_sousuotext, "field 'sousuoSousuotext' and method 'onViewClicked'");
    target.sousuoSousuotext = Utils.castView(view, R.id.sousuo_sousuotext, "field 'sousuoSousuotext'", TextView.class);
    sousuoSousuotextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sousuoListview = Utils.findRequiredViewAsType(source, R.id.sousuo_listview, "field 'sousuoListview'", RecyclerView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", RelativeLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SousuoActivity target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sousuoBack = null;
    target.sousuoSSousuokuang = null;
    target.sousuoSousuolayout = null;
    target.sousuoSousuotext = null;
    target.sousuoListview = null;
    target.ll_view = null;
    target.gridView = null;
    target.mImgDelete = null;

    // Detaching listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    sousuoBackView.setOnClickListener(null);
    sousuoBackView = null;
    sousuoSousuotextView.setOnClickListener(null);
    sousuoSousuotextView = null;
  }
}
