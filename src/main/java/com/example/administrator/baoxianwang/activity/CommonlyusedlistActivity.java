/*
 * Shows a pull-to-refresh list of products fetched for the current user and opens a product's
 * detail screen on tap. initViewsAndEvents binds the views, attaches FenleizimuluAdapter to mList
 * and starts the first request. initcommonly performs the GET. Its success callback replaces
 * mList's contents in place and notifies the adapter, so the adapter and the tap handler share the
 * one mList instance. Both callbacks end the refresh animation, so a pull that fails still stops
 * spinning.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.FenleizimuluAdapter;
import com.example.administrator.baoxianwang.bean.CommonlyusedlistBean;
import com.example.administrator.baoxianwang.bean.FenleitwoBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommonlyusedlistActivity extends BaseActivity {


    @BindView(R.id.commonlyusedlist_back)
    ImageView commonlyusedlistBack;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout commonlyusedlistShuaxin;
    private FenleizimuluAdapter mAdapter;
    private List<CommonlyusedlistBean.DataBean> mlist = new ArrayList<>();
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place, never reassigned, so
     * the adapter keeps seeing the current rows.
     */
    private List<FenleitwoBean.DataBean> mList = new ArrayList<>();

    /**
     * No extras are read; the request depends only on the stored user id.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_commonlyusedlist;
    }

    @Override
    protected void initViewsAndEvents() {
        // Binding must happen before the views below are used, or mRecycler and the refresh layout
        // are still null.
        ButterKnife.bind(this);

        mAdapter = new FenleizimuluAdapter(this, mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new FenleizimuluAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(CommonlyusedlistActivity.this, GoodsDetailsActivity.class);
                Bundle mBundle = new Bundle();
                // position indexes mList, the same list the adapter draws, so the product id
                // passed under the key proid matches the tapped row.
                mBundle.putInt("proid", mList.get(position).getProId());
                intent.putExtras(mBundle);
                startActivity(intent);
            }
        });
        initcommonly();
        // Makes the pull header show the time of the last refresh.
        commonlyusedlistShuaxin.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        commonlyusedlistShuaxin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mlist.clear();
                initcommonly();
            }
        });




    }

    private void initcommonly() {
        // The request URL is built from the stored user id.
        OkHttpUtils.get(URLS.getcommonlyusedlist(URLS.getUser_id()), new OkHttpUtils.ResultCallback<FenleitwoBean>() {
            @Override
            public void onSuccess(FenleitwoBean result) {
                // The field is null once the binding has been cleared, so it is checked before
                // use.
                if (commonlyusedlistShuaxin != null) {
                    commonlyusedlistShuaxin.finishRefresh();
                }
                // A result code of 1 means data came back; any other code shows a no-data toast
                // and leaves the current rows as they are.
                if (result.getResult() == 1) {
                    // Clearing before addAll makes a reload replace the rows rather than append to
                    // them.
                    mList.clear();
                    mList.addAll(result.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(getApplicationContext(), "暂无数据");
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (commonlyusedlistShuaxin != null) {
                    commonlyusedlistShuaxin.finishRefresh();
                }
            }
        });
    }


    @OnClick(R.id.commonlyusedlist_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commonlyusedlist_back:
                finish();
                break;
        }
    }
}
