/*
 * Shows the balance passed in under "yue", then loads top-up options from URLS.putforward() into a
 * grid, and tapping a cell opens TopupAginActivity with that option's id under "ids". The list,
 * adapter, grid contents and click listener are all set up inside the success callback, so the
 * grid stays empty until a response with result 1 arrives.
 */
package com.example.administrator.baoxianwang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.SelectmoneyAdapter;
import com.example.administrator.baoxianwang.bean.PutforwardBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TopupActivity extends BaseActivity {

    @BindView(R.id.topup_back)
    ImageView topupBack;
    @BindView(R.id.topup_money)
    TextView topupMoney;
    @BindView(R.id.topup_gridview)
    GridView topupGridview;
    private SelectmoneyAdapter selectmoneyAdapter;
    /**
     * Backing list shared by the adapter and the click listener; a grid position indexes straight
     * into it.
     */
    private List<PutforwardBean.DataBean> mlist = new ArrayList<>();
    private double money;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        // With no "yue" extra the default -1 is kept and the label reads "-1.0"; a value of 12.5
        // shows as "12.5".
        money = getIntent().getDoubleExtra("yue", -1);
        topupMoney.setText(money +"");
        initview();
    }

    private void initview() {
        OkHttpUtils.get(URLS.putforward(), new OkHttpUtils.ResultCallback<PutforwardBean>() {
            @Override
            public void onSuccess(PutforwardBean response) {
                // Any result other than 1 is dropped silently; only request failures reach
                // onFailure and show a toast.
                if (response.getResult() == 1) {
                    mlist.addAll(response.getData());
                    selectmoneyAdapter = new SelectmoneyAdapter(TopupActivity.this, mlist);
                    topupGridview.setAdapter(selectmoneyAdapter);
                    // The listener is attached only after data has loaded, so every clicked
                    // position refers to an entry already in mlist.
                    topupGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The option's id, not its grid position, is what the next screen
                            // sends to the server.
                            int id2 = mlist.get(position).getId();
                            Bundle bundle = new Bundle();
                            bundle.putInt("ids",id2);
                            readyGo(TopupAginActivity.class,bundle);
                        }
                    });
                }

            }

            @Override
            public void onFailure(Exception e) {
                ToastUtil.showShort(getApplicationContext(), "获取失败");
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_topup;
    }


    @OnClick(R.id.topup_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topup_back:
                finish();
                break;
        }
    }
}
