/*
 * Shows the current user's orders for status argument 4, using the same layout and view ids as
 * ForgoodsFragment. onCreateView binds the views, wires pull-to-refresh and the adapter listeners,
 * and runs the first initview. A row click opens the order details for a result, and a return with
 * request code 100 reloads. A type-3 action sends a status change through loadData. Becoming
 * visible also reloads, and onDestroyView releases the bindings, after which mRefresh is null.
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

public class HasbeencompletedFragment extends Fragment {
    @BindView(R.id.allorders_forgoodslist)
    RecyclerView allordersForgoodslist;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout mRefresh;
    Unbinder unbinder;
    /**
     * Backing list for the adapter, emptied and refilled in place. The click handlers look up rows
     * with mlist.get(position), so its order must match the displayed rows.
     */
    private List<AllorderssBean.DataBean> mlist = new ArrayList<>();
    private AllorderslistAdapter allorderslistAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // Inflates fragment_forgoods, so the view ids bound below are the same ones
        // ForgoodsFragment uses.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_forgoods, container, false);
        // Must come before mRefresh and the RecyclerView are used below. The Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        /**-----------------------------下拉刷新——————————————————*/
        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reuses initview, which stops the spinner in both of its
                // callbacks.
                initview();
            }
        });
        /**-----------------------------适配器——————————————————*/
        allordersForgoodslist.setLayoutManager(new LinearLayoutManager(getActivity()));
        allorderslistAdapter = new AllorderslistAdapter(getActivity(), mlist);
        allordersForgoodslist.setAdapter(allorderslistAdapter);
        allorderslistAdapter.setOnItemClickListener(new AllorderslistAdapter.OnItemeClickLisener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent=new Intent();
                intent.setClass(getActivity(), OrdersdetailsActivity.class);
                // The order id goes under "orderID". Request code 100 is what onActivityResult
                // checks to reload afterwards.
                intent.putExtra("orderID",mlist.get(position).getOrderId());
                startActivityForResult( intent ,100);
            }
        });
        allorderslistAdapter.setOnViewClickListener(new AllorderslistAdapter.OnViewClickLisener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent=new Intent(getActivity(), MakesureorderActivity.class);
                // The confirm screen receives the id under the key "order".
                intent.putExtra("order",mlist.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public void onClick(int position, int type) {
                // Only type 3 is acted on. For example, a type-3 tap on row 0 calls
                // loadData(mlist.get(0).getOrderId(), 1).
                if(type==3){
                    loadData(mlist.get(position).getOrderId(),1);
                }
            }
        });
        // Initial load. Later loads come from refresh, a returning details screen, or becoming
        // visible.
        initview();
        return view;
    }

    /**
     * Asks the server to set this order's status for the current user. A result of 1 shows a short
     * toast without reloading the list, and failures show nothing.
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
        // Requests the user's orders with status argument 4. Only a result of 1 refills the list.
        OkHttpUtils.get(URLS.getMyOrder(URLS.getUser_id(), 4), new OkHttpUtils.ResultCallback<AllorderssBean>() {
            @Override
            public void onSuccess(AllorderssBean response) {
                // mRefresh is null once onDestroyView has run, and a late response can still
                // arrive then.
                if (mRefresh != null) {
                    mRefresh.finishRefresh();
                }
                // Clearing happens before the result check, and the adapter hears of it at once.
                mlist.clear();
                allorderslistAdapter.notifyDataSetChanged();
                // If the result is not 1, the list stays empty, because the clear above has
                // already run.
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
        // Neither resultCode nor data is checked, so any return for request code 100 reloads.
        if(requestCode==100){
            initview();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint( isVisibleToUser );
        // Refetches each time the fragment is reported visible to the user.
        if (isVisibleToUser) {
            initview();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the network callbacks check mRefresh first.
        unbinder.unbind();
    }
}
