/*
 * Two flags gate the single call to onLazyLoad. onViewCreated sets viewCreated, setUserVisibleHint
 * changes visibility, and each then calls lazyLoad, so whichever of the two happens last triggers
 * the load. Outside a pager the visibility hint defaults to true, so the load runs at
 * onViewCreated. Subclasses build their view in initView and wire listeners in initEvent, which
 * onCreateView calls in that order.
 */
package com.example.administrator.baoxianwang.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A pager page that builds its view with initView and initEvent, and runs onLazyLoad once: the
 * first time the page is both created and visible.
 */
public abstract class BaseLazyLoadFragment extends Fragment {
    private boolean viewCreated;
    /**
     * loaded is set before onLazyLoad runs and is never cleared in this class, so a recreated view
     * on the same instance does not load again.
     */
    private boolean loaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container);
        initEvent();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        if (viewCreated && getUserVisibleHint() && !loaded) {
            loaded = true;
            onLazyLoad();
        }
    }

    public abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void initEvent();

    public abstract void onLazyLoad();
}
