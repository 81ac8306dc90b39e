/*
 * Shows a tab strip over a pager of category pages. onCreateView binds the views, gives a
 * ViewPagerAdapter two lists owned by this fragment, links the TabLayout to the pager, then calls
 * loadData to fetch the category list for type 0. When the reply's result is 1, both lists are
 * refilled in step, with one empty Fragment per category, and the adapter is told to refresh. A
 * failed request leaves the tabs as they were.
 */
package com.example.administrator.baoxianwang.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.ViewPagerAdapter;
import com.example.administrator.baoxianwang.bean.FenleioneBean;

import java.util.ArrayList;
import java.util.List;

public class ClassificationFragment extends Fragment {

    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private Unbinder unbinder;
    private View view;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Page fragments, kept on the fragment instance so a recreated view reuses the same list
     * object; it is created the first time onCreateView runs.
     */
    private List<Fragment> list;
    /**
     * Category entries, matching list index by index; the fragment changes the same list objects
     * it handed to the adapter rather than replacing them.
     */
    private List<FenleioneBean.DataBean> stringList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_class, null);
        unbinder = ButterKnife.bind(this, view);
        if (list == null) {
            list = new ArrayList<>();
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), list, stringList);
        mViewpager.setAdapter(viewPagerAdapter);
        mTablayout.setupWithViewPager(mViewpager);
        loadData();
        return view;
    }

    private void loadData() {
        OkHttpUtils.get(URLS.gettypes(0), new OkHttpUtils.ResultCallback<FenleioneBean>() {
            @Override
            public void onSuccess(FenleioneBean response) {
                if (response.getResult() == 1) {
                    List<FenleioneBean.DataBean> data = response.getData();
                    // Both lists are cleared before refilling, so a repeated reply does not append
                    // duplicates and the two sizes stay equal; three categories give three
                    // placeholder fragments.
                    stringList.clear();
                    list.clear();
                    stringList.addAll(data);
                    for (int i = 0; i < data.size(); i++) {
                        list.add(new Fragment());
                    }
                    viewPagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
