/*
 * A screen with an image banner above a TabLayout and ViewPager. Both are filled from two requests
 * made through OkHttpUtils. initViewsAndEvents binds the views, sends the banner request, applies
 * the banner settings, then sends the category request. Each success callback updates its views
 * only when getResult() is 1. The banner's auto-play follows the lifecycle: it starts in onStart
 * and stops in onStop. Pictures are drawn by the inner PicassoImageLoader.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.BestsellerspageAdapter;
import com.example.administrator.baoxianwang.bean.BestllingtypeBean;
import com.example.administrator.baoxianwang.bean.BestsellerbannerBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BestsellersActivity extends BaseActivity {


    @BindView(R.id.bestsellers_back)
    ImageView bestsellersBack;
    @BindView(R.id.bestsellers_tablayout)
    TabLayout bestsellersTablayout;
    @BindView(R.id.bestsellers_viewpager)
    ViewPager bestsellersViewpager;
    private BestsellerspageAdapter bestsellerspageAdapter;
    /**
     * Category entries from the second request, passed to BestsellerspageAdapter. addAll appends
     * to this list each time a success arrives.
     */
    private List<BestllingtypeBean.DataBean> mlist = new ArrayList<>();
    private ArrayList<Fragment> fragmentList;
    private int type;
    @BindView(R.id.bestsellers_banner)
    Banner bestsellersBanner;

    /**
     * Full image URLs handed to the banner. They are rebuilt from imagelist in the banner
     * callback.
     */
    private List<String> images = new ArrayList<>();
    /**
     * The raw banner entries. Each one's getImgUrl is joined to URLS.HTTP to make an entry in
     * images.
     */
    private List<BestsellerbannerBean.DataBean> imagelist = new ArrayList<>();

    @Override
    protected void getBundleExtras(Bundle extras)
    {

    }

    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.activity_bestsellers;
    }

    @Override
    protected void initViewsAndEvents()
    {
        // Binds the annotated fields to the content view before the three setup calls below use
        // them.
        ButterKnife.bind(this);

        getbanner();
        initData();
        initview();

    }

    private void getbanner()
    {
        // Requests banner data with the argument 1. onFailure is empty, so a failed request leaves
        // the banner without images.
        OkHttpUtils.get(URLS.getbestsellerbanner(1), new OkHttpUtils.ResultCallback<BestsellerbannerBean>() {
            @Override
            public void onSuccess(BestsellerbannerBean bean)
            {
                // Only a result of 1 counts as success. Any other value leaves the banner
                // untouched.
                if (bean.getResult() == 1) {
                    images.clear();
                    imagelist.addAll(bean.getData());
                    for (int i = 0; i < imagelist.size(); i++) {
                        // Example: with two entries, images ends with two strings, each being
                        // URLS.HTTP followed by that entry's path.
                        images.add(URLS.HTTP + imagelist.get(i).getImgUrl());
                    }
                    // start() renders with the images and the loader set so far, so the loader
                    // from initData is used once it has run.
                    bestsellersBanner.setImages(images);
                    bestsellersBanner.start();


                }
            }

            @Override
            public void onFailure(Exception e)
            {

            }
        });

    }

    /**
     * Only configures the banner: style, PicassoImageLoader, auto-play and a 1500 ms gap between
     * slides. The images come from getbanner's callback.
     */
    private void initData()
    {
        //设置banner样式
        bestsellersBanner.setBannerStyle(1);
        //设置图片加载器
        bestsellersBanner.setImageLoader(new BestsellersActivity.PicassoImageLoader());
        //设置自动轮播
        bestsellersBanner.isAutoPlay(true);
        //设置轮播时间
        bestsellersBanner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        bestsellersBanner.setIndicatorGravity(6);


    }

    /**
     * Requests the category list. On a result of 1 it appends the data to mlist. Then, once per
     * entry, it builds an adapter over the whole list, sets it on the pager and links the tabs, so
     * the adapter from the last pass is the one that stays.
     */
    private void initview() {
        OkHttpUtils.get(URLS.getbestelling(), new OkHttpUtils.ResultCallback<BestllingtypeBean>() {
            @Override
            public void onSuccess(BestllingtypeBean bean) {
                if (bean.getResult()==1)
                {
                    // addAll appends rather than replaces, so the list grows with each successful
                    // response.
                    mlist.addAll(bean.getData());
                    for (int i = 0; i < mlist.size(); i++) { //循环遍历商品种类
                        //设置tab模式，当前为系统默认模式
                        bestsellersTablayout.setTabMode(TabLayout.MODE_FIXED);

                        bestsellerspageAdapter=new BestsellerspageAdapter(getSupportFragmentManager(),mlist,fragmentList);
                        bestsellersViewpager.setAdapter(bestsellerspageAdapter); //ViewPager与适配器相关联
                        bestsellersTablayout.setupWithViewPager(bestsellersViewpager); //TabLayout与ViewPager相关联

                    }
                }

            }

            @Override
            public void onFailure(Exception e) {
                // A failed request shows a toast. A response with a result other than 1 shows
                // nothing.
                ToastUtil.showShort(getApplicationContext(),"获取失败");
            }
        });

    }


    /**
     * Only the back view is bound here, so the switch has a single case that finishes the
     * activity.
     */
    @OnClick(R.id.bestsellers_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bestsellers_back:
                finish();
                break;
        }
    }

    /**
     * The Banner's image loader. Banner calls displayImage for each slide with one entry of images
     * as path. The entry is cast to String and loaded by Picasso into the given ImageView.
     */
    class PicassoImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            //用了Picasso
            Picasso.with(getApplicationContext())
                    .load((String) path)

                    .into(imageView);

        }
    }

    /**
     * Auto-play resumes each time the screen becomes visible again, paired with the stop in
     * onStop.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        //开始轮播
        bestsellersBanner.startAutoPlay();
    }

    /**
     * Stopping here keeps the banner from cycling slides while the screen is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        bestsellersBanner.stopAutoPlay();
    }
}
