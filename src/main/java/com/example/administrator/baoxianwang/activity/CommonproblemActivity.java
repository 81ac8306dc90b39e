/*
 * Lists common questions from the server with pull-to-refresh, opens a question's details on tap,
 * and can launch a screen to submit a new question. initview fetches the list; on success it
 * appends to mlist and builds a new CommonproblemAdapter over it. Pull-to-refresh and a successful
 * return from the submit screen reload in the same order. They clear mlist, notify any existing
 * adapter so the old rows vanish at once, then call initview. Without the clear, each reload would
 * append duplicates, because initview only adds.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.CommonproblemAdapter;
import com.example.administrator.baoxianwang.bean.CommonproblemBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CommonproblemActivity extends BaseActivity {


    @BindView(R.id.commonproblem_back)
    ImageView commonproblemBack;
    @BindView(R.id.commonproblem_release)
    LinearLayout commonproblemRelease;
    @BindView(R.id.commonproblem_listview)
    ListView commonproblemListview;
    @BindView(R.id.commonproblem_shuaxin)
    SmartRefreshLayout commonproblemShuaxin;
    private CommonproblemAdapter commonproblemAdapter;
    private int problemid;
    /**
     * Rows shown by the list and read by the item click handler; initview is the only place that
     * adds to it, and only the reload paths clear it.
     */
    private List<CommonproblemBean.DataBean> mlist = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_commonproblem;
    }

    @Override
    protected void initViewsAndEvents() {
        ButterKnife.bind(this);
       // Loads the list at once; the pull gesture is wired up afterwards.
       initview();

        commonproblemShuaxin.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        commonproblemShuaxin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mlist.clear();
                // The adapter exists only after a first successful load, hence the null check.
                if (commonproblemAdapter != null) {
                    commonproblemAdapter.notifyDataSetChanged();
                }
                initview();
            }
        });



    }

    private void initview() {
        OkHttpUtils.get(URLS.getcommonproblem(), new OkHttpUtils.ResultCallback<CommonproblemBean>() {
            @Override
            public void onSuccess(CommonproblemBean result) {
                if (commonproblemShuaxin != null) {
                    commonproblemShuaxin.finishRefresh();
                }
                // Rows are added only when the result code is 1; otherwise the list keeps what the
                // reload left, which after a clear is empty.
                if (result.getResult() == 1){

                    mlist.addAll(result.getData());
                    // A fresh adapter and item listener are set on each successful load, all over
                    // the same mlist.
                    commonproblemAdapter = new CommonproblemAdapter(CommonproblemActivity.this,mlist);
                    commonproblemListview.setAdapter(commonproblemAdapter);
                    commonproblemListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Bundle bundle = new Bundle();
                            // position indexes mlist, which the adapter was built on, so the id
                            // passed as problemid belongs to the tapped row.
                            bundle.putInt("problemid",mlist.get(position).getId());
                            readyGo(CommonproblemdetailsActivity.class,bundle);
                        }
                    });

                }

            }

            @Override
            public void onFailure(Exception e) {
                // Failure only stops the refresh indicator; after a pull-to-refresh the list stays
                // empty.
                if (commonproblemShuaxin != null) {
                    commonproblemShuaxin.finishRefresh();
                }
            }
        });
    }


    @OnClick({R.id.commonproblem_back, R.id.commonproblem_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commonproblem_back:
                finish();
                break;
            case R.id.commonproblem_release:

                // Request code 1000 ties the result back to onActivityResult below.
                startActivityForResult(new Intent(this, SolveproblemActivity.class), 1000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request 1000 reloads; a cancelled submit leaves the list as
        // it is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    mlist.clear();
                    if (commonproblemAdapter != null) {
                        commonproblemAdapter.notifyDataSetChanged();
                    }
                    initview();
                    break;
            }
        }
    }
}
