/*
 * Feeds a ViewPager with fragments and tab titles taken from two lists that match by index. The
 * page at a given position shows the fragment at that index in the fragment list. Its title is the
 * typeName of the entry at the same index in the second list.
 */
package com.example.administrator.baoxianwang.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.example.administrator.baoxianwang.bean.FenleioneBean;

import java.util.List;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Only this list sets the page count. The title list must therefore hold at least as many
     * entries, or getPageTitle throws IndexOutOfBoundsException.
     */
    List<Fragment> list;
    List<FenleioneBean.DataBean> stringList;
    public ViewPagerAdapter(FragmentManager fragmentManager, List<Fragment> list,List<FenleioneBean.DataBean> stringList){
        super(fragmentManager);
        // Both lists are kept by reference, so later changes by the caller reach the pager once
        // notifyDataSetChanged is called.
        this.list = list;
        this.stringList = stringList;
    }
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {

        return stringList.get(position).getTypeName();
    }
}
