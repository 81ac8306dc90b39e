/*
 * Shows the products of one theme, picked by the "themeid" and "name" extras, in a list with
 * pull-to-refresh. loadData runs once at start and again on each pull, replacing the list only
 * when the server reports success. The adapter reports the cart count through updataShopNum.
 * Leaving by the back icon or back key passes a positive count back to the caller as the result.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.FenleizimuluAdapter;
import com.example.administrator.baoxianwang.bean.FenleitwoBean;
import com.example.administrator.baoxianwang.interfaces.UpDataShopNumInterface;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SpecialTopicActivity extends BaseActivity implements UpDataShopNumInterface {

    @BindView(R.id.projects_back)
    ImageView mProjectsBack;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.projects_shuaxin)
    SmartRefreshLayout mRefresh;
    /**
     * Theme id from the extras, used to build the list request on every load.
     */
    private int themeid;
    private List<FenleitwoBean.DataBean> mList = new ArrayList<>();
    private FenleizimuluAdapter mAdapter;

    private String name;
    /**
     * Latest cart count reported by the adapter, as text; null until the first report.
     */
    String shopNum;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_special_topic;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Extras are read before initViewsAndEvents, which uses name for the title.
        themeid = extras.getInt("themeid");
        name = extras.getString("name");
    }

    @Override
    protected void initViewsAndEvents() throws JSONException {
        mTitle.setText(name);
        mRefresh.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData();
            }
        });
        mAdapter = new FenleizimuluAdapter(this, mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mAdapter);
        // Registers this activity so the adapter can report cart count changes to updataShopNum.
        mAdapter.setNumInterface(this);
        mAdapter.setOnItemClickListener(new FenleizimuluAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes mList directly, matching the rows since the adapter shows this
                // same list.
                bundle.putInt("proid", mList.get(position).getProId());
                readyGo(GoodsDetailsActivity.class, bundle);
            }
        });
        loadData();
    }

    private void loadData() {
        // Both callbacks end the refresh first, so the pull header stops even on failure or a
        // non-success result.
        OkHttpUtils.get(URLS.getprojecslist(themeid), new OkHttpUtils.ResultCallback<FenleitwoBean>() {
            @Override
            public void onSuccess(FenleitwoBean bean) {
                mRefresh.finishRefresh();
                // A result other than 1 keeps the rows already shown.
                if (bean.getResult() == 1) {
                    mList.clear();
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Exception e) {
                mRefresh.finishRefresh();
            }
        });
    }

    @OnClick({R.id.projects_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.projects_back:
                activityFinish();
                break;
        }
    }

    /**
     * The back key goes through activityFinish so the cart count still reaches the caller.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                activityFinish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void updataShopNum(String num) {
        shopNum = num;
    }

    private void activityFinish() {
        // Only a positive count is returned. For example, "3" sends RESULT_OK with shopnum "3",
        // while null, "" or "0" set no result and the caller gets the default cancelled result.
        if (!TextUtils.isEmpty(shopNum) && Integer.parseInt(shopNum) > 0) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("shopnum", shopNum);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
