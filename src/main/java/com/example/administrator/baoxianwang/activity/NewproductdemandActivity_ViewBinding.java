/*
 * Connects NewproductdemandActivity's annotated fields and its single click handler to the views
 * of its layout. The constructor looks up every bound id in the given root, casts each view to its
 * field's type and assigns it on the activity. Four views, the back image, the two radio buttons
 * and the submit button, also get click listeners that each call onViewClicked, which picks its
 * branch by view id. unbind clears the fields and those listeners and may run only once.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class NewproductdemandActivity_ViewBinding implements Unbinder {
  private NewproductdemandActivity target;

  /**
   * References to the four clickable views, kept so unbind can remove their listeners; the other
   * bound views need no such field.
   */
  private View demendBackView;
  private View demandTijiaoView;
  private View demendLiebiaoView;
  private View demendDemendTijiaoxuqiuView;

  @UiThread
  public NewproductdemandActivity_ViewBinding(NewproductdemandActivity target) {
    // Without an explicit root the window's decor view is searched, so the ids must be in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewproductdemandActivity_ViewBinding(final NewproductdemandActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with this description if the id is missing, so a layout lacking
    // any of these views fails at bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.demend_back, "field 'demendBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and fails with the field name if not.
    target.demendBack = Utils.castView(view, R.id.demend_back, "field 'demendBack'", ImageView.class);
    demendBackView = view;
    // The debouncing listener drops a click that arrives while a previous bound click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demand_tijiao, "field 'demandTijiao' and method 'onViewClicked'");
    target.demandTijiao = Utils.castView(view, R.id.demand_tijiao, "field 'demandTijiao'", RadioButton.class);
    demandTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.demend_liebiao, "field 'demendLiebiao' and method 'onViewClicked'");
    target.demendLiebiao = Utils.castView(view, R.id.demend_liebiao, "field 'demendLiebiao'", RadioButton.class);
    demendLiebiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a click handler are looked up and cast in one step.
    target.workerRg = Utils.findRequiredViewAsType(source, R.id.worker_rg, "field 'workerRg'", RadioGroup.class);
    target.demendCommodityname = Utils.findRequiredViewAsType(source, R.id.demend_commodityname, "field 'demendCommodityname'", EditText.class);
    target.demendChoosefenlei = Utils.findRequiredViewAsType(source, R.id.demend_choosefenlei, "field 'demendChoosefenlei'", Spinner.class);
    target.demendCommoditypinpai = Utils.findRequiredViewAsType(source, R.id.demend_commoditypinpai, "field 'demendCommoditypinpai'", EditText.class);
    target.demendCommodityguige = Utils.findRequiredViewAsType(source, R.id.demend_commodityguige, "field 'demendCommodityguige'", EditText.class);
    target.demendCommoditsupplier = Utils.findRequiredViewAsType(source, R.id.demend_commoditsupplier, "field 'demendCommoditsupplier'", EditText.class);
    target.demendCommodityjiage = Utils.findRequiredViewAsType(source, R.id.demend_commodityjiage, "field 'demendCommodityjiage'", EditText.class);
    target.demendCommoditymiaoshu = Utils.findRequiredViewAsType(source, R.id.demend_commoditymiaoshu, "field 'demendCommoditymiaoshu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.demend_demend_tijiaoxuqiu, "field 'demendDemendTijiaoxuqiu' and method 'onViewClicked'");
    target.demendDemendTijiaoxuqiu = Utils.castView(view, R.id.demend_demend_tijiaoxuqiu, "field 'demendDemendTijiaoxuqiu'", Button.class);
    demendDemendTijiaoxuqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The form container and the list are both bound so onViewClicked can swap their visibility.
    target.demendTijiaopage = Utils.findRequiredViewAsType(source, R.id.demend_tijiaopage, "field 'demendTijiaopage'", LinearLayout.class);
    target.demendDemendXuqiuliebiao = Utils.findRequiredViewAsType(source, R.id.demend_demend_xuqiuliebiao, "field 'demendDemendXuqiuliebiao'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewproductdemandActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbinding.
    target.demendBack = null;
    target.demandTijiao = null;
    target.demendLiebiao = null;
    target.workerRg = null;
    target.demendCommodityname = null;
    target.demendChoosefenlei = null;
    target.demendCommoditypinpai = null;
    target.demendCommodityguige = null;
    target.demendCommoditsupplier = null;
    target.demendCommodityjiage = null;
    target.demendCommoditymiaoshu = null;
    target.demendDemendTijiaoxuqiu = null;
    target.demendTijiaopage = null;
    target.demendDemendXuqiuliebiao = null;

    // Listeners are cleared because each anonymous listener holds the activity as target.
    demendBackView.setOnClickListener(null);
    demendBackView = null;
    demandTijiaoView.setOnClickListener(null);
    demandTijiaoView = null;
    demendLiebiaoView.setOnClickListener(null);
    demendLiebiaoView = null;
    demendDemendTijiaoxuqiuView.setOnClickListener(null);
    demendDemendTijiaoxuqiuView = null;
  }
}
