/*
 * Connects OrdersdetailsActivity to its layout. The constructor looks up each view by id under a
 * root view, casts it to the field's type and stores it in the activity's fields. It also gives
 * the four clickable views listeners that forward to onViewClicked, and keeps those views in its
 * own fields. unbind then detaches those listeners, nulls every field the constructor set, and may
 * run only once.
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
import com.example.administrator.baoxianwang.view.MyListView;

public class OrdersdetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value afterwards marks the bindings as
     * released.
     */
    private OrdersdetailsActivity target;

    /**
     * Kept so unbind can remove the click listener. The same views are also stored in the
     * activity's fields, which unbind clears first.
     */
    private View backView;
    private View xinxilayoutView;
    private View cancelView;
    private View payView;

    @UiThread
    public OrdersdetailsActivity_ViewBinding(OrdersdetailsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrdersdetailsActivity_ViewBinding(final OrdersdetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception quoting this description when the id is absent from
        // the layout. castView does the same if the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.orderdetails_back, "field 'orderdetailsBack' and method 'onViewClicked'");
        target.orderdetailsBack = Utils.castView(view, R.id.orderdetails_back, "field 'orderdetailsBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
        // doClick passes the clicked view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call.
        target.orderdetailsZhuangtaiimage = Utils.findRequiredViewAsType(source, R.id.orderdetails_zhuangtaiimage, "field 'orderdetailsZhuangtaiimage'", ImageView.class);
        target.orderdetailsZhuangtaitext = Utils.findRequiredViewAsType(source, R.id.orderdetails_zhuangtaitext, "field 'orderdetailsZhuangtaitext'", TextView.class);
        target.xcxcxcxc = Utils.findRequiredViewAsType(source, R.id.xcxcxcxc, "field 'xcxcxcxc'", ImageView.class);
        target.orderdetailsShouhuoname = Utils.findRequiredViewAsType(source, R.id.orderdetails_shouhuoname, "field 'orderdetailsShouhuoname'", TextView.class);
        target.orderdetailsDizhi = Utils.findRequiredViewAsType(source, R.id.orderdetails_dizhi, "field 'orderdetailsDizhi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.orderdetails_xinxilayout, "field 'orderdetailsXinxilayout' and method 'onViewClicked'");
        target.orderdetailsXinxilayout = Utils.castView(view, R.id.orderdetails_xinxilayout, "field 'orderdetailsXinxilayout'", RelativeLayout.class);
        xinxilayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.orderdetailsListview = Utils.findRequiredViewAsType(source, R.id.orderdetails_listview, "field 'orderdetailsListview'", MyListView.class);
        target.orderdetailsDingdanbianhao = Utils.findRequiredViewAsType(source, R.id.orderdetails_dingdanbianhao, "field 'orderdetailsDingdanbianhao'", TextView.class);
        target.orderdetailsXiadanriqi = Utils.findRequiredViewAsType(source, R.id.orderdetails_xiadanriqi, "field 'orderdetailsXiadanriqi'", TextView.class);
        target.orderdetailsFahuoriqi = Utils.findRequiredViewAsType(source, R.id.orderdetails_fahuoriqi, "field 'orderdetailsFahuoriqi'", TextView.class);
        target.orderdetailsZhifufnagshi = Utils.findRequiredViewAsType(source, R.id.orderdetails_zhifufnagshi, "field 'orderdetailsZhifufnagshi'", TextView.class);
        target.orderdetailsDingdanjine = Utils.findRequiredViewAsType(source, R.id.orderdetails_dingdanjine, "field 'orderdetailsDingdanjine'", TextView.class);
        target.orderdetailsAgindingdanjine = Utils.findRequiredViewAsType(source, R.id.orderdetails_agindingdanjine, "field 'orderdetailsAgindingdanjine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancel' and method 'onViewClicked'");
        target.mCancel = Utils.castView(view, R.id.tv_cancel, "field 'mCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mPay' and method 'onViewClicked'");
        target.mPay = Utils.castView(view, R.id.tv_pay, "field 'mPay'", TextView.class);
        payView = view;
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
        OrdersdetailsActivity target = this.target;
        // A second unbind throws instead of doing nothing, because target is set to null just
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view.
        target.orderdetailsBack = null;
        target.orderdetailsZhuangtaiimage = null;
        target.orderdetailsZhuangtaitext = null;
        target.xcxcxcxc = null;
        target.orderdetailsShouhuoname = null;
        target.orderdetailsDizhi = null;
        target.orderdetailsXinxilayout = null;
        target.orderdetailsListview = null;
        target.orderdetailsDingdanbianhao = null;
        target.orderdetailsXiadanriqi = null;
        target.orderdetailsFahuoriqi = null;
        target.orderdetailsZhifufnagshi = null;
        target.orderdetailsDingdanjine = null;
        target.orderdetailsAgindingdanjine = null;
        target.mCancel = null;
        target.mPay = null;

        // Listeners are removed through the views kept here, because the activity's fields are
        // already null at this point.
        backView.setOnClickListener(null);
        backView = null;
        xinxilayoutView.setOnClickListener(null);
        xinxilayoutView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        payView.setOnClickListener(null);
        payView = null;
    }
}
