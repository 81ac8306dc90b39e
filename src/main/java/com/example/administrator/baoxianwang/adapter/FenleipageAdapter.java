/*
 * Supplies a pager with one FenleiorderlistFragment per category. Each fragment gets the
 * category's id as its "typeid" argument, and the page title is the category's type name. Titles,
 * fragments and the page count all index the same list, so tab labels and pages line up by
 * position.
 */
package com.example.administrator.baoxianwang.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.administrator.baoxianwang.bean.FenleioneBean;
import com.example.administrator.baoxianwang.fragment.FenleiorderlistFragment;

import java.util.List;

public class FenleipageAdapter extends FragmentPagerAdapter{
    private List<Fragment> fragmentList;
    private List<FenleioneBean.DataBean> mlist;

    public FenleipageAdapter( FragmentManager fm, List<FenleioneBean.DataBean> dataBeanList) {
        super(fm);
        mlist=dataBeanList;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
       return mlist.get(position).getTypeName();
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position already exists in the
     * FragmentManager. The category id therefore has to travel in the arguments Bundle, which is
     * how the fragment receives it.
     */
    @Override
    public Fragment getItem(int position) {
        FenleiorderlistFragment fragment=new FenleiorderlistFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("typeid",mlist.get(position).getId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }
}
