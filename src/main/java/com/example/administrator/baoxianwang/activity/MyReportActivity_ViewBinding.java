/*
 * Connects MyReportActivity's ten fields to views in its layout and sends clicks on five of them
 * to the activity's onViewClicked(View): back, cancel, confirm and the two date rows. The
 * constructor finds and casts each view and keeps the clickable ones in private fields. unbind()
 * later uses those fields to remove the listeners, then nulls the activity's fields, and it may
 * run only once.
 */
package com.example.administrator.baoxianwang.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.administrator.baoxianwang.R;

public class MyReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); null marks the bindings as cleared, and a further
   * unbind() then throws.
   */
  private MyReportActivity target;

  /**
   * These private fields keep only the clickable views, paired with the setOnClickListener(null)
   * calls in unbind().
   */
  private View view7f08007b;

  private View view7f08024a;

  private View view7f080249;

  private View view7f0801d2;

  private View view7f0801d3;

  @UiThread
  public MyReportActivity_ViewBinding(MyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReportActivity_ViewBinding(final MyReportActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout has no view with this id,
    // and castView throws if that view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.myreport_back, "field 'myreportBack' and method 'onViewClicked'");
    target.myreportBack = Utils.castView(view, R.id.myreport_back, "field 'myreportBack'", ImageView.class);
    view7f08007b = view;
    // The debouncing listener ignores repeat clicks until a runnable posted to the main thread
    // re-enables them, so a burst of taps on back calls finish() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myreportKaishitime = Utils.findRequiredViewAsType(source, R.id.myreport_kaishitime, "field 'myreportKaishitime'", TextView.class);
    target.myreportKaishi = Utils.findRequiredViewAsType(source, R.id.myreport_kaishi, "field 'myreportKaishi'", ImageView.class);
    target.myreportJieshutime = Utils.findRequiredViewAsType(source, R.id.myreport_jieshutime, "field 'myreportJieshutime'", TextView.class);
    target.myreportJieshu = Utils.findRequiredViewAsType(source, R.id.myreport_jieshu, "field 'myreportJieshu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.myreport_quxiao, "field 'myreportQuxiao' and method 'onViewClicked'");
    target.myreportQuxiao = Utils.castView(view, R.id.myreport_quxiao, "field 'myreportQuxiao'", Button.class);
    view7f08024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myreport_queren, "field 'myreportQueren' and method 'onViewClicked'");
    target.myreportQueren = Utils.castView(view, R.id.myreport_queren, "field 'myreportQueren'", Button.class);
    view7f080249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myreportLayout = Utils.findRequiredViewAsType(source, R.id.myreport_layout, "field 'myreportLayout'", LinearLayout.class);
    // The field is mStartTime while the id is ll_start_time. A layout change must keep this id,
    // since the activity's click switch also tests R.id.ll_start_time.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'mStartTime' and method 'onViewClicked'");
    target.mStartTime = Utils.castView(view, R.id.ll_start_time, "field 'mStartTime'", RelativeLayout.class);
    view7f0801d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pairing for the end row: field mEndTime, id ll_end_time.
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'mEndTime' and method 'onViewClicked'");
    target.mEndTime = Utils.castView(view, R.id.ll_end_time, "field 'mEndTime'", RelativeLayout.class);
    view7f0801d3 = view;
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
    // The local copy lets this call clear the fields after this.target is nulled; a second call
    // finds null and throws.
    MyReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.myreportBack = null;
    target.myreportKaishitime = null;
    target.myreportKaishi = null;
    target.myreportJieshutime = null;
    target.myreportJieshu = null;
    target.myreportQuxiao = null;
    target.myreportQueren = null;
    target.myreportLayout = null;
    target.mStartTime = null;
    target.mEndTime = null;

    // Detaching the listeners removes their hold on the activity, which they captured as the final
    // target.
    view7f08007b.setOnClickListener(null);
    view7f08007b = null;
    view7f08024a.setOnClickListener(null);
    view7f08024a = null;
    view7f080249.setOnClickListener(null);
    view7f080249 = null;
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f0801d3.setOnClickListener(null);
    view7f0801d3 = null;
  }
}
