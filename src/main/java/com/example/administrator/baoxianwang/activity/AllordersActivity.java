/*
 * An order screen with five tabs, each backed by its own fragment in a ViewPager. The page shown
 * first comes from the int extra "lei". getBundleExtras reads that extra into type.
 * initViewsAndEvents then calls initdata, which builds titles and fragments in matching order and
 * links the TabLayout and ViewPager through AllorerpageAdapter. Finally it moves the pager to
 * index type. onNewIntent only stores the new extra's value in type.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.adapter.AllorerpageAdapter;
import com.example.administrator.baoxianwang.fragment.AlloerdersFragment;
import com.example.administrator.baoxianwang.fragment.ForgoodsFragment;
import com.example.administrator.baoxianwang.fragment.ForpaymentFragment;
import com.example.administrator.baoxianwang.fragment.HasbeencompletedFragment;
import com.example.administrator.baoxianwang.fragment.TosendgoodsFragment;

import java.util.ArrayList;
import java.util.List;

public class AllordersActivity extends BaseActivity {


    @BindView(R.id.allorder_back)
    ImageView allorderBack;
    @BindView(R.id.allorder_tablayout)
    TabLayout allorderTablayout;
    @BindView(R.id.allorder_viewpager)
    ViewPager allorderViewpager;
    /**
     * The adapter receives both mlist and fragmentList, so the two lists must stay the same length
     * and order.
     */
    private AllorerpageAdapter allorerAdapter;
    private List<String> mlist=new ArrayList<>();
    private ArrayList<Fragment> fragmentList;
    /**
     * The index of the page opened first. Since the fragments are added in a fixed order, 0 opens
     * AlloerdersFragment and 4 opens HasbeencompletedFragment.
     */
    private int type;
    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // The new intent must carry extras, because getExtras() is dereferenced directly.
        type=intent.getExtras().getInt("lei");
    }

    @Override
    protected void getBundleExtras(Bundle extras)
    {

        // Reads from getIntent() instead of the extras argument. The launching intent must carry
        // extras, or this dereference fails.
        type= getIntent().getExtras().getInt("lei");

    }
    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.activity_allorders;
    }

    @Override
    protected void initViewsAndEvents()
    {
        initdata();
        allorderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

    }

    private void initdata()
    {
        // Titles and fragments are paired by position: the title at index i labels the fragment at
        // index i.
        mlist.add("全部");
        mlist.add("待付款");
        mlist.add("待发货");
        mlist.add("待收货");
        mlist.add("已完成");

        fragmentList = new ArrayList<>();

        // Each fragment is created once here and handed to the adapter as its page at the same
        // position as its title.
        fragmentList.add(new AlloerdersFragment());
        fragmentList.add(new ForpaymentFragment());
        fragmentList.add(new TosendgoodsFragment());
        fragmentList.add(new ForgoodsFragment());
        fragmentList.add(new HasbeencompletedFragment());
        allorderTablayout.addTab(allorderTablayout.newTab().setText(mlist.get(0)));
        allorderTablayout.addTab(allorderTablayout.newTab().setText(mlist.get(1)));//设置tabLayout中的文字
        allorderTablayout.addTab(allorderTablayout.newTab().setText(mlist.get(2)));
        allorderTablayout.addTab(allorderTablayout.newTab().setText(mlist.get(3)));
        allorderTablayout.addTab(allorderTablayout.newTab().setText(mlist.get(4)));


        //设置tab模式，当前为系统默认模式
        allorderTablayout.setTabMode(TabLayout.MODE_FIXED);

        allorerAdapter=new AllorerpageAdapter(getSupportFragmentManager(),mlist,fragmentList);
        allorderViewpager.setAdapter(allorerAdapter); //ViewPager与适配器相关联
        // After this call the tab strip follows the adapter. Tabs are rebuilt from its page
        // titles, and selecting a tab moves the pager.
        allorderTablayout.setupWithViewPager(allorderViewpager); //TabLayout与ViewPager相关联


        // This must come after setAdapter, because before that there are no pages to select.
        // Example: lei = 3 shows ForgoodsFragment, the fourth page.
        allorderViewpager.setCurrentItem(type);


        // Every callback is empty; tab and pager stay in step through setupWithViewPager alone.
        allorderTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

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
