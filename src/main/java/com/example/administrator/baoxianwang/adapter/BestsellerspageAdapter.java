/*
 * Gives a ViewPager one tab per product type: titles come from each type's name, and every page is
 * a BestsellersoneFragment told which type to show.
 */
package com.example.administrator.baoxianwang.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.administrator.baoxianwang.bean.BestllingtypeBean;
import com.example.administrator.baoxianwang.fragment.BestsellersoneFragment;

import java.util.List;

public class BestsellerspageAdapter extends FragmentPagerAdapter {
    private List<BestllingtypeBean.DataBean> mlist;
    private List<Fragment>fragmentList;
    public BestsellerspageAdapter(FragmentManager fm, List<BestllingtypeBean.DataBean> mlist,List<Fragment> fragmentList) {
        super(fm);
        this.mlist = mlist;
        this.fragmentList = fragmentList;
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mlist.get(position).getTypeName();
    }

    @Override
    public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for a page only when its manager holds none for that
                // position, so the name and typeid arguments are attached once to a new fragment.
                BestsellersoneFragment fragmentone = new BestsellersoneFragment();
                Bundle bundle = new Bundle();
                bundle.putString("name", mlist.get(position).getTypeName());
                bundle.putInt("typeid", mlist.get(position).getId());
                fragmentone.setArguments(bundle);
                return fragmentone;
    }

    @Override
    public int getCount() {
        // The tab count follows the type list, so titles and pages stay in step.
        return mlist.size();
    }
}
