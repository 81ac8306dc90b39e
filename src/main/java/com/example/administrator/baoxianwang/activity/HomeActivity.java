package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.fragment.FenleiPageFragment;
import com.example.administrator.baoxianwang.fragment.HomePageFragment;
import com.example.administrator.baoxianwang.fragment.MyPageFragment;
import com.example.administrator.baoxianwang.fragment.QuickorderPageFragment;
import com.example.administrator.baoxianwang.fragment.ShopcarPageFragment;

/**
 * The five-tab shell: 首页, 分类, 下单, 购物车 and 我的. Each tab is a fragment that is added to
 * rb_container the first time it is picked and afterwards only shown or hidden, so a tab keeps
 * its state and reloads in onHiddenChanged. The int extra "fenlei" picks the tab: 1 home,
 * 2 category, 3 quick order, 4 cart, 5 my; without it the home tab shows.
 */
public class HomeActivity extends BaseActivity {

    @BindView(R.id.home_shouye)
    RadioButton homeShouye;
    @BindView(R.id.home_fenlei)
    RadioButton homeFenlei;
    @BindView(R.id.home_xiadan)
    RadioButton homeXiadan;
    @BindView(R.id.home_shopcar)
    RadioButton homeShopcar;
    @BindView(R.id.home_my)
    RadioButton homeMy;
    @BindView(R.id.home_radiogroup)
    RadioGroup homeRadiogroup;
    @BindView(R.id.rb_container)
    FrameLayout rbContainer;
    @BindView(R.id.num)
    TextView mNum;
    private int fenlei = 1;

    @Override
    protected void getBundleExtras(Bundle extras) {
        fenlei = extras.getInt("fenlei", 1);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_home;
    }

    @Override
    protected void initViewsAndEvents() {
        showTab(fenlei);
    }

    /**
     * Started again while it runs (it is singleTask): the new "fenlei" picks the tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Bundle extras = intent.getExtras();
        fenlei = extras == null ? 1 : extras.getInt("fenlei", 1);
        showTab(fenlei);
    }

    @OnClick({R.id.home_shouye, R.id.home_fenlei, R.id.home_xiadan, R.id.home_shopcar, R.id.home_my})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_shouye:
                showTab(1);
                break;
            case R.id.home_fenlei:
                showTab(2);
                break;
            case R.id.home_xiadan:
                showTab(3);
                break;
            case R.id.home_shopcar:
                showTab(4);
                break;
            case R.id.home_my:
                showTab(5);
                break;
        }
    }

    /**
     * Checks the tab's button, shows its fragment and hides the others. The fragments are found
     * by tag, so the ones the system restores after a restart are reused.
     */
    private void showTab(int tab) {
        RadioButton[] buttons = {homeShouye, homeFenlei, homeXiadan, homeShopcar, homeMy};
        buttons[tab - 1].setChecked(true);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 1; i <= buttons.length; i++) {
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            if (i == tab) {
                if (fragment == null) {
                    transaction.add(R.id.rb_container, newTab(i), "tab" + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private Fragment newTab(int tab) {
        switch (tab) {
            case 2:
                return new FenleiPageFragment();
            case 3:
                return new QuickorderPageFragment();
            case 4:
                return new ShopcarPageFragment();
            case 5:
                return new MyPageFragment();
            default:
                return new HomePageFragment();
        }
    }

    /**
     * The cart badge over the 购物车 tab; the tabs set its count.
     */
    public View getView() {
        return mNum;
    }

    /**
     * super hands the fragments their own results (FragmentActivity, unchanged, hands them their
     * permission answers too). 100 is the activity's own request: a cart row opened the product
     * (ShopcarpageAdapter), so the cart reloads as its fragment does for 100.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment cart = getSupportFragmentManager().findFragmentByTag("tab4");
        if (requestCode == 100 && cart != null) {
            cart.onActivityResult(requestCode, resultCode, data);
        }
    }
}
