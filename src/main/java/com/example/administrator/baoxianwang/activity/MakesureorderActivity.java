/*
 * Shows an order confirmation screen for cart items or for a repeated past order, and submits it
 * as a new order. The screen loads its items from one of two server calls, chosen by the launch
 * extras "order" and "id". Both calls fill the shared list mlist, the cart-id string id, the
 * totals and the delivery-time field. Remarks, the delivery slot picker, the payment radio buttons
 * and a coupon picked in another activity all write into fields. The submit handler later reads
 * these fields to build the order form and then opens either a success screen or the payment
 * screen.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.MakesureorderAdapter;
import com.example.administrator.baoxianwang.bean.CenerateorderBean;
import com.example.administrator.baoxianwang.bean.HongbaoBean;
import com.example.administrator.baoxianwang.bean.ShopcarproductBean;
import com.example.administrator.baoxianwang.utils.DateUtils;
import com.example.administrator.baoxianwang.utils.ToastUtil;
import com.example.administrator.baoxianwang.view.MyListView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class MakesureorderActivity extends BaseActivity {
    /**
     * Views are bound by ButterKnife from activity_makesureorder, so each id here must exist in
     * that layout.
     */
    @BindView(R.id.makesureorder_layouts)
    LinearLayout makesureorderLayouts;
    @BindView(R.id.makesureorder_image)
    ImageView makesureorderImage;
    @BindView(R.id.makesureorder_name)
    TextView makesureorderName;
    @BindView(R.id.makesureorder_right)
    ImageView makesureorderRight;
    @BindView(R.id.makesureorder_relativelayout)
    RelativeLayout makesureorderRelativelayout;
    @BindView(R.id.makesureorder_address)
    TextView makesureorderAddress;
    @BindView(R.id.makesureorder_graymoney)
    TextView makesureorderGraymoney;
    @BindView(R.id.makesureorder_zengpin)
    TextView makesureorderZengpin;
    @BindView(R.id.makesureorder_qianjin)
    ImageView makesureorderQianjin;
    @BindView(R.id.makesureorder_remarksdetails)
    TextView makesureorderRemarksdetails;
    @BindView(R.id.makesureorder_songdatime)
    TextView makesureorderSongdatime;
    @BindView(R.id.makesureorder_time)
    TextView makesureorderTime;
    @BindView(R.id.makesureorder_zengpindetails)
    TextView makesureorderZengpindetails;
    @BindView(R.id.makesureorder_tijiaodingdan)
    Button makesureorderTijiaodingdan;
    @BindView(R.id.makesureorder_addremarks)
    LinearLayout makesureorderAddremarks;
    @BindView(R.id.makesureorder_listview)
    MyListView makesureorderListview;
    @BindView(R.id.makesureorder_zhankai)
    TextView makesureorderZhankai;
    @BindView(R.id.makesureorder_greenmoney)
    TextView makesureorderGreenmoney;
    @BindView(R.id.makesureorder_back)
    ImageView makesureorderBack;
    @BindView(R.id.makesureorder_hongbaodetails)
    TextView makesureorderHongbaodetails;
    @BindView(R.id.makesureorder_hongbaolayout)
    LinearLayout makesureorderHongbaolayout;
    @BindView(R.id.rb_online)
    RadioButton rb_online;
    @BindView(R.id.rb_offline)
    RadioButton rb_offline;

    /**
     * Toggled by the item-count label; it tells the adapter whether to show every item or a
     * shortened list.
     */
    private boolean isShowMore = false;
    /**
     * Built once in initViewsAndEvents over mlist, so refilling mlist and calling
     * notifyDataSetChanged is enough to refresh the list.
     */
    private MakesureorderAdapter makesureorderAdapter;
    private int mCount = 1;
    /**
     * Cleared and refilled in place by both load paths rather than replaced, because the adapter
     * keeps this same list instance.
     */
    private List<ShopcarproductBean.DataBean.ProlistBean> mlist = new ArrayList<>();
    private int iscash = 0;  //0线下 1线上
    /**
     * One remark shared by the order-level dialog and the per-item dialog; whichever was confirmed
     * last is sent as "remark" on submit.
     */
    private String remark = "";
    private FormBody formBody;
    /**
     * The remark label of the list row tapped last; getdialoga writes into it, so a row click must
     * set it before that dialog opens.
     */
    private TextView textView;
    /**
     * Id of the chosen coupon; -1 means none, and only then is "couponId" left out of the order
     * form.
     */
    private int redId = -1;
    /**
     * Total after the coupon discount; -1 means no coupon was applied, and checkout then gets
     * totalMoney instead.
     */
    private double money = -1;
    private double totalMoney;
    /**
     * weekDay and dayDuan stay null until the picker is used; submit then falls back to tomorrow's
     * date and to the delivery-time label text.
     */
    private String weekDay;
    private String dayDuan;
    /**
     * Index i here must match index i of timelist, because the picker uses its first wheel
     * position for both lists.
     */
    private List<String> weeklist = new ArrayList<>();//选择星期
    private List<List<String>> timelist = new ArrayList<>();//选择时间段
    /**
     * Comma-separated cart ids sent as "shopCartIds"; it comes from the launch intent, or from
     * again() for a repeated order.
     */
    private String id;
    /**
     * Past order id from the launch intent; -1 means the screen was not opened to repeat an order.
     */
    private int order;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_makesureorder;
    }

    @Override
    protected void initViewsAndEvents() {
        Intent intent = getIntent();
        // Default -1 means no past order; getshopcarproduct uses it to pick the load path.
        order = intent.getIntExtra("order", -1);
        id = intent.getStringExtra("id");
        Log.e("用户id", "initViewsAndEvents: " + order);

        makesureorderAdapter = new MakesureorderAdapter(this, mlist, mCount);
        makesureorderAdapter.setShowMore(isShowMore);
        makesureorderListview.setAdapter(makesureorderAdapter);
        getshopcarproduct();
        // Checked before the listeners are attached, so no listener fires here and iscash keeps
        // its default 0 (offline).
        rb_offline.setChecked(true);
        rb_offline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the button being checked updates iscash; the unchecked event is ignored, so
                // iscash always matches the checked button.
                if (isChecked) {
                    iscash = 0;
                }
            }
        });
        rb_online.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    iscash = 1;
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result is set before the back handling finishes the activity, so the caller always
        // gets RESULT_OK, even when nothing was submitted.
        setResult(RESULT_OK);
        super.onBackPressed();
        finish();
    }

    private void show(final String title, final TextView textview) {
        // The first wheel lists days from weeklist and the second wheel lists that day's slots
        // from timelist. For example, picking the second day and its third slot sets weekDay to
        // weeklist[1], dayDuan to timelist[1][2], and the label to both joined by a space.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(MakesureorderActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                weekDay = weeklist.get(options1);
                dayDuan = timelist.get(options1).get(options2);
                textview.setText(weekDay + " " + dayDuan);
            }
        })

                .setTitleText(title)

                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .build();
        pvOptions.setPicker(weeklist);
        pvOptions.setPicker(weeklist, timelist);
        pvOptions.show();
    }

    /**
     * The three "details" ids are bound here but reach the default branch, so tapping them does
     * nothing.
     */
    @OnClick({R.id.makesureorder_back, R.id.makesureorder_relativelayout, R.id.makesureorder_addremarks, R.id.makesureorder_songdatime, R.id.makesureorder_hongbaolayout, R.id.makesureorder_zhankai, R.id.makesureorder_tijiaodingdan, R.id.makesureorder_zengpindetails, R.id.makesureorder_remarksdetails, R.id.makesureorder_hongbaodetails})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.makesureorder_back:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.makesureorder_relativelayout:
                intent.setClass(MakesureorderActivity.this, UserinformationActivity.class);
                // Request code 500 is matched in onActivityResult, which reads back an "address"
                // extra.
                startActivityForResult(intent, 500);
                break;
            case R.id.makesureorder_addremarks:
                getdialog();
                break;
            case R.id.makesureorder_songdatime:
                // timelist is filled only by the cart-load path, so in repeat-order mode the
                // picker never opens and the label keeps the server's time.
                if (timelist.size() > 0) {
                    show("请选择", makesureorderSongdatime);
                }
                break;
            case R.id.makesureorder_hongbaolayout:
                intent.setClass(MakesureorderActivity.this, RedenvelopeActivity.class);
                // mlist is passed as a Serializable so the coupon screen can judge which coupons
                // suit these products; code 1000 returns the choice.
                intent.putExtra("pro", (Serializable) mlist);
                startActivityForResult(intent, 1000);
                break;
            case R.id.makesureorder_zhankai:
                isShowMore = !isShowMore;
                makesureorderAdapter.setShowMore(isShowMore);
                makesureorderAdapter.notifyDataSetChanged();
                break;
            case R.id.makesureorder_tijiaodingdan:
                getcenerateorders();
                break;
            default:
                break;
        }
    }

    /**
     * Order-level remark dialog. On confirm it swaps the "add remark" row for a label showing the
     * text and stores it in remark for submit.
     */
    private void getdialog() {
        final View view = LayoutInflater.from(this).inflate(R.layout.editbox_layout, null);
        final EditText editText = view.findViewById(R.id.editText);
        EditText edit = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("请输入您的备注信息")
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ToastUtil.showShort(getApplicationContext(), editText.getText().toString() + "");
                        makesureorderLayouts.setVisibility(View.GONE);
                        makesureorderRemarksdetails.setVisibility(View.VISIBLE);
                        remark = editText.getText().toString();
                        makesureorderRemarksdetails.setText("" + remark);
                    }
                })
                .setNegativeButton("取消", null);
        builder.create().show();
    }

    private void getshopcarproduct() {
        // A repeat order is detected by a real order id together with an empty cart-id string; any
        // other mix, including both set, loads the cart instead.
        if (order != -1 && TextUtils.isEmpty(id)) {
            again(order);
        } else {
            // Loads the cart products for the current user and the given cart ids; failures are
            // ignored and leave the screen empty.
            OkHttpUtils.get(URLS.getShopCartProduct(URLS.getUser_id(), id), new OkHttpUtils.ResultCallback<ShopcarproductBean>() {
                @Override
                public void onSuccess(ShopcarproductBean shopcarproductBean) {
                    if (shopcarproductBean.getResult() == 1) {
                        mlist.clear();
                        mlist.addAll(shopcarproductBean.getData().getProlist());
                        makesureorderAdapter.notifyDataSetChanged();

                        makesureorderName.setText(shopcarproductBean.getData().getLineMan());
                        makesureorderAddress.setText(shopcarproductBean.getData().getDetailAddress());
                        totalMoney = shopcarproductBean.getData().getTotalMoney();
                        makesureorderGraymoney.setText("应付金额" + "   ￥" + shopcarproductBean.getData().getTotalMoney());
                        makesureorderZhankai.setText("共" + shopcarproductBean.getData().getProlist().size() + "件");
                        makesureorderGreenmoney.setText("￥" + shopcarproductBean.getData().getTotalMoney());
                        // Tapping a row remembers that row's remark label, then opens the per-item
                        // remark dialog that writes into it.
                        makesureorderListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                textView = view.findViewById(R.id.makesureorder_listbeizhu);
                                getdialoga();
                                textView.setText("" + remark);
                            }
                        });

                        List<ShopcarproductBean.DataBean.ProlistBean> prolist = shopcarproductBean.getData().getProlist();

                        if (shopcarproductBean.getData().getTimelist().size() > 0) {
                                // weeklist holds up to 8 days from DateUtils, no more than the server
                                // has days of time slots, and is built only when it returns some.
                                weeklist = DateUtils.getDays(Math.min(8, shopcarproductBean.getData().getTimelist().size()));
                            // Each day entry's slot times become one inner list of timelist, in
                            // the same order the days arrive.
                            getWeekList(shopcarproductBean.getData().getTimelist());
                        }

                        // The first product's proName decides whether the gift row is shown; an
                        // empty name hides both gift views.
                        if (prolist != null && prolist.size() > 0) {
                            String proName = prolist.get(0).getProName();

                            if (TextUtils.isEmpty(proName)) {
                                makesureorderZengpin.setVisibility(View.GONE);
                                makesureorderZengpindetails.setVisibility(View.GONE);
                            } else {
                                makesureorderZengpin.setVisibility(View.VISIBLE);
                                makesureorderZengpindetails.setVisibility(View.VISIBLE);
                                makesureorderZengpindetails.setText(proName);
                            }
                        }
                        // A server-given deliverTime wins over the first slot's name; the label
                        // text becomes the "deliverTime" fallback on submit.
                        String deliverTime = shopcarproductBean.getData().getDeliverTime();
                        if (deliverTime != null) {
                            makesureorderSongdatime.setText(deliverTime);
                        } else if (shopcarproductBean.getData().getTimelist().size() > 0) {
                            // With no deliverTime from the server, the first slot's name is shown.
                            // With no timelist entry either, the field keeps its hint.
                            makesureorderSongdatime.setText(shopcarproductBean.getData().getTimelist().get(0).getItemName());
                        }
                    } else {
                        // Any result other than 1 only shows the server message; the screen keeps
                        // its empty list.
                        ToastUtil.show(MakesureorderActivity.this, shopcarproductBean.getMsg(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
        }
    }

    /**
     * Asks the server to rebuild a past order's items for this customer. The response fills the
     * screen like a cart load but rebuilds the cart-id string and the payment type from the
     * response.
     */
    private void again(int order) {
        FormBody body = new FormBody.Builder()
                .add("orderId", "" + order)
                .add("customerId", "" + URLS.getUser_id())
                .build();
        OkHttpUtils.post(URLS.again(), body, new OkHttpUtils.ResultCallback<ShopcarproductBean>() {
            @Override
            public void onSuccess(ShopcarproductBean result) {
                if (result.getResult() == 1) {
                    mlist.clear();
                    // With result 1 but no data or no products, mlist is left empty without a
                    // refresh, so the list goes on showing its last contents.
                    if (result.getData() != null && result.getData().getProlist().size() > 0) {
                        mlist.addAll(result.getData().getProlist());
                        makesureorderAdapter.notifyDataSetChanged();

                        makesureorderName.setText(result.getData().getLineMan());
                        makesureorderAddress.setText(result.getData().getDetailAddress());
                        totalMoney = result.getData().getTotalMoney();
                        // This label shows the raw double, while the green total below is cut to
                        // two decimals.
                        makesureorderGraymoney.setText("实际金额" + "   ￥" + totalMoney);
                        makesureorderZhankai.setText("共" + result.getData().getProlist().size() + "件");

                        // Makes the shopCartIds string from the returned items. For example, ids 5
                        // and 9 give "5,9,", with a trailing comma.
                        StringBuffer buffer = new StringBuffer();
                        for (ShopcarproductBean.DataBean.ProlistBean bean : result.getData().getProlist()) {
                            buffer.append(bean.getId() + ",");
                        }
                        id = buffer.toString();
                        // RoundingMode.DOWN cuts the value rather than rounding it, so 12.349
                        // shows as ￥12.34.
                        makesureorderGreenmoney.setText("￥" + BigDecimal.valueOf(totalMoney).setScale(2, RoundingMode.DOWN).doubleValue());
                        makesureorderListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                textView = view.findViewById(R.id.makesureorder_listbeizhu);
                                getdialoga();
                                textView.setText("" + remark);
                            }
                        });

                        String deliverTime = result.getData().getDeliverTime();
                        if (deliverTime != null) {
                            makesureorderSongdatime.setText(deliverTime);
                        } else if (result.getData().getTimelist().size() > 0) {
                            makesureorderSongdatime.setText(result.getData().getTimelist().get(0).getItemName());
                        }

                        // The server's payment type overrides the default; checking the matching
                        // button also fires its listener, which sets the same value again.
                        iscash = result.getData().getIsCash();
                        if (iscash == 1) {
                            rb_online.setChecked(true);
                        } else {
                            rb_offline.setChecked(true);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    /**
     * Builds and posts the order form from the state the screen has gathered. A failed call or a
     * result other than 1 does nothing, so the user can tap submit again.
     */
    private void getcenerateorders() {
        String url = URLS.shopCartOrder();
        // The two forms differ only in "couponId", which is added only when a coupon was chosen.
        if (redId == -1) {
            formBody = new FormBody.Builder()
                    .add("customerId", "" + URLS.getUser_id())
                    .add("weeks", TextUtils.isEmpty(weekDay) ? DateUtils.getFutureDate(1) : weekDay)
                    .add("deliverTime", TextUtils.isEmpty(dayDuan) ? makesureorderSongdatime.getText().toString() : dayDuan)
                    .add("payType", "" + iscash)
                    .add("shopCartIds", "" + id)
                    .add("itemRemark", "")
                    .add("remark", "" + remark)
                    .add("orderSource", "app")
                    .build();
        } else {
            formBody = new FormBody.Builder()
                    .add("customerId", "" + URLS.getUser_id())
                    .add("weeks", TextUtils.isEmpty(weekDay) ? DateUtils.getFutureDate(1) : weekDay)
                    .add("deliverTime", TextUtils.isEmpty(dayDuan) ? makesureorderSongdatime.getText().toString() : dayDuan)
                    .add("payType", "" + iscash)
                    .add("shopCartIds", "" + id)
                    .add("itemRemark", "")
                    .add("remark", "" + remark)
                    .add("couponId", "" + redId)
                    .add("orderSource", "app")
                    .build();
        }
        Log.e("提交时间段？？？？", "getcenerateorders: " + DateUtils.getFutureDate(1) + "??????" + makesureorderSongdatime.getText().toString());
        OkHttpUtils.post(url, formBody, new OkHttpUtils.ResultCallback<CenerateorderBean>() {
            @Override
            public void onSuccess(CenerateorderBean cenerateorderBean) {
                if (cenerateorderBean.getResult() == 1) {
                    // State 0 means nothing is left to pay, so the payment step is skipped and the
                    // success screen opens with typeids 1.
                    if (cenerateorderBean.getData().getState() == 0) {
                        Intent intent = new Intent();
                        intent.setClass(MakesureorderActivity.this, PayforsuccessActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("typeids", 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(MakesureorderActivity.this, CheckstandActivity.class);
                        // paylogId names the payment record the checkout screen pays against.
                        intent.putExtra("paylogId", cenerateorderBean.getData().getPaylogId());
                        // Checkout gets the discounted amount if a coupon set money, otherwise the
                        // full total; this amount is not cut to two decimals like the labels.
                        if (money != -1) {
                            intent.putExtra("money", money);
                        } else {
                            intent.putExtra("money", totalMoney);
                        }
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
            }
        });

    }

    /**
     * Per-item remark dialog. It writes into the row label saved in textView and also replaces the
     * shared remark that submit sends.
     */
    private void getdialoga() {
        final View view = LayoutInflater.from(this).inflate(R.layout.editbox_layout, null);
        final EditText editText = view.findViewById(R.id.editText);
        EditText edit = new EditText(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("请输入您的备注信息")
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ToastUtil.showShort(getApplicationContext(), editText.getText().toString() + "");
                        remark = editText.getText().toString();
                        textView.setText("" + remark);
                    }
                })
                .setNegativeButton("取消", null);
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying data are used; a cancelled address pick leaves the old address in
        // place.
        if (requestCode == 500) {
            if (data != null) {
                String address = data.getStringExtra("address");
                makesureorderAddress.setText(address);
            }
        } else if (requestCode == 1000) {
            if (data == null) {
                return;
            }
            // The coupon screen must return a HongbaoBean.DataBean under "red"; its id becomes
            // redId and switches the submit form to the coupon variant.
            HongbaoBean.DataBean bean = (HongbaoBean.DataBean) data.getSerializableExtra("red");
            redId = bean.getId();
            makesureorderHongbaodetails.setText(bean.getCouponName() + "\t\t满" + bean.getFullMoney() + "减" + bean.getCutMoney());
            // The discount comes off the total taken from the last load. For example, 50.0 minus a
            // cut of 10 gives 40.0; a cut of 60 gives -10, so the label shows ￥0.0.
            money = totalMoney - bean.getCutMoney();
            if (money <= 0) {
                makesureorderGreenmoney.setText("￥0.0");
            } else {
                makesureorderGreenmoney.setText("￥" + BigDecimal.valueOf(money).setScale(2, RoundingMode.DOWN).doubleValue());
            }
        }
    }

    /**
     * Appends to timelist without clearing it, so each call adds one inner list per day after any
     * lists already there.
     */
    private void getWeekList(List<ShopcarproductBean.DataBean.TimelistBeanX> timelistBeanXList) {
        for (int i = 0; i < timelistBeanXList.size(); i++) {
            List<String> times = new ArrayList<>();
            for (int j = 0; j < timelistBeanXList.get(i).getTimelist().size(); j++) {
                // Only each slot's times string is kept; the picker's second wheel shows these
                // strings, and the one picked is sent as deliverTime.
                times.add(timelistBeanXList.get(i).getTimelist().get(j).getTimes());
            }
            timelist.add(times);
        }
    }
}
