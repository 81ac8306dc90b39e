/*
 * Shows a list of billing entries fetched with argument 1, built on BaseLazyLoadFragment. initView
 * inflates and binds the layout; loading is driven solely by setUserVisibleHint, which calls
 * getdata each time the fragment becomes visible, while onLazyLoad and initEvent do nothing.
 * getdata replaces mlist's contents and installs a fresh adapter on success, or shows the server's
 * message otherwise.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.Nullable;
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
import com.example.administrator.baoxianwang.adapter.BillingdetailsAdapter;
import com.example.administrator.baoxianwang.bean.AlldetailsBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细
 */
public class WeekdetailsFragment extends BaseLazyLoadFragment {


    Unbinder unbinder;
    @BindView(R.id.weekdetails_listview)
    ListView weekdetailsListview;
    /**
     * Refilled in place on each successful fetch and shared with every adapter created.
     */
    private List<AlldetailsBean.DataBean> mlist = new ArrayList<>();
    private BillingdetailsAdapter billingdetailsAdapter;

    public WeekdetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_weekdetails, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * Can run before the view exists, since it is triggered by visibility rather than view
     * creation.
     */
    private void getdata() {

        // Network failures are ignored, leaving whatever list was shown before.
        OkHttpUtils.get(URLS.getalldetails(URLS.getUser_id(), 1), new OkHttpUtils.ResultCallback<AlldetailsBean>() {
            @Override
            public void onSuccess(AlldetailsBean response) {
                // With no view (not yet created or already destroyed) the reply is dropped, so the
                // ListView field is not touched while null.
                if (getView() == null) return;
                if (response.getResult() == 1) {
                    mlist.clear();
                    mlist.addAll(response.getData());
                    // A new adapter is built on every successful fetch rather than notifying the
                    // old one.
                    billingdetailsAdapter = new BillingdetailsAdapter(getActivity(), mlist);
                    weekdetailsListview.setAdapter(billingdetailsAdapter);
                } else {
                    // Any result other than 1 shows the server-supplied message and leaves the
                    // list unchanged.
                    ToastUtil.showShort(getActivity(), response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getdata();
        }
    }


    @Override
    public void initEvent() {

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls weekdetailsListview; later replies are stopped by the getView check.
        unbinder.unbind();
    }
}
