/*
 * Shows a search bar and a scrollable tab strip over a pager of category pages. onCreateView binds
 * the views and calls gettypename, which fetches the category list for type 0. When the reply's
 * result is 1, gettypename copies the categories into onelist and builds a FenleipageAdapter over
 * them; any other result shows the reply's message as a short toast. Taps on the search area or
 * its text open SousuoActivity through onViewClicked.
 */
package com.example.administrator.baoxianwang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.activity.SousuoActivity;
import com.example.administrator.baoxianwang.adapter.FenleipageAdapter;
import com.example.administrator.baoxianwang.bean.FenleioneBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FenleiPageFragment extends Fragment {

    @BindView(R.id.fenleipage_back)
    ImageView fenleipageBack;
    @BindView(R.id.fenleipage_sousuotext)
    TextView fenleipageSousuotext;
    @BindView(R.id.fenleipage_sousuolayout)
    LinearLayout fenleipageSousuolayout;
    @BindView(R.id.fenleipage_tab)
    TabLayout fenleipageTab;
    @BindView(R.id.fenleipage_viewpager)
    ViewPager fenleipageViewpager;
    Unbinder unbinder;
    /**
     * Categories from the last successful reply; the list is held by the fragment instance, so it
     * outlives a destroyed view.
     */
    private List<FenleioneBean.DataBean> onelist = new ArrayList<>();
    private FenleipageAdapter fenleipageAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fenleipage, container, false);
        unbinder = ButterKnife.bind(this, view);
        gettypename();
        return view;
    }

    private void gettypename() {
        // The answer may come after onDestroyView has unbound the views; it is dropped then.
        OkHttpUtils.get(URLS.gettypes(0), new OkHttpUtils.ResultCallback<FenleioneBean>() {
            @Override
            public void onSuccess(FenleioneBean response) {
                if (getView() == null) return;
                if (response.getResult() == 1) {
                    // Clearing first means a second reply replaces the categories instead of
                    // adding to them.
                    onelist.clear();
                    onelist.addAll(response.getData());
                    // Scrollable mode lets any number of category tabs fit by scrolling, instead
                    // of squeezing them into the strip's width.
                    fenleipageTab.setTabMode(TabLayout.MODE_SCROLLABLE);
                    fenleipageTab.setupWithViewPager(fenleipageViewpager);
                    // A fresh adapter is built on every successful reply, using the child fragment
                    // manager because the pages are nested inside this fragment.
                    fenleipageAdapter=new FenleipageAdapter(getChildFragmentManager(),onelist);
                    fenleipageViewpager.setAdapter(fenleipageAdapter);
                } else {
                    // A result other than 1 leaves the tabs and pager unchanged and only shows the
                    // server's message.
                    ToastUtil.showShort(getActivity(), response.getMsg());
                }
            }

            // A network failure shows nothing and changes no tabs.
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


    @OnClick({R.id.fenleipage_back, R.id.fenleipage_sousuolayout, R.id.fenleipage_sousuotext})
    public void onViewClicked(View view) {
        // The search area and its text open SousuoActivity; a click on the back icon matches no
        // case.
        switch (view.getId()) {
            case R.id.fenleipage_sousuolayout:
            case R.id.fenleipage_sousuotext:
                // An explicit intent naming SousuoActivity, started from the host activity's
                // context.
                Intent intent = new Intent();
                intent.setClass(getActivity(), SousuoActivity.class);
                startActivity(intent);
                break;
        }
    }
}
