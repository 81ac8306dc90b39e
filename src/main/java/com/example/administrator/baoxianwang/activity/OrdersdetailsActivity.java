/*
 * Shows one order's details screen. On start it fetches the user's profile to fill the recipient
 * name and address, and fetches the order named by the intent's "orderID" extra to fill the item
 * list and the status, date, payment and amount texts. The order response also sets order_status,
 * payLog and money. onViewClicked reads these later to decide what the pay button does: open
 * CheckstandActivity for status 1, or send a status update for status 3. The cancel button and
 * that update both go through updateOrderStatus, and returning from UserinformationActivity
 * reloads the profile.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.OrderDetailsAdapter;
import com.example.administrator.baoxianwang.bean.BaseBean;
import com.example.administrator.baoxianwang.bean.MypageBean;
import com.example.administrator.baoxianwang.bean.OrderdetailsBean;
import com.example.administrator.baoxianwang.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class OrdersdetailsActivity extends BaseActivity {


    @BindView(R.id.orderdetails_back)
    ImageView orderdetailsBack;
    @BindView(R.id.orderdetails_zhuangtaiimage)
    ImageView orderdetailsZhuangtaiimage;
    @BindView(R.id.orderdetails_zhuangtaitext)
    TextView orderdetailsZhuangtaitext;
    @BindView(R.id.xcxcxcxc)
    ImageView xcxcxcxc;
    @BindView(R.id.orderdetails_shouhuoname)
    TextView orderdetailsShouhuoname;
    @BindView(R.id.orderdetails_dizhi)
    TextView orderdetailsDizhi;
    @BindView(R.id.orderdetails_xinxilayout)
    RelativeLayout orderdetailsXinxilayout;
    @BindView(R.id.orderdetails_listview)
    MyListView orderdetailsListview;
    @BindView(R.id.orderdetails_dingdanbianhao)
    TextView orderdetailsDingdanbianhao;
    @BindView(R.id.orderdetails_xiadanriqi)
    TextView orderdetailsXiadanriqi;
    @BindView(R.id.orderdetails_fahuoriqi)
    TextView orderdetailsFahuoriqi;
    @BindView(R.id.orderdetails_zhifufnagshi)
    TextView orderdetailsZhifufnagshi;
    @BindView(R.id.orderdetails_dingdanjine)
    TextView orderdetailsDingdanjine;
    @BindView(R.id.orderdetails_agindingdanjine)
    TextView orderdetailsAgindingdanjine;
    @BindView(R.id.tv_cancel)
    TextView mCancel;
    @BindView(R.id.tv_pay)
    TextView mPay;
    private OrderDetailsAdapter orderDetailsAdapter;
    /**
     * Backing list shared with orderDetailsAdapter. It is cleared and refilled in place, never
     * replaced, so the adapter keeps the same instance and only needs notifyDataSetChanged.
     */
    private List<OrderdetailsBean.DataBean.OrderItemsBean> list=new ArrayList<>();
    /**
     * Order id from the launching intent's "orderID" extra, or -1 when that extra is absent. It
     * goes into the details request and into every status update.
     */
    private  int orderno;
    /**
     * Stays 0 until the details response arrives, so until then a tap on tv_pay matches no case
     * and does nothing.
     */
    private int order_status;
    /**
     * Total price minus coupon price from the last details response; for example, a 100.0 total
     * with a 20.0 coupon gives 80.0.
     */
    private double money;
    /**
     * Starts at -1 and is replaced by the order's pay log id, which is handed to
     * CheckstandActivity as a string.
     */
    private int payLog=-1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ordersdetails;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The profile request needs only the stored user id, so it can start before orderno is
        // read.
        getperdata();
        // Must run before initview, because getorderdetails builds its URL from orderno.
        orderno = getIntent().getIntExtra("orderID", -1);
        // The adapter is attached while the list is still empty; the details callback fills it
        // later.
        orderDetailsAdapter = new OrderDetailsAdapter(this,list);
        orderdetailsListview.setAdapter(orderDetailsAdapter);
        initview();
    }

    private void initview() {
        getorderdetails();

    }


    private void getperdata() {
        OkHttpUtils.get(URLS.getmypage(URLS.getUser_id()), new OkHttpUtils.ResultCallback<MypageBean>() {
            @Override
            public void onSuccess(MypageBean response) {
                if (response.getResult() == 1) {
                    orderdetailsShouhuoname.setText(response.getData().getLineMan());
                    orderdetailsDizhi.setText(response.getData().getDetailAddress());
                }


            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    private void getorderdetails() {
        OkHttpUtils.get(URLS.getdetailsOrder(URLS.getUser_id(), orderno), new OkHttpUtils.ResultCallback<OrderdetailsBean>() {
            @Override
            public void onSuccess(OrderdetailsBean response) {
                // Result 1 is the only handled case; any other result, or a failure, leaves every
                // view untouched.
                if (response.getResult() == 1){
                    // Cleared first so that loading the details again does not append the items a
                    // second time.
                    list.clear();
                    List<OrderdetailsBean.DataBean.OrderItemsBean> orderItems = response.getData().getOrderItems();
                    if (orderItems != null && orderItems.size() >0){
                        list.addAll(orderItems);
                        orderDetailsAdapter.notifyDataSetChanged();
                    }

                    // These three fields are kept for onViewClicked, which chooses the pay
                    // button's action from them.
                    order_status = response.getData().getOrder().getOrderStatus();
                    payLog = response.getData().getOrder().getPayLogId();
                    money = response.getData().getOrder().getTotalPrice()-response.getData().getOrder().getCouponPrice();
                    // Only statuses 1 to 4 are mapped; any other value leaves the pay button and
                    // the status text as they were. Statuses 1 and 3 give the button a label that
                    // matches a branch in onViewClicked, while status 4 shows the button with no
                    // branch behind it.
                    switch (order_status) {
                        case 1:
                            mPay.setVisibility(View.VISIBLE);
                            mPay.setText("去支付");
                            orderdetailsZhuangtaitext.setText("待支付");
                            break;

                        case 2:
                            mPay.setVisibility(View.GONE);
                            orderdetailsZhuangtaitext.setText("待发货");
                            break;
                        case 3:
                            mPay.setVisibility(View.VISIBLE);
                            mPay.setText("确认收货");
                            orderdetailsZhuangtaitext.setText("待收货");
                            break;
                        case 4:
                            mPay.setVisibility(View.VISIBLE);
                            mPay.setText("已完成");
                            orderdetailsZhuangtaitext.setText("已完成");
                            break;
                    }

                    orderdetailsDingdanbianhao.setText("订单编号："+response.getData().getOrder().getOrderNo());
                    orderdetailsXiadanriqi.setText("下单日期："+response.getData().getOrder().getAddTime());
                    orderdetailsFahuoriqi.setText("发货日期："+response.getData().getOrder().getAddTime());

                    // Pay statuses 0 and 1 share one label, and 2 and 3 share another; any other
                    // value leaves the text unchanged.
                    switch (response.getData().getOrder().getPayStatus()){
                        case 0:
                            orderdetailsZhifufnagshi.setText("支付方式：线上付款");
                            break;
                        case 1:
                            orderdetailsZhifufnagshi.setText("支付方式：线上付款");
                            break;
                        case 2:
                            orderdetailsZhifufnagshi.setText("支付方式：货到付款");
                            break;
                        case 3:
                            orderdetailsZhifufnagshi.setText("支付方式：货到付款");
                            break;
                    }
                    // A double concatenated into a string prints in Java's default form, so a
                    // total of 100 shows as "¥100.0".
                    orderdetailsDingdanjine.setText("¥"+response.getData().getOrder().getTotalPrice());
                    // Same difference as money: a 100.0 total minus a 20.0 coupon shows "¥80.0".
                    orderdetailsAgindingdanjine.setText("¥"+(response.getData().getOrder().getTotalPrice()-response.getData().getOrder().getCouponPrice()));
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // the result must be set before the activity finishes to reach the caller
        setResult(RESULT_OK);
        super.onBackPressed();
        finish();
    }

    /**
     * One handler serves all four bound views and dispatches on the view id; the binding class
     * attaches it to each of them.
     */
    @OnClick({R.id.orderdetails_back, R.id.orderdetails_xinxilayout, R.id.tv_cancel, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.orderdetails_back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.orderdetails_xinxilayout:
                // Request code 100 is the one onActivityResult checks before reloading the
                // recipient name and address.
                Intent intent = new Intent();
                intent.setClass(OrdersdetailsActivity.this, UserinformationActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_cancel:
                // Sends doType 0 whatever the current order_status is.
                updateOrderStatus(0);
                break;
            case R.id.tv_pay:
                // Uses order_status from the last details response; any status other than 1 or 3
                // makes the tap do nothing.
                switch (order_status) {
                    case 1:
                        Intent in = new Intent();
                        in.setClass(this, CheckstandActivity.class);
                        // Sent as a String, so the receiving screen has to read it with
                        // getStringExtra.
                        in.putExtra("paylogId", "" + payLog);
                        // The amount after the coupon, as shown on screen.
                        in.putExtra("money", money);
                        startActivity(in);
                        break;
                    case 3:
                        updateOrderStatus(1);
                        break;


                }
                break;


        }
    }

    /**
     * Sends doType together with the user id and orderno. The cancel button passes 0, and the
     * receipt confirmation for status 3 passes 1. Only a toast follows success; the shown status
     * is not reloaded here, and nothing happens on failure.
     */
    private void updateOrderStatus(int doType) {
        OkHttpUtils.get(URLS.updateOrderStatus(URLS.getUser_id(), orderno, doType), new OkHttpUtils.ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (response.getResult() ==1){
                    ToastUtils.showShort("操作成功");
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the profile reloads for any result code, including
        // a cancelled return.
        if (requestCode == 100) {
            getperdata();
        }
    }
}
