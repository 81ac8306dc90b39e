/*
 * Shows a pull-to-refresh list of coupon entries that the server returns for the current customer
 * with type "2". onCreateView binds the views, starts the first request, installs the refresh
 * header and listener, and finally attaches one adapter over mlist. Each refresh empties mlist and
 * repeats the same request. Responses change mlist in place, so that one adapter always shows what
 * mlist currently holds.
 */
package com.example.administrator.baoxianwang.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.HongbaoAdapter;
import com.example.administrator.baoxianwang.bean.HongbaoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class HongbaoguoqiFragment extends Fragment {

    /**
     * ButterKnife.bind in onCreateView fills both bound fields, and unbinder.unbind in
     * onDestroyView sets them back to null.
     */
    @BindView(R.id.hongbaoweishiyonglistview)
    ListView hongbaoweishiyonglistview;
    @BindView(R.id.hongbaoweishiyong_shuaxin)
    SmartRefreshLayout hongbaoweishiyongShuaxin;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private HongbaoAdapter hongbaoAdapter;
    /**
     * The backing list shared with hongbaoAdapter. It is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the current data.
     */
    private List<HongbaoBean.DataBean> mlist = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_hongbaoweishiyong, container, false);
        // Binding has to happen before the refresh layout is configured below, because that code
        // uses the bound fields.
        unbinder = ButterKnife.bind(this, v);
        // Starts the first load. The response handler calls notifyDataSetChanged on
        // hongbaoAdapter, which is assigned at the end of this method.
        initview();
        // setEnableLastTime(true) makes the header show when the list was last refreshed.
        hongbaoweishiyongShuaxin.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        hongbaoweishiyongShuaxin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Old entries are removed and the adapter is notified before the new request, so
                // the list is empty while it reloads.
                mlist.clear();
                hongbaoAdapter.notifyDataSetChanged();
                initview();
            }
        });
        hongbaoAdapter = new HongbaoAdapter(getActivity(), mlist);
        hongbaoweishiyonglistview.setAdapter(hongbaoAdapter);
        return v;
    }

    /**
     * Posts a form body with customerId (the user id turned into a string) and type "2" to the
     * coupons URL. On success the list is cleared and refilled only when result is 1, so any other
     * result leaves the list empty. Both success and failure stop the refresh animation.
     */
    private void initview() {
        RequestBody build = new FormBody.Builder()
                .add("customerId", URLS.getUser_id() + "")
                .add("type", "2")
                .build();

        OkHttpUtils.post(URLS.getCoupons(), build, new OkHttpUtils.ResultCallback<HongbaoBean>() {
            @Override
            public void onSuccess(HongbaoBean response) {
                // The refresh layout is null once onDestroyView has unbound the views, so this
                // check stops a late response from dereferencing it.
                if (hongbaoweishiyongShuaxin != null) {
                    hongbaoweishiyongShuaxin.finishRefresh();
                }
                mlist.clear();
                hongbaoAdapter.notifyDataSetChanged();
                if (response.getResult() == 1) {
                    mlist.addAll(response.getData());
                    hongbaoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (hongbaoweishiyongShuaxin != null) {
                    hongbaoweishiyongShuaxin.finishRefresh();
                }

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null so the destroyed view hierarchy is not kept alive. The
        // callbacks' null checks rely on this.
        unbinder.unbind();
    }


}
