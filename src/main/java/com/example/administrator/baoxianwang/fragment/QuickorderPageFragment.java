/*
 * Shows a refreshable product list chosen by a pair of radio buttons, and lets the user toggle a
 * product's collect flag or open its details. The type field selects which URL initcommonly loads.
 * Every reload path goes through initcommonly and refills mList in place: pull to refresh, a radio
 * click, a return from the details screen with request code 100, and the fragment becoming visible
 * again. The fragment registers itself with the adapter for item taps, icon taps and counts, and
 * updataShopNum writes a count into a badge view taken from HomeActivity.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.activity.GoodsDetailsActivity;
import com.example.administrator.baoxianwang.activity.HomeActivity;
import com.example.administrator.baoxianwang.adapter.FenleizimuluAdapter;
import com.example.administrator.baoxianwang.bean.AddqingdanBean;
import com.example.administrator.baoxianwang.bean.FenleitwoBean;
import com.example.administrator.baoxianwang.interfaces.UpDataShopNumInterface;
import com.example.administrator.baoxianwang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Implements UpDataShopNumInterface so it can be handed to the adapter as its count listener.
 */
public class QuickorderPageFragment extends Fragment implements UpDataShopNumInterface {
    Unbinder unbinder;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.xiadan_commonlyusedlist)
    RadioButton xiadanCommonlyusedlist;
    @BindView(R.id.xiadan_recentpurchase)
    RadioButton xiadanRecentpurchase;
    @BindView(R.id.xiadan_radiogroup)
    RadioGroup xiadanRadiogroup;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout mRefresh;
    private FenleizimuluAdapter mAdapter;
    /**
     * Handed to the adapter at creation. It is always cleared and refilled in place, never
     * reassigned, and each refill is followed by notifyDataSetChanged.
     */
    private List<FenleitwoBean.DataBean> mList = new ArrayList<>();
    /**
     * 0 selects the commonly used list and 1 the purchase list; any other value makes initcommonly
     * send nothing. It starts at 0, so the first load fetches the commonly used list.
     */
    private int type = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_xiadanpage, container, false);
        // Must come before any use of mRefresh or mRecycler below, since those fields are null
        // until binding.
        unbinder = ButterKnife.bind(this, view);
        //下拉刷新样式设置
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        classicsHeader.setEnableLastTime(true);
        mRefresh.setRefreshHeader(classicsHeader);
        // A pull reloads the list for the current type. The callbacks call finishRefresh on
        // success and on failure alike, so the spinner always stops once an answer arrives.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initcommonly();
            }
        });
        // Created after mList exists and before the listeners are registered. setNumInterface
        // passes this fragment as the count listener.
        mAdapter = new FenleizimuluAdapter(getActivity(), mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setNumInterface(QuickorderPageFragment.this);
        mAdapter.setOnItemClickListener(new FenleizimuluAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GoodsDetailsActivity.class);
                Bundle extras = new Bundle();
                // position is read from mList, so adapter positions must match mList order. Request
                // code 100 makes onActivityResult reload on return.
                extras.putInt("proid", mList.get(position).getProId());
                intent.putExtras(extras);
                startActivityForResult(intent, 100);
            }
        });
        mAdapter.setOnViewClickListener(new FenleizimuluAdapter.OnViewClickListener() {
            @Override
            public void onViewClick(ImageView view, int position) {
                // Passes the tapped ImageView along, so its icon can be switched once the server
                // answers.
                getaddqingdan(view, position);
            }
        });
        // The first load runs during creation, before the view is returned.
        initcommonly();
        return view;
    }

    /**
     * Sends the customer id and the product id. On result 1 it toggles the product's collect flag
     * between 0 and 1 and switches the icon to match; for example, collect 0 becomes 1 and
     * quickorder1 is shown. Any other result leaves the flag and icon unchanged. The server's
     * message is shown as a toast in all three cases.
     */
    private void getaddqingdan(ImageView view, int position) {
        // The tapped product itself, so a list reloaded before the answer flips the right one.
        FenleitwoBean.DataBean item = mList.get(position);
        RequestBody body = new FormBody.Builder().add("customerId", "" + URLS.getUser_id()).add("proId", "" + mList.get(position).getProId()).build();
        OkHttpUtils.post(URLS.postcancellation(), body, new OkHttpUtils.ResultCallback<AddqingdanBean>() {
            @Override
            public void onSuccess(AddqingdanBean response) {
                if (response.getResult() == 1) {
                    if (item.getCollect() == 0) {
                        view.setImageResource(R.drawable.quickorder1);
                        ToastUtils.showShort(response.getMsg());
                        item.setCollect(1);
                    } else {
                        view.setImageResource(R.drawable.quickorder);
                        ToastUtils.showShort(response.getMsg());
                        item.setCollect(0);
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Bound to both radio buttons. Each click sets type before reloading, so initcommonly picks
     * the URL of the button just pressed. A click on the button that is already selected still
     * reloads.
     */
    @OnClick({R.id.xiadan_commonlyusedlist, R.id.xiadan_recentpurchase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xiadan_commonlyusedlist:
                type = 0;
                initcommonly();
                break;
            case R.id.xiadan_recentpurchase:
                type = 1;
                initcommonly();
                break;
        }
    }

    /**
     * Each call sends one request for the current type. A result of 1 replaces the whole list, and
     * any other result keeps the old list and shows a toast. An answer that comes after
     * onDestroyView finds no views and is dropped.
     */
    private void initcommonly() {
        if (type == 0) {
            OkHttpUtils.get(URLS.getcommonlyusedlist(URLS.getUser_id()), new OkHttpUtils.ResultCallback<FenleitwoBean>() {
                @Override
                public void onSuccess(FenleitwoBean response) {
                    if (getView() == null) return;
                    mRefresh.finishRefresh();
                    if (response.getResult() == 1) {
                        mList.clear();
                        mList.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShort(getActivity(), "暂无数据");
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (getView() == null) return;
                    mRefresh.finishRefresh();
                }
            });
        } else if (type == 1) {
            // Same handling as the branch above; only the URL differs.
            OkHttpUtils.get(URLS.getpurchase(URLS.getUser_id()), new OkHttpUtils.ResultCallback<FenleitwoBean>() {
                @Override
                public void onSuccess(FenleitwoBean response) {
                    if (getView() == null) return;
                    mRefresh.finishRefresh();
                    if (response.getResult() == 1) {
                        mList.clear();
                        mList.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showShort(getActivity(), "暂无数据");
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (getView() == null) return;
                    mRefresh.finishRefresh();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code, including a cancelled return, as long as the request code is
        // 100, which the details screen is started with.
        if (requestCode == 100) {
            initcommonly();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown or hidden through a fragment transaction. Only becoming
        // visible triggers a reload.
        if (!hidden) {
            initcommonly();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Callbacks that arrive after this find no view and return.
        unbinder.unbind();
    }

    @Override
    public void updataShopNum(String num) {
        // num must be a decimal integer string. Anything else throws NumberFormatException here,
        // before the badge is touched.
        int nums = Integer.parseInt(num);
        // Acts only when the host is HomeActivity and its getView returns a TextView; otherwise
        // nothing changes.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            if (homeActivity.getView() instanceof TextView) {
                TextView badge = (TextView) homeActivity.getView();
                // Examples: "5" shows 5, "150" is capped to show 99, and "0" or a negative number
                // hides the badge.
                if (nums >= 1 && nums <= 99) {
                    badge.setVisibility(View.VISIBLE);
                    badge.setText(nums + "");
                } else if (nums > 99) {
                    badge.setVisibility(View.VISIBLE);
                    badge.setText("99");
                } else {
                    // Stops any running animation before the badge is hidden. GONE also gives up
                    // the badge's layout space.
                    badge.clearAnimation();
                    badge.setVisibility(View.GONE);
                }
            }
        }
    }
}
