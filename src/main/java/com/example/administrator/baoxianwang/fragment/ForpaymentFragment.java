/*
 * Shows the current user's orders for status argument 1 and keeps them in step with the server.
 * onCreateView binds the views, wires pull-to-refresh and the adapter listeners, and runs the
 * first initview. A row click opens the order details for a result, and a return with request code
 * 100 reloads. The action buttons either open the checkout screen with the payment details (type
 * 1) or send a status change through loadData (type 3). Becoming visible also reloads, and
 * onDestroyView releases the bindings, leaving mRefresh null.
 */
package com.example.administrator.baoxianwang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class ForpaymentFragment extends Fragment {
    @BindView(R.id.allorders_forpaymentlist)
    RecyclerView allordersForpaymentlist;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout mRefresh;
    Unbinder unbinder;
    /**
     * This list is shared with the adapter and refilled in place. The click handlers index it by
     * the adapter position, so the two must stay in the same order.
     */
    private List<AllorderssBean.DataBean> mlist = new ArrayList<>();
    private AllorderslistAdapter allorderslistAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_forpayment, container, false);
        // Must run before mRefresh and the RecyclerView are used on the following lines. The
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        /**-----------------------------下拉刷新——————————————————*/
        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reuses initview, whose callbacks stop the spinner whether the
                // request succeeds or fails.
                initview();
            }
        });
        /**-----------------------------适配器——————————————————*/
        allordersForpaymentlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        allorderslistAdapter = new AllorderslistAdapter(getActivity(), mlist);
        allordersForpaymentlist.setAdapter(allorderslistAdapter);
        allorderslistAdapter.setOnItemClickListener(new AllorderslistAdapter.OnItemeClickLisener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent=new Intent();
                intent.setClass(getActivity(), OrdersdetailsActivity.class);
                // Passes the row's order id as "orderID". Request code 100 lets onActivityResult
                // reload the list when the details screen closes.
                intent.putExtra("orderID",mlist.get(position).getOrderId());
                startActivityForResult( intent ,100);
            }
        });
        allorderslistAdapter.setOnViewClickListener(new AllorderslistAdapter.OnViewClickLisener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent=new Intent(getActivity(), MakesureorderActivity.class);
                // The confirm screen gets the id under the key "order".
                intent.putExtra("order",mlist.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public void onClick(int position, int type) {
                // Type 1 passes paylogId, the amount after the coupon and add time to
                // CheckstandActivity.
                if (type == 1) {//去付款
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), CheckstandActivity.class);
                    // Concatenating with "" makes paylogId a String extra, so the receiving screen
                    // gets text rather than a number.
                    intent.putExtra("paylogId", "" + mlist.get(position).getPaylogId());
                    // For example, a total of 100 with a coupon of 20 sends 80 as "money". The
                    // extra's type follows the getters' return type.
                    intent.putExtra("money", mlist.get(position).getTotalPrice() - mlist.get(position).getCouponPrice());
                    intent.putExtra("time", mlist.get(position).getAddTime());
                    startActivity(intent);
                }else if(type==3){
                    // Sends status 1 for the tapped row's order. Types other than 1 and 3 do
                    // nothing.
                    loadData(mlist.get(position).getOrderId(),1);
                }
            }
        });
        // First load for a newly created view.
        initview();
        return view;
    }

    /**
     * Asks the server to set this order's status for the current user. A result of 1 only shows a
     * short toast; the list is not reloaded here, so it changes on the next refresh, result or
     * visibility reload.
     */
    private void loadData(int orderID ,int status) {
        OkHttpUtils.get(URLS.updateOrderStatus(URLS.getUser_id(),orderID,status), new OkHttpUtils.ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (response.getResult() ==1){
                    ToastUtils.showShort("操作成功");
                }
            }

            @Override
            public void onFailure(Exception e) {}
        });
    }


    private void initview() {
        // Fetches the user's orders with status argument 1. The spinner is stopped before the list
        // is touched.
        OkHttpUtils.get(URLS.getMyOrder(URLS.getUser_id(), 1), new OkHttpUtils.ResultCallback<AllorderssBean>() {
            @Override
            public void onSuccess(AllorderssBean response) {
                // mRefresh can be null when the response arrives after onDestroyView, because
                // unbind clears it.
                if (mRefresh != null) {
                    mRefresh.finishRefresh();
                }
                // Clearing runs before the result check, and the adapter hears of it at once.
                mlist.clear();
                allorderslistAdapter.notifyDataSetChanged();

                // If the result is not 1, the list stays empty, because it was already cleared
                // above.
                if (response.getResult() == 1) {
                    List<AllorderssBean.DataBean> list = response.getData();
                    mlist.addAll(list);
                    allorderslistAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(Exception e) {
                if (mRefresh != null) {
                    mRefresh.finishRefresh();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // resultCode and data are ignored, so every return for request code 100 reloads.
        if(requestCode==100){
            initview();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint( isVisibleToUser );
        // Refetches whenever the fragment is reported visible to the user.
        if (isVisibleToUser) {
            initview();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, including mRefresh, which the network callbacks guard against.
        unbinder.unbind();
    }

}
