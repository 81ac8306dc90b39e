/*
 * Shows a pull-to-refresh list of coupon entries requested for the current customer with type "1",
 * using the same layout and view ids as HongbaoguoqiFragment. onCreateView binds the views, starts
 * the first request and sets up refreshing. No adapter exists until a response arrives with result
 * 1, and each such response builds a new HongbaoAdapter over mlist and sets it on the list view.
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

public class HongbaosyjlFragment extends Fragment {

    @BindView(R.id.hongbaoweishiyonglistview)
    ListView hongbaoweishiyonglistview;
    @BindView(R.id.hongbaoweishiyong_shuaxin)
    SmartRefreshLayout hongbaoweishiyongShuaxin;
    Unbinder unbinder;
    private HongbaoAdapter hongbaoAdapter;
    /**
     * Shared with whichever adapter is current, and cleared and refilled in place on each
     * response.
     */
    private List<HongbaoBean.DataBean> mlist = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_hongbaoweishiyong, container, false);
        unbinder = ButterKnife.bind(this, v);
        initview();
        hongbaoweishiyongShuaxin.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        hongbaoweishiyongShuaxin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mlist.clear();
                // hongbaoAdapter stays null until the first successful load, so it is checked
                // before notifying.
                if (hongbaoAdapter != null) hongbaoAdapter.notifyDataSetChanged();
                initview();
            }
        });

        return v;
    }

    /**
     * Sends customerId and type "1" to the coupons URL. A failure only stops the refresh animation
     * and leaves the list as it was.
     */
    private void initview() {
        RequestBody build = new FormBody.Builder()
                .add("customerId", URLS.getUser_id() + "")
                .add("type", "1")
                .build();
        OkHttpUtils.post(URLS.getCoupons(), build, new OkHttpUtils.ResultCallback<HongbaoBean>() {
            @Override
            public void onSuccess(HongbaoBean response) {
                // getView() returns null once the fragment's view is destroyed, so a response that
                // arrives after that is ignored before any view is touched.
                if (getView() == null) return;
                if (hongbaoweishiyongShuaxin != null) {
                    hongbaoweishiyongShuaxin.finishRefresh();
                }
                mlist.clear();
                if (hongbaoAdapter != null) hongbaoAdapter.notifyDataSetChanged();
                // Example: a first load with result 1 and three entries creates an adapter showing
                // three rows. A later refresh that returns any other result leaves mlist empty,
                // and the old adapter, already notified, shows no rows.
                if (response.getResult() == 1) {
                    mlist.addAll(response.getData());
                    // A new adapter is built and set on every load with result 1, replacing the
                    // previous one.
                    hongbaoAdapter = new HongbaoAdapter(getActivity(), mlist);
                    hongbaoweishiyonglistview.setAdapter(hongbaoAdapter);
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
        // Sets the bound fields to null. After this, only the getView() check above keeps late
        // callbacks away from the views.
        unbinder.unbind();
    }


}
