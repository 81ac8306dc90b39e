/*
 * Shows a pull-to-refresh list of the user's orders, fetched with status argument 2, and lets the
 * user act on each order. The view is built in onCreateView, which binds views, wires the refresh
 * header and adapter callbacks, then calls initview. initview refills the shared mlist in place
 * and notifies the adapter, so click positions always index the current list. The list reloads on
 * pull-down, whenever the fragment becomes visible, and on returning from the details screen
 * (request code 100). A status-3 order can be pushed to status 1 through loadData.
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

/**
 * 待发货
 */
public class TosendgoodsFragment extends Fragment {


    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, where the two bound
     * view fields are nulled.
     */
    Unbinder unbinder;
    @BindView(R.id.allorders_tosendgoodlist)
    RecyclerView allordersTosendgoodlist;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout mRefresh;
    private AllorderslistAdapter allorderslistAdapter;

    /**
     * The same list object handed to the adapter; it is cleared and refilled, never replaced, so
     * the adapter keeps seeing it.
     */
    private List<AllorderssBean.DataBean> mlist = new ArrayList<>();

    public TosendgoodsFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_tosendgoods, container, false);
        unbinder = ButterKnife.bind(this, view);
        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-down reruns the fetch; initview calls finishRefresh on both success and
                // failure, so the spinner always stops once the request ends.
                initview();
            }
        });
        allordersTosendgoodlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        allorderslistAdapter = new AllorderslistAdapter(getActivity(), mlist);
        allordersTosendgoodlist.setAdapter(allorderslistAdapter);
        allorderslistAdapter.setOnItemClickListener(new AllorderslistAdapter.OnItemeClickLisener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), OrdersdetailsActivity.class);
                // The details screen receives the order id under the key "orderID".
                intent.putExtra("orderID", mlist.get(pos).getOrderId());
                // Request code 100 is what onActivityResult checks before reloading the list.
                startActivityForResult(intent, 100);
            }

        });
        allorderslistAdapter.setOnViewClickListener(new AllorderslistAdapter.OnViewClickLisener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = new Intent(getActivity(), MakesureorderActivity.class);
                // The confirm screen takes the id under "order", not "orderID".
                intent.putExtra("order", mlist.get(pos).getOrderId());
                startActivity(intent);
            }

            @Override
            public void onClick(int pos, int status) {
                //status 为 3 时把订单状态更新为 1
                if (status == 3) {
                    // Only a status of 3 triggers an update, always to 1; the list is not reloaded
                    // afterwards.
                    loadData(mlist.get(pos).getOrderId(), 1);
                }
            }
        });
        initview();
        return view;
    }

    //更新订单状态
    private void loadData(int orderId, int status) {
        // Only a result of 1 gives feedback; other results and network failures pass silently.
        OkHttpUtils.get(URLS.updateOrderStatus(URLS.getUser_id(),
                orderId, status), new OkHttpUtils.ResultCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (response.getResult() == 1) {
                    ToastUtils.showShort("操作成功");
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });

    }

    private void initview() {
        // Always requests status 2; the whole list is replaced each time.
        OkHttpUtils.get(URLS.getMyOrder(URLS.getUser_id(), 2),
                new OkHttpUtils.ResultCallback<AllorderssBean>() {
                    @Override
                    public void onSuccess(AllorderssBean response) {
                        // Cleared before checking result; the adapter hears of it at once, so a
                        // non-1 result shows an empty list.
                        mlist.clear();
                        allorderslistAdapter.notifyDataSetChanged();
                        // mRefresh is nulled by unbind, so a reply arriving after onDestroyView
                        // skips finishRefresh.
                        if (mRefresh != null) {
                            mRefresh.finishRefresh();
                        }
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
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // Reloads on return from the details screen whatever the resultCode.
            initview();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reloads every time the fragment becomes visible to the user, not only the first
            // time.
            initview();
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null; a second unbind throws IllegalStateException.
        unbinder.unbind();
    }


}
