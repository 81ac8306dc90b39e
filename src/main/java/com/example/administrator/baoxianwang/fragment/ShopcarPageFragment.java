/*
 * Shows the cart for the user id from URLS as a list, with a select-all checkbox and a total and
 * checkout count that follow the chosen items. getdata loads the cart, marks every item chosen and
 * calls statistics. Every later change to choices, counts or the list also ends in statistics,
 * which recomputes the totals and asks the server for the gift that fits the chosen ids. The
 * adapter calls back into checkGroup, doIncrease, doDecrease and childDelete. The cart reloads
 * when the fragment is shown again and when the order screen returns.
 */
package com.example.administrator.baoxianwang.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.activity.HomeActivity;
import com.example.administrator.baoxianwang.activity.MakesureorderActivity;
import com.example.administrator.baoxianwang.activity.RuledescriptionActivity;
import com.example.administrator.baoxianwang.adapter.ShopcarpageAdapter;
import com.example.administrator.baoxianwang.bean.DeleteshopcarBean;
import com.example.administrator.baoxianwang.bean.GetGiveProductBean;
import com.example.administrator.baoxianwang.bean.ShopcarBean;
import com.example.administrator.baoxianwang.bean.UpshopcartcountBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * 购物车主页面
 */
public class ShopcarPageFragment extends Fragment implements ShopcarpageAdapter.CheckInterface, ShopcarpageAdapter.ModifyCountInterface {


    @BindView(R.id.shopcar_listview)
    ListView shopcarListview;
    @BindView(R.id.shopcar_checkbox1)
    CheckBox shopcarCheckbox1;

    @BindView(R.id.tv_proname)
    TextView mProName;
    @BindView(R.id.tv_desc)
    TextView mDesc;
    @BindView(R.id.rl_gift)
    RelativeLayout mGift;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout mRefresh;


    private ShopcarpageAdapter shopcarpageAdapter;

    @BindView(R.id.shopcar_heji)
    TextView shopcarHeji;
    @BindView(R.id.shopcar_qujiesuan)
    TextView shopcarQujiesuan;
    /**
     * The adapter gets this same list object, so it is always refilled in place and never
     * replaced.
     */
    private List<ShopcarBean.DataBean> mlist = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Last total reported by the server, used only to set the badge in getdata.
     */
    int cartCount = 0;//购物车总数量
    /**
     * Rebuilt from zero on each statistics call, never updated incrementally.
     */
    private double totalPrice = 0.00;   //商品总价格
    private int totalCount = 0;  //选中商品数量


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_shopcarpage, container, false);
        // Binding must come before getdata and initview, which both use the bound views.
        unbinder = ButterKnife.bind(this, view);

        // onSuccess calls notifyDataSetChanged on the adapter that initview creates below, so
        // initview must have run before this answer is handled.
        getdata();//加载数据
        // A pull on the header reloads the whole cart through the same getdata.
        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getdata();
            }
        });


        initview();


        return view;
    }

    /**
     * 购物车数据
     */
    private void getdata() {

        // Answers that come after onDestroyView (here and in the gift and delete requests) find no
        // views and are dropped.
        OkHttpUtils.get(URLS.getshopcar(URLS.getUser_id()), new OkHttpUtils.ResultCallback<ShopcarBean>() {
            @Override
            public void onSuccess(ShopcarBean shopcarBean) {
                if (getView() == null) return;
                // Called before the result check so the refresh spinner stops even when the result
                // is not 1.
                mRefresh.finishRefresh();
                // Only result 1 counts as success; any other result leaves the list and totals as
                // they were.
                if (shopcarBean.getResult() == 1) {

                    cartCount = shopcarBean.getTotalCount();

                    // The badge is updated only when the host is HomeActivity and its getView
                    // returns a TextView. For example, a total of 150 shows "99", 42 shows "42",
                    // and 0 hides the badge.
                    if (getActivity() instanceof HomeActivity) {
                        HomeActivity homeActivity = (HomeActivity) getActivity();
                        if (homeActivity.getView() instanceof TextView) {

                            TextView view = (TextView) homeActivity.getView();
                            //更新购物车角标
                            if (cartCount >= 1 && cartCount <= 99) {
                                view.setVisibility(View.VISIBLE);
                                view.setText(cartCount + "");
                            } else if (cartCount > 99) {
                                view.setVisibility(View.VISIBLE);
                                view.setText("99");
                            } else {
                                view.clearAnimation();
                                view.setVisibility(View.GONE);
                            }
                        }
                    }
                    mlist.clear();
                    mlist.addAll(shopcarBean.getData());//接收数据
                    // A freshly loaded cart starts with every item chosen. Ticking the box here
                    // also fires the checked-change listener from initview, which marks all items
                    // chosen again; an empty cart unticks it.
                    if (mlist != null && mlist.size() > 0) {
                        shopcarCheckbox1.setChecked(true);

                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).setChoosed(true);//初始时 选择全部
                        }
                    } else {
                        shopcarCheckbox1.setChecked(false);
                    }
                    shopcarpageAdapter.notifyDataSetChanged();
                    // Runs after the adapter refresh so the totals match the items just marked
                    // chosen.
                    statistics();
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (getView() == null) return;
                mRefresh.finishRefresh();
            }
        });
    }


    //   全选 / 去结算
    @OnClick({R.id.shopcar_checkbox1, R.id.shopcar_qujiesuan})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.shopcar_checkbox1:
                if (mlist.size() != 0) {
                    // CompoundButton toggles its state before click listeners run, so isChecked is
                    // already the new state. For example, with three items all chosen, a tap
                    // unticks the box, all three become unchosen and the button shows 结算(0).
                    if (shopcarCheckbox1.isChecked()) {
                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).setChoosed(true);


                        }
                        shopcarpageAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < mlist.size(); i++) {
                            mlist.get(i).setChoosed(false);
                        }
                        shopcarpageAdapter.notifyDataSetChanged();
                    }
                }
                // Also runs for an empty list, which resets the labels and fetches the gift again.
                statistics();
                break;
            case R.id.shopcar_qujiesuan:
                checkout();//取结算
                break;
        }
    }


    private void initview() {

        //设置 adapter
        shopcarpageAdapter = new ShopcarpageAdapter(getActivity(), mlist);
        // The fragment serves as both adapter callbacks, so row ticks and count or delete taps
        // come back to the methods below.
        shopcarpageAdapter.setCheckInterface(this);
        shopcarpageAdapter.setModifyCountInterface(this);
        shopcarListview.setAdapter(shopcarpageAdapter);


        // Only ticking is handled here. Unticking is left to onViewClicked, so when checkGroup
        // clears the box because one item was unchosen, the other items keep their choice.
        shopcarCheckbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    for (int i = 0; i < mlist.size(); i++) {
                        mlist.get(i).setChoosed(true);
                    }
                    shopcarpageAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 取结算
     */
    private void checkout() {
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the ids of chosen items in list order. For example, ids 5, 7 and 9 with 7 unchosen
        // give "5,9"; with 9 unchosen the loop builds "5,7," before the trim.
        for (int i = 0; i < mlist.size(); i++) {
            if (mlist.get(i).isChoosed()) { //判断是否勾选上
                if (i == mlist.size() - 1) {
                    stringBuffer.append(mlist.get(i).getId());
                } else {
                    stringBuffer.append(mlist.get(i).getId());
                    stringBuffer.append(",");
                }
            }
        }
        // An unchosen last item leaves a comma at the end, which goes.
        if (stringBuffer.toString().endsWith(",")) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        String s = stringBuffer.toString();

        // With nothing chosen the user gets a toast and stays on the cart.
        if (TextUtils.isEmpty(s)) {//未选中商品
            Toast.makeText(getActivity(), "您还未选中任何商品", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(getActivity(), MakesureorderActivity.class);
            intent.putExtra("id", s);
            // The whole list goes along, unchosen items included; the cast holds because mlist is
            // an ArrayList.
            intent.putExtra("shoplist", (Serializable) mlist);
            // Request code 100 is what onActivityResult checks to reload the cart on return.
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment after a hide reloads the cart, so changes made on other screens
        // appear.
        if (!hidden) {//页面显示，重新获取数据
            Log.e("shopCESHI ????", "onHiddenChanged: ");
            getdata();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, so both a placed order and a back press reload the cart.
        if (requestCode == 100) {
            getdata();
        }
    }

    /**
     * 获取选中商品对应的赠品
     */
    private void getGiveProduct() {
        // Builds the same id list as checkout. When nothing is chosen, an empty string is still
        // sent.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < mlist.size(); i++) {
            if (i == mlist.size() - 1) {
                if (mlist.get(i).isChoosed()) {
                    stringBuffer.append(mlist.get(i).getId());
                }
            } else {
                if (mlist.get(i).isChoosed()) {
                    stringBuffer.append(mlist.get(i).getId());
                    stringBuffer.append(",");
                }
            }
        }
        if (stringBuffer.toString().endsWith(",")) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        String s = stringBuffer.toString();
        // Every statistics call ends here, so each change to choices or counts sends one gift
        // request.
        OkHttpUtils.get(URLS.getGiveProduct(URLS.getUser_id(), s), new OkHttpUtils.ResultCallback<GetGiveProductBean>() {
            @Override
            public void onSuccess(GetGiveProductBean bean) {
                if (getView() == null) return;
                if (bean.getResult() == 1) {
                    final GetGiveProductBean.DataBean data = bean.getData();
                    // No data or an empty product name hides the gift row.
                    if (data == null || TextUtils.isEmpty(data.getProName())) {
                        mGift.setVisibility(View.GONE);
                    } else {
                        mGift.setVisibility(View.VISIBLE);
                        mProName.setText(data.getProName());//赠品
                        mDesc.setText(data.getDesc());//描述
                        // The listener is replaced on each answer and carries the couponId of this
                        // answer's gift.
                        mGift.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent();
                                intent.setClass(getActivity(), RuledescriptionActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("couponId", data.getCouponId());//couponId
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (getView() == null) return;
                // A failed request also hides the row, so no stale gift stays on screen.
                mGift.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 单选接口
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // groupPosition indexes mlist directly, so adapter positions must follow list order.
        mlist.get(groupPosition).setChoosed(isChecked);
        // setChecked(false) fires the checked-change listener too, but that listener ignores
        // false, so the other items keep their choice.
        if (isAllCheck())
            shopcarCheckbox1.setChecked(true);
        else
            shopcarCheckbox1.setChecked(false);
        shopcarpageAdapter.notifyDataSetChanged();
        statistics();

    }

    private boolean isAllCheck() {

        // An empty list has no unchosen item and so counts as all checked.
        for (ShopcarBean.DataBean group : mlist) {
            if (!group.isChoosed())
                return false;
        }

        return true;
    }


    /**
     * 统计操作: 1.先清空计数器
     * 2.遍历所有的商品,获得已选择商品的个数,并且计算已选中商品的总价格
     * 3.将结果显示在合计和结算按钮上
     */
    public void statistics() {

        // Reset first so repeated calls do not add onto earlier totals.
        totalCount = 0;  //数量
        totalPrice = 0.00;  //金额
        for (int i = 0; i < mlist.size(); i++) {
            ShopcarBean.DataBean product = mlist.get(i);
            if (product.isChoosed()) {
                totalCount++;
                // For example, price 12.5 × count 2 plus price 3 × count 1 gives 28.0, shown as
                // "合计:28". The "#.##" pattern drops trailing zeros and keeps at most two decimals,
                // so 12.50 shows as "12.5".
                totalPrice = totalPrice + product.getPrice() * product.getCount();
            }
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        String s = decimalFormat.format(totalPrice);
        shopcarHeji.setText("合计:" + s);
        shopcarQujiesuan.setText("结算" + "(" + totalCount + ")");
        // 赠品接口
        getGiveProduct();
    }

    /**
     * 更新购物车商品数量
     */
    private void getshopcarcount(int shopcarId, int count) {
        // Sends customerId, the cart row id and the new count as a form. Neither answer is acted
        // on, and the list keeps the count already set locally.
        OkHttpUtils.post(URLS.postupShopCartCount(), new FormBody.Builder().add("customerId", "" + URLS.getUser_id()).add("id", "" + shopcarId).add("count", "" + count).build(), new OkHttpUtils.ResultCallback<UpshopcartcountBean>() {
            @Override
            public void onSuccess(UpshopcartcountBean upshopcartcountBean) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    /**
     * 按钮增加
     */
    @Override
    public void doIncrease(int position, View showCountView, boolean isChecked) {
        ShopcarBean.DataBean product = mlist.get(position);
        int currentCount = product.getCount();
        int shopcarId = product.getId();
        // The bean and the shown text change before the request, so the total updates at once
        // without waiting for the server.
        currentCount++;
        product.setCount(currentCount);
        ((TextView) showCountView).setText(currentCount + "");
        shopcarpageAdapter.notifyDataSetChanged();
        getshopcarcount(shopcarId, currentCount);//网络请求
        statistics();
    }

    /**
     * 按钮扣减
     */
    @Override
    public void doDecrease(int position, View showCountView, boolean isChecked) {
        ShopcarBean.DataBean product = mlist.get(position);
        int currentCount = product.getCount();
        int shopcarId = product.getId();
        // The count never goes below 1. A minus tap at 1 does nothing and sends no request, while
        // 3 becomes 2 and sends 2.
        if (currentCount == 1) {
            return;
        }
        currentCount--;
        product.setCount(currentCount);
        ((TextView) showCountView).setText(currentCount + "");
        shopcarpageAdapter.notifyDataSetChanged();
        getshopcarcount(shopcarId, currentCount);//网络请求
        statistics();
    }


    /**
     * 点击删除后弹窗确认，确认后请求删除并从列表中移除对应商品
     */
    @Override
    public void childDelete(final int position) {
        // The bean is read before the dialog opens, so the request uses the id of the item tapped.
        final ShopcarBean.DataBean dataBean = mlist.get(position);
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        alertDialog.setTitle("操作提示");
        alertDialog.setMessage("您确定要将这些商品从购物车中移除吗？");
        // The cancel button has no action, and the dialog simply closes.
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                OkHttpUtils.get(URLS.getdeleteshopcat(URLS.getUser_id(), dataBean.getId()), new OkHttpUtils.ResultCallback<DeleteshopcarBean>() {
                    @Override
                    public void onSuccess(DeleteshopcarBean deleteshopcarBean) {
                        if (getView() == null) return;
                        if (deleteshopcarBean.getResult() == 1) {

                            // Removes by the position captured when the dialog opened, so the list
                            // must still hold that item at that index.
                            mlist.remove(position);

                            shopcarpageAdapter.notifyDataSetChanged();

                            // Recomputes totals and refetches the gift now that the item is gone.
                            statistics();
                            // 更新购物车角标
                            if (getActivity() instanceof HomeActivity) {
                                HomeActivity homeActivity = (HomeActivity) getActivity();
                                if (homeActivity.getView() instanceof TextView) {

                                    TextView view = (TextView) homeActivity.getView();
                                    // Reads the badge text as a number, so the badge must hold
                                    // digits. For example, "5" becomes 4, and "1" becomes 0, which
                                    // hides it.
                                    int i = Integer.parseInt(view.getText().toString());
                                    if (--i >= 1 && i <= 99) {
                                        view.setVisibility(View.VISIBLE);
                                        view.setText(i + "");
                                    } else if (i > 99) {
                                        view.setVisibility(View.VISIBLE);
                                        view.setText("99");
                                    } else {
                                        view.setVisibility(View.GONE);
                                    }
                                }
                            }


                        }
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                });
            }
        });
        alertDialog.show();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the single bind in onCreateView; a second unbind would throw.
        unbinder.unbind();
    }
}
