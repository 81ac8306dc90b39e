package com.example.administrator.baoxianwang.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over the given fragments, the tab of page i titled with titles[i].
 */
public class RedenvelopepageAdapter extends FragmentPagerAdapter {
    private List<String> mlist;
    private List<Fragment> fragmentList;

    public RedenvelopepageAdapter(FragmentManager fm, List<String> mlist, List<Fragment> fragmentList) {
        super(fm);
        this.mlist = mlist;
        this.fragmentList = fragmentList;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
