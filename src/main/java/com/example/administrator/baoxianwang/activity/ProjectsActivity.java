/*
 * Lists projects for the theme id passed in the extras and opens GoodsDetailsActivity for a tapped
 * row. mlist is the one list handed to ProjectsAdapter, so each load clears and refills it in
 * place and then notifies the adapter. Pulling to refresh empties the list, shows it empty and
 * repeats the same request, and every response stops the refresh indicator.
 */
package com.example.administrator.baoxianwang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.ProjectsAdapter;
import com.example.administrator.baoxianwang.bean.ProjectsBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProjectsActivity extends BaseActivity {
    @BindView(R.id.projects_back)
    ImageView projectsBack;
    @BindView(R.id.projects_listview)
    ListView projectsListview;
    @BindView(R.id.projects_shuaxin)
    SmartRefreshLayout projectsShuaxin;

    private ProjectsAdapter projectsAdapter;
    /**
     * Shared with the adapter by reference; assigning a new list here instead of clearing this one
     * would leave the adapter showing the old rows.
     */
    private List<ProjectsBean.DataBean> mlist = new ArrayList<>();
    private int themeid;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getInt gives 0 when "themeid" is absent, and that 0 is then sent in the request.
        themeid = extras.getInt("themeid");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_projects;
    }

    @Override
    protected void initViewsAndEvents() {
        ButterKnife.bind(this);
        initview();

        projectsAdapter = new ProjectsAdapter(this, mlist);
        projectsListview.setAdapter(projectsAdapter);

        // setEnableLastTime makes the header show when the last refresh happened.
        projectsShuaxin.setRefreshHeader(new ClassicsHeader(this).setEnableLastTime(true));
        projectsShuaxin.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing before the request means the list stays empty if the request fails or
                // returns a result other than 1.
                mlist.clear();
                projectsAdapter.notifyDataSetChanged();
                initview();
            }
        });


    }

    private void initview() {
        String url=URLS.getprojecslist(themeid);
        OkHttpUtils.get(url,new OkHttpUtils.ResultCallback<ProjectsBean>() {
            @Override
            public void onSuccess(ProjectsBean response) {
                // Stopped first on success, as on failure, after a null check on the layout field.
                if (projectsShuaxin!=null){
                    projectsShuaxin.finishRefresh();
                }

                // Only result 1 replaces the rows; any other result leaves mlist as it was.
                if (response.getResult() == 1) {
                    mlist.clear();
                    mlist.addAll(response.getData());
                    projectsAdapter.notifyDataSetChanged();
                    //点击事件
                    projectsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("proid", mlist.get(i).getProId());
                            readyGo(GoodsDetailsActivity.class, bundle);
                        }
                    });

                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failure only stops the refresh indicator and leaves the list as the pull
                // emptied it.
                if (projectsShuaxin!=null){
                    projectsShuaxin.finishRefresh();
                }

            }
        });



    }

    @OnClick(R.id.projects_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.projects_back:
                finish();
                break;
        }
    }
}
