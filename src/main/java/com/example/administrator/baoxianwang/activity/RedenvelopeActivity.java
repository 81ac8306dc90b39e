/*
 * Shows the red-envelope screen as three tabs (unused, usage record, expired), each backed by its
 * own fragment in a ViewPager. initViewsAndEvents binds the views, reads a serialized product list
 * from the intent extra "pro", builds the tabs and pages, and makes the back button call finish.
 * getData gives that list to other code and returns null when it is missing or empty.
 */
package com.example.administrator.baoxianwang.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.adapter.RedenvelopepageAdapter;
import com.example.administrator.baoxianwang.bean.ShopcarproductBean;
import com.example.administrator.baoxianwang.fragment.HongbaoguoqiFragment;
import com.example.administrator.baoxianwang.fragment.HongbaosyjlFragment;
import com.example.administrator.baoxianwang.fragment.HongbaowsyFragment;

import java.util.ArrayList;
import java.util.List;

public class RedenvelopeActivity extends BaseActivity {
    /**
     * Nothing in this class assigns it, so it stays 0 and setCurrentItem opens the first page.
     */
    private int type;
    private List<String> mlist = new ArrayList<>();
    /**
     * Index i holds the page for the title at index i of mlist, because both lists are filled in
     * the same order.
     */
    private ArrayList<Fragment> fragmentList;
    private RedenvelopepageAdapter redenvelopepageAdapter;
    private List<ShopcarproductBean.DataBean.ProlistBean> pro;


    @BindView(R.id.redenvelope_back)
    ImageView redenvelopeBack;
    @BindView(R.id.redenvelope_tablayout)
    TabLayout redenvelopeTablayout;
    @BindView(R.id.redenvelope_viewpager)
    ViewPager redenvelopeViewpager;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_redenvelope;
    }

    @Override
    protected void initViewsAndEvents() {
        ButterKnife.bind(this);
       // This cast is unchecked. A missing extra leaves pro null, which getData reports as null.
       pro = (List<ShopcarproductBean.DataBean.ProlistBean>) getIntent().getSerializableExtra("pro");
        initview();
        redenvelopeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public  List<ShopcarproductBean.DataBean.ProlistBean> getData(){
        // Returns null for both a null list and an empty list, so callers need only one check.
        if (pro!=null&&pro.size()>0){
            return pro;
        }
        return null;
    }
    private void initview() {
        mlist.add("未使用");
        mlist.add("使用记录");
        mlist.add("已过期");
        fragmentList = new ArrayList<>();
        fragmentList.add(new HongbaowsyFragment());
        fragmentList.add(new HongbaosyjlFragment());
        fragmentList.add(new HongbaoguoqiFragment());
        // These tabs are added by hand before setupWithViewPager runs, and that call rebuilds the
        // tab row from the adapter's page titles.
        redenvelopeTablayout.addTab(redenvelopeTablayout.newTab().setText(mlist.get(0)));
        redenvelopeTablayout.addTab(redenvelopeTablayout.newTab().setText(mlist.get(1)));
        redenvelopeTablayout.addTab(redenvelopeTablayout.newTab().setText(mlist.get(2)));
        // Fixed mode spreads the three tabs evenly across the width instead of letting them
        // scroll.
        redenvelopeTablayout.setTabMode(TabLayout.MODE_FIXED);
        redenvelopepageAdapter = new RedenvelopepageAdapter(getSupportFragmentManager(), mlist, fragmentList);
        redenvelopeViewpager.setAdapter(redenvelopepageAdapter);
        // Linking the tabs to the pager keeps the selected tab and the visible page in step in
        // both directions.
        redenvelopeTablayout.setupWithViewPager(redenvelopeViewpager);
        redenvelopeViewpager.setCurrentItem(type);
        redenvelopeTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        fragmentList.get(0);
                        break;
                    case 1:
                        fragmentList.get(1);
                        break;
                    case 2:
                        fragmentList.get(2);
                        break;
                    case 3:
                        fragmentList.get(3);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
