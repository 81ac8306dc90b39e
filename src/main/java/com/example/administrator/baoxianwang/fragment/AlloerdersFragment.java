/*
 * Lists the current user's orders in a RecyclerView with pull-to-refresh, and routes taps on each
 * order to the detail, confirm, checkout or status-change actions. initview fetches the orders. It
 * runs when the view is created, on pull-to-refresh, when the fragment becomes visible, and when
 * the details screen opened with request code 100 returns. The adapter is created once in
 * onCreateView over mlists, so each response only changes that list and notifies the adapter.
 */
package com.example.administrator.baoxianwang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.activity.CheckstandActivity;
import com.example.administrator.baoxianwang.activity.MakesureorderActivity;
import com.example.administrator.baoxianwang.activity.OrdersdetailsActivity;
import com.example.administrator.baoxianwang.adapter.AllorderslistAdapter;
import com.example.administrator.baoxianwang.bean.AllorderssBean;
import com.example.administrator.baoxianwang.bean.BaseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

//订单管理——全部订单
public class AlloerdersFragment extends Fragment {
    @BindView(R.id.allorders_listview)
    RecyclerView allordersListview;
    Unbinder unbinder;
    /**
     * Shared with the adapter; positions passed to the click listeners index into this list, so it
     * must match what the adapter shows.
     */
    private List<AllorderssBean.DataBean> mlists = new ArrayList<>();
    private AllorderslistAdapter allorderslistAdapter;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout mRefresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //初始化fragment并且实现按钮的点击事件
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_allorders, container, false);
        unbinder = ButterKnife.bind(this, view);

        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // initview stops the refresh indicator on both success and failure, so it does not
                // keep spinning after the request ends.
                initview();
            }
        });

        allordersListview.setLayoutManager(new LinearLayoutManager(getActivity()));
        allorderslistAdapter = new AllorderslistAdapter(getActivity(), mlists);
        allordersListview.setAdapter(allorderslistAdapter);
        allorderslistAdapter.setOnItemClickListener(new AllorderslistAdapter.OnItemeClickLisener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OrdersdetailsActivity.class);
                // Request code 100 matches the check in onActivityResult, which reloads the list
                // when the details screen returns.
                intent.putExtra("orderID", mlists.get(position).getOrderId());
                startActivityForResult(intent,100);
            }
        });
        allorderslistAdapter.setOnViewClickListener(new AllorderslistAdapter.OnViewClickLisener() {

            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(getActivity(),MakesureorderActivity.class);
                // This listener passes the order id under the key order, not orderID as the item
                // click does.
                intent.putExtra("order",mlists.get(position).getOrderId());
                startActivity(intent);
            }

            // status picks the action. 1 opens checkout with the pay log id as a string, the amount
            // after the coupon and the add time. 3 calls loadData with type 1 for that order. Any other
            // value does nothing.
            @Override
            public void onClick(int position, int status) {
                // Logs the status value under the tag TAG at error level for every such click.
                Log.e("TAG","status"+status);
                if (status == 1){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CheckstandActivity.class);
                    intent.putExtra("paylogId",mlists.get(position).getPaylogId()+"");
                    // Example: a total price of 100 with a coupon price of 20 passes 80 as money.
                    intent.putExtra("money",mlists.get(position).getTotalPrice()-mlists.get(position).getCouponPrice());
                    intent.putExtra("time",mlists.get(position).getAddTime());
                    startActivity(intent);
                }else if (status == 3){
                    loadData(mlists.get(position).getOrderId(),1);
                }

            }
        });
        initview();
        return view;
    }
    //再次购买
    private void again(int orderId) {
        // The ids are turned into strings by concatenation with an empty string, because FormBody
        // only takes string values.
        FormBody formBody = new FormBody.Builder()
                .add("orderId",""+orderId)
                .add("customerId",""+URLS.getUser_id())
                .build();
        OkHttpUtils.post(URLS.again(),formBody,new OkHttpUtils.ResultCallback<BaseBean>(){
            @Override
            public void onSuccess(BaseBean response) {

            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * orderId is forwarded with type to updateOrderStatus. Only a result of 1
     * shows a toast, and the list is not reloaded afterwards.
     */
    private void loadData(int orderId,int type) {
        OkHttpUtils.get(URLS.updateOrderStatus(URLS.getUser_id(),orderId,type),new OkHttpUtils.ResultCallback<BaseBean>(){
            @Override
            public void onSuccess(BaseBean response) {
                if (response.getResult()==1){
                    ToastUtils.showShort("操作成功");
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    private void initview() {
        OkHttpUtils.get(URLS.getMyOrder(URLS.getUser_id()), new OkHttpUtils.ResultCallback<AllorderssBean>() {
            @Override
            public void onSuccess(AllorderssBean response) {
                // mRefresh is null after onDestroyView unbinds the views, so this check keeps a
                // late response from touching a destroyed layout.
                if (mRefresh != null)
                    mRefresh.finishRefresh();
                // The list is cleared and the adapter notified before the result is checked, so a
                // result other than 1 shows an empty list rather than the previous orders.
                mlists.clear();
                allorderslistAdapter.notifyDataSetChanged();
                int result = response.getResult();
                if (result == 1) {
                    List<AllorderssBean.DataBean> data = response.getData();
                    mlists.addAll(data);
                    allorderslistAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailure(Exception e) {
                if (mRefresh != null)
                    mRefresh.finishRefresh();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100, used when opening order details, triggers a reload; resultCode is
        // not checked, so any return from that screen reloads.
        if (requestCode == 100){
            initview();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads each time this page turns visible, in addition to the load started from
        // onCreateView.
        if (isVisibleToUser) {
            initview();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears allordersListview and mRefresh through the binding; the null checks in initview's
        // callbacks depend on this.
        unbinder.unbind();


    }

}
