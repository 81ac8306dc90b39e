/*
 * Shows a wallet screen: reads a balance from the launching intent under the key "yue", prints it
 * with the 元 suffix, and lays out three detail pages in a ViewPager tied to a TabLayout.
 * initViewsAndEvents fills the label first and then calls initview, which builds the tab titles
 * and the page fragments in matching order and hands both lists to one adapter. The top-up button
 * forwards the same balance to TopupActivity under the same key, and the back button closes the
 * screen.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.adapter.AllorerpageAdapter;
import com.example.administrator.baoxianwang.fragment.AlldetailsFragment;
import com.example.administrator.baoxianwang.fragment.MonthFragment;
import com.example.administrator.baoxianwang.fragment.WeekdetailsFragment;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity {


    @BindView(R.id.mywalllet_back)
    ImageView mywallletBack;
    @BindView(R.id.mywallet_accountbalance)
    TextView mywalletAccountbalance;
    @BindView(R.id.mywalllet_tablayout)
    TabLayout mywallletTablayout;
    @BindView(R.id.mywalllet_viewpager)
    ViewPager mywallletViewpager;
    @BindView(R.id.mywallet_topup)
    TextView mywalletTopup;
    /**
     * Tab titles; entry i names the page at fragmentList index i, so both lists must keep the same
     * order and length.
     */
    private List<String> mlist = new ArrayList<>();
    private ArrayList<Fragment> fragmentList;
    private AllorerpageAdapter allorerAdapter;
    private double money;

    protected int getContentViewLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {
        Intent intent = getIntent();
        // With no "yue" extra the default -1 is used, so the label reads "-1.0元"; a balance of
        // 12.5 reads "12.5元" through double-to-string concatenation.
        money = intent.getDoubleExtra("yue", -1);
        mywalletAccountbalance.setText(money + "元");
        initview();
    }

    private void initview() {

        mlist.add("全部明细");
        mlist.add("本周明细");
        mlist.add("本月明细");

        fragmentList = new ArrayList<>();
        fragmentList.add(new AlldetailsFragment());
        fragmentList.add(new WeekdetailsFragment());
        fragmentList.add(new MonthFragment());

        mywallletTablayout.addTab(mywallletTablayout.newTab().setText(mlist.get(0)));
        mywallletTablayout.addTab(mywallletTablayout.newTab().setText(mlist.get(1)));
        mywallletTablayout.addTab(mywallletTablayout.newTab().setText(mlist.get(2)));
        mywallletTablayout.setTabMode(TabLayout.MODE_FIXED);

        allorerAdapter = new AllorerpageAdapter(getSupportFragmentManager(), mlist, fragmentList);
        mywallletViewpager.setAdapter(allorerAdapter);
        // setupWithViewPager repopulates the tabs from the adapter's page titles and links tab
        // taps with page swipes, so the three tabs added above are replaced rather than kept
        // alongside.
        mywallletTablayout.setupWithViewPager(mywallletViewpager);
        // Opens on index 0, the first entry of both lists.
        mywallletViewpager.setCurrentItem(0);

        // This listener is added next to the one setupWithViewPager installs, and page switching
        // comes from that one.
        mywallletTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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


    @OnClick({R.id.mywallet_topup, R.id.mywalllet_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mywallet_topup:
                Intent intent = new Intent();
                intent.setClass(MyWalletActivity.this, TopupActivity.class);
                // The balance goes out as a double under "yue", the key this screen itself reads,
                // so TopupActivity gets the value shown in the label.
                intent.putExtra("yue",money);
                startActivity(intent);
                break;
            case R.id.mywalllet_back:
                finish();
                break;
        }
    }
}
