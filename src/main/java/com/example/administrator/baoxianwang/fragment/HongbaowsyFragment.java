/*
 * Shows a pull-to-refresh list of coupon entries fetched from URLS.getCoupons() for the current
 * user. onCreateView binds the views, starts a request through initview and attaches an adapter
 * over mlist; each pull-to-refresh empties the list and requests again. A request is sent only
 * when the host is RedenvelopeActivity, and it carries the host's product list when the host has
 * one. Both network callbacks stop the refresh animation and, on success, replace mlist. The
 * adapter reports taps to onViewClick, which either returns the tapped entry to the host or opens
 * HomeActivity.
 */
package com.example.administrator.baoxianwang.fragment;

import android.app.Activity;
import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.activity.HomeActivity;
import com.example.administrator.baoxianwang.activity.RedenvelopeActivity;
import com.example.administrator.baoxianwang.adapter.HongbaoAdapter;
import com.example.administrator.baoxianwang.bean.HongbaoBean;
import com.example.administrator.baoxianwang.bean.ProductBean;
import com.example.administrator.baoxianwang.bean.ShopcarproductBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class HongbaowsyFragment extends Fragment implements HongbaoAdapter.onViewClickListener {
    Unbinder unbinder;
    @BindView(R.id.hongbaoweishiyonglistview)
    ListView hongbaoweishiyonglistview;
    @BindView(R.id.hongbaoweishiyong_shuaxin)
    SmartRefreshLayout hongbaoweishiyongShuaxin;
    private HongbaoAdapter hongbaoAdapter;
    /**
     * Set only by initview when the host is RedenvelopeActivity and left null otherwise, so
     * onViewClick uses it to choose between its two paths.
     */
    private RedenvelopeActivity activity;
    /**
     * Backing list for the adapter; every change to it is followed by notifyDataSetChanged so the
     * ListView stays in step.
     */
    private List<HongbaoBean.DataBean> mlist = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_hongbaoweishiyong, container, false);
        unbinder = ButterKnife.bind(this, view);
        initview();
        hongbaoAdapter = new HongbaoAdapter(getActivity(), mlist, this);
        hongbaoweishiyonglistview.setAdapter(hongbaoAdapter);
        hongbaoweishiyongShuaxin.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        hongbaoweishiyongShuaxin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is emptied at once so old entries don't stay on screen while the new
                // request is pending.
                mlist.clear();
                hongbaoAdapter.notifyDataSetChanged();
                initview();
            }
        });
        return view;
    }

    /**
     * Builds the coupon request from the host's product data, if any, and fills mlist from the
     * reply. Hosts other than RedenvelopeActivity get no request at all.
     */
    private void initview() {

        if (getActivity() instanceof RedenvelopeActivity) {
            activity = (RedenvelopeActivity) getActivity();
            List<ShopcarproductBean.DataBean.ProlistBean> data = activity.getData();

            if (data != null) {
                List<ProductBean> shu = new ArrayList<>();
                for (ShopcarproductBean.DataBean.ProlistBean p : data) {
                    ProductBean productBean = new ProductBean();
                    productBean.setProId(p.getProId());
                    // Each product's money is its count times its market price, for example a
                    // count of 3 at a price of 50 gives 150.
                    productBean.setMoney(p.getCount() * p.getMarketPrice());
                    shu.add(productBean);
                }
                // The ProductBean list is serialized to JSON text and parsed back as a JSONArray,
                // whose text is sent as the "products" form field.
                JSONArray json = JSONArray.parseArray(JSON.toJSONString(shu));

                OkHttpUtils.post(URLS.getCoupons(), new FormBody.Builder().add("customerId", "" + URLS.getUser_id()).add("type", "0").add("products", json.toJSONString()).build(), new OkHttpUtils.ResultCallback<HongbaoBean>() {
                    @Override
                    public void onSuccess(HongbaoBean response) {
                        // The null check is needed because unbind in onDestroyView sets this field
                        // to null, and a reply can arrive after the view is gone.
                        if (hongbaoweishiyongShuaxin != null) {
                            hongbaoweishiyongShuaxin.finishRefresh();
                        }
                        // The list is cleared before the result code is checked, so any result
                        // other than 1 leaves the list empty.
                        mlist.clear();
                        hongbaoAdapter.notifyDataSetChanged();
                        if (response.getResult() == 1) {
                            mlist.addAll(response.getData());
                            hongbaoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A failure only stops the refresh animation and leaves the current list
                        // as it is.
                        if (hongbaoweishiyongShuaxin != null) {
                            hongbaoweishiyongShuaxin.finishRefresh();
                        }
                    }
                });


            } else {
                // Same request without the "products" field, used when the host supplies no
                // product data.
                OkHttpUtils.post(URLS.getCoupons(), new FormBody.Builder().add("customerId", "" + URLS.getUser_id()).add("type", "0").build(), new OkHttpUtils.ResultCallback<HongbaoBean>() {
                    @Override
                    public void onSuccess(HongbaoBean response) {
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
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewClick( int position) {

        // The host's data is checked again at tap time, so a host with product data gets the
        // tapped entry back as the "red" extra with RESULT_OK and is then closed.
        if (activity != null && activity.getData() != null) {
            Intent intent = new Intent();
            intent.putExtra("red", mlist.get(position));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // Otherwise HomeActivity is opened with "fenlei" set to 4, and the current host
            // activity is finished.
            Intent intent = new Intent();
            intent.setClass(getActivity(), HomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("fenlei", 4);
            intent.putExtras(bundle);
            startActivity(intent);
            getActivity().finish();
        }
    }
}
