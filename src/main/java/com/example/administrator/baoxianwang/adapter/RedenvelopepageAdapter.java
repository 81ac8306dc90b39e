package com.example.administrator.baoxianwang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * The coupon pager: the same pager over the given fragments and titles.
 */
public class RedenvelopepageAdapter extends AllorerpageAdapter {
    public RedenvelopepageAdapter(FragmentManager fm, List<String> mlist, List<Fragment> fragmentList) {
        super(fm, mlist, fragmentList);
    }
}
