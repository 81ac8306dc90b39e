/*
 * Drives the home screen: it loads four independent server lists (theme tiles, product rows,
 * flash-sale items, banner slides), shows the city from a one-shot location fix, and runs a
 * once-per-second countdown to the next even hour. Each request's callback first checks getView()
 * and returns if the view is gone, then fills fields that click handlers read later: the four tile
 * ids and names, mList, sedlist and responseData. Pull-to-refresh reruns the same four requests.
 * Storage permission (request code 0) comes before the version check, and location permission
 * (request code 123) comes before locating.
 */
package com.example.administrator.baoxianwang.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.activity.AllordersActivity;
import com.example.administrator.baoxianwang.activity.BestsellersActivity;
import com.example.administrator.baoxianwang.activity.CommonlyusedlistActivity;
import com.example.administrator.baoxianwang.activity.GoodsDetailsActivity;
import com.example.administrator.baoxianwang.activity.HomeActivity;
import com.example.administrator.baoxianwang.activity.LoginActivity;
import com.example.administrator.baoxianwang.activity.RedenvelopeActivity;
import com.example.administrator.baoxianwang.activity.SousuoActivity;
import com.example.administrator.baoxianwang.activity.SpecialTopicActivity;
import com.example.administrator.baoxianwang.adapter.FenleizimuluAdapter2;
import com.example.administrator.baoxianwang.adapter.HomehorizontalAdapter;
import com.example.administrator.baoxianwang.bean.AddqingdanBean;
import com.example.administrator.baoxianwang.bean.BannerBean;
import com.example.administrator.baoxianwang.bean.HomeBean;
import com.example.administrator.baoxianwang.bean.HomePhone;
import com.example.administrator.baoxianwang.bean.HomeprojectBean;
import com.example.administrator.baoxianwang.bean.SedcondskillBean;
import com.example.administrator.baoxianwang.bean.VersionBean;
import com.example.administrator.baoxianwang.service.UpdateAppService;
import com.example.administrator.baoxianwang.utils.ToastUtil;
import com.example.administrator.baoxianwang.view.BaseDialog;
import com.example.administrator.baoxianwang.view.HorizontalListView;
import com.example.administrator.baoxianwang.view.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;

/**
 * 主页
 */
public class HomePageFragment extends Fragment implements AMapLocationListener {

    /**
     * Set only when the user accepts the update dialog; onDestroyView reads it to stop the
     * download service it started.
     */
    Intent intentService = null;
    @BindView(R.id.homepage_editext)
    TextView homepageEditext;
    Unbinder unbinder;
    @BindView(R.id.homepage_zpsc)
    ImageView homepageZpsc;
    @BindView(R.id.homepage_banner)
    Banner homepageBanner;
    @BindView(R.id.homepage_horlistview)
    HorizontalListView homepageHorlistview;
    @BindView(R.id.homepage_telephone)
    ImageView homepageTelephone;
    @BindView(R.id.homepage_orderlayout)
    LinearLayout homepageOrderlayout;
    @BindView(R.id.homepage_usedlistlayout)
    LinearLayout homepageUsedlistlayout;
    @BindView(R.id.homepage_bestsellerslayout)
    LinearLayout homepageBestsellerslayout;
    @BindView(R.id.homepage_redenvelopelayout)
    LinearLayout homepageRedenvelopelayout;
    @BindView(R.id.homepage_xialalayout)
    LinearLayout homepageXialalayout;
    @BindView(R.id.tv_miaosha_shi)
    TextView tvMiaoshaShi;
    @BindView(R.id.tv_miaosha_minter)
    TextView tvMiaoshaMinter;
    @BindView(R.id.tv_miaosha_second)
    TextView tvMiaoshaSecond;
    @BindView(R.id.dddd)
    ImageView miaoshaIcon;
    @BindView(R.id.homepage_baopintejia)
    ImageView homepageBaopintejia;
    @BindView(R.id.homepage_tiaoliaoganhuo)
    ImageView homepageTiaoliaoganhuo;
    @BindView(R.id.homepage_ziyoupinpai)
    ImageView homepageZiyoupinpai;
    @BindView(R.id.homepage_xinpinchangxian)
    ImageView homepageXinpinchangxian;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.homepage_address)
    TextView tv_address;
    /**
     * Assigned before the dialog is shown, because the dialog's own button listeners close it
     * through this field.
     */
    private AlertDialog keFuDialog;

    /**
     * Theme entries from the projects request; only the first four are used, for the four image
     * tiles.
     */
    private List<HomeprojectBean.DataBean> mlist = new ArrayList<>();
    /**
     * Copy of the flash-sale items, so the horizontal list's click listener can map a position to
     * a product id.
     */
    private List<SedcondskillBean.DataBean> sedlist = new ArrayList<>();

    /**
     * Theme ids and names of the first four project entries, copied by initview and sent by
     * onViewClicked. Until the first successful load with at least four entries they stay 0 and
     * null.
     */
    private int one;
    private int two;
    private int three;
    private int four;
    private String oneString;
    private String twoString;
    private String threeString;
    private String fourString;
    /**
     * Absolute banner image URLs, in the same order as responseData, so a slide index selects both
     * the picture and its click target.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Backs mAdapter by reference, so initorder refreshes the product rows by clearing and
     * refilling this same list and then notifying the adapter.
     */
    private List<HomeBean.DataBean.ListBean> mList = new ArrayList<>();
    private FenleizimuluAdapter2 mAdapter;
    private HomehorizontalAdapter homehorizontalAdapter;

    /**
     * Self-rescheduling one-second tick: each message redraws the countdown and queues the next
     * one. The loop starts in onCreateView and stops only when onDestroyView removes all messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Redraws before re-posting, so the first tick shows the countdown right away instead
            // of after a second.
            setTime();
            sendEmptyMessageDelayed(0, 1000);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_homepage, container, false);
        unbinder = ButterKnife.bind(this, view);
        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        // A refresh reruns the four data requests but not the location or version check. Both
        // initview and initorder call finishRefresh, so the spinner stops when whichever of them
        // answers first.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initview();
                initorder();
                getshuffling();
                initsecondskill();
            }
        });
        // The version check may wait on a storage permission prompt. The data loads below don't
        // depend on it.
        checkAndUpdate();
        initData();
        initview();
        initorder();
        getshuffling();
        initsecondskill();
        location();
        // Starts the countdown loop. The handler stays active until onDestroyView clears it.
        handler.sendEmptyMessage(0);
        // initorder's success callback calls notifyDataSetChanged on mAdapter, so the adapter has
        // to be created and attached before that callback runs. It wraps mList itself, not a copy.
        mAdapter = new FenleizimuluAdapter2(getActivity(), mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(mAdapter);
        mRecycler.setNestedScrollingEnabled(false);

        // Row clicks open product details, passing the row's product id under the key "proid".
        mAdapter.setOnItemClickListener(new FenleizimuluAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View mView, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GoodsDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("proid", mList.get(position).getProId());
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });
        mAdapter.setOnViewClickListener(new FenleizimuluAdapter2.OnViewClickListener() {
            @Override
            public void onViewClick(ImageView mView, int position) {

                // A user id of -1 is treated as logged out: the login prompt is shown and no
                // request is sent.
                if (URLS.getUser_id() == -1){
                    showPop();
                    return;
                }
                getaddqingdan(mView,position);
            }
        });
        // Tapping the city label locates again, which also asks for the permission again if it is
        // still missing.
        tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location();
            }
        });
        return view;
    }

    /**
     * Without coarse-location permission it requests it with code 123 and returns;
     * onRequestPermissionsResult calls back here once it is granted. With permission it builds a
     * new client on each call and asks for one high-accuracy fix that includes the address.
     */
    private void location() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            tv_address.setText("正在定位");
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    123);
            return;
        }

        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity().getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(HomePageFragment.this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The address is needed because onLocationChanged shows getCity(). Once-location makes the
        // client report a single fix rather than keep updating.
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setWifiActiveScan(true);
        // Mock locations are not accepted.
        mLocationOption.setMockEnable(false);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
        tv_address.setText("正在定位");
    }

    private AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Receives the client's result. A success code shows the city. A non-null result with any
     * other error code leaves the label as it was, and only a null result shows the failure text.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {

            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                //可在其中解析aMapLocation获取相应内容。
                tv_address.setText(aMapLocation.getCity());
            }
        } else {

            tv_address.setText("定位失败");
        }

    }

    /**
     * Toggles the tapped product's quick-order mark on the server for the current user. The
     * response has no state of its own, so the new state is taken from the local collect flag: 0
     * becomes 1 with icon quickorder1, and 1 becomes 0 with icon quickorder.
     */
    private void getaddqingdan(final ImageView mView, final int position) {
        OkHttpUtils.post(URLS.postcancellation(), new FormBody.Builder()
                .add("customerId", URLS.getUser_id() + "")
                .add("proId", mList.get(position).getProId() + "")
                .build(), new OkHttpUtils.ResultCallback<AddqingdanBean>() {
            @Override
            public void onSuccess(AddqingdanBean response) {
                // Only result 1 flips the local flag and icon. Any other result just shows the
                // server's message, so the icon stays in step with the last successful toggle.
                if (response.getResult() == 1) {
                    if (mList.get(position).getCollect() == 0) {
                        mView.setImageResource(R.drawable.quickorder1);
                        ToastUtils.showShort(response.getMsg());
                        mList.get(position).setCollect(1);
                    } else {
                        mView.setImageResource(R.drawable.quickorder);
                        ToastUtils.showShort(response.getMsg());
                        mList.get(position).setCollect(0);
                    }
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }

        });
    }

    /**
     * Fetches the latest release and offers the update dialog when the server version is newer
     * than the installed version code.
     */
    private void checkAppVersion() {


        OkHttpUtils.get(URLS.HTTP + "/api/home/checkVersion", new OkHttpUtils.ResultCallback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean response) {
                // The callback can arrive after the view is destroyed. Returning here keeps it
                // from touching unbound views or a detached activity.
                if (getView() == null) return;

                if (response.getResult() == 1) {
                    // The server string is parsed as a double and compared with the integer
                    // version code. For example "12" gives 12.0, which beats code 11, while "11"
                    // does not. A non-numeric string makes parseDouble throw.
                    if (Double.parseDouble(response.getData().getVersion()) > getVersion()) {
                        appUpdateDialog(response.getData().getDownUrl());
                        // Clears the shared check flag once an update is offered. checkAndUpdate
                        // and the permission callback test it before checking again.
                        URLS.setCheck(false);
                    }
                }


            }

            @Override
            public void onFailure(Exception e) {

            }
        });


    }

    private int getVersion() {
        return AppUtils.getAppVersionCode();
    }

    /**
     * Decides whether the version check can run now or must wait for storage permission, which the
     * update download relies on.
     */
    private void checkAndUpdate() {
        // Below Android 6.0 permissions are granted at install, so no runtime request is needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (URLS.isCheck())
                checkAppVersion();
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 0 is handled in onRequestPermissionsResult, which runs the version
                // check there if the permission is granted.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            } else {
                if (URLS.isCheck())
                    checkAppVersion();
            }

        }

    }

    /**
     * Loads the flash-sale items into the horizontal list, hides the list when there are none, and
     * shows a toast when the result is not 1.
     */
    private void initsecondskill() {

        OkHttpUtils.get(URLS.getsedcondskill(), new OkHttpUtils.ResultCallback<SedcondskillBean>() {
            @Override
            public void onSuccess(SedcondskillBean response) {
                if (getView() == null) return;
                if (response.getResult() == 1) {
                    // Cleared on every successful reply, so refreshing replaces the items instead
                    // of adding to them.
                    sedlist.clear();
                    if (response.getData().size() > 0) {
                        homepageHorlistview.setVisibility(View.VISIBLE);
                        sedlist.addAll(response.getData());
                        // The adapter gets the response list, while sedlist holds the same items
                        // in the same order, so positions match between what is shown and what is
                        // clicked.
                        homehorizontalAdapter = new HomehorizontalAdapter(getActivity(), response.getData());
                        homepageHorlistview.setAdapter(homehorizontalAdapter);
                    } else {
                        homepageHorlistview.setVisibility(View.GONE);
                    }


                    Log.e("查看秒杀商品", "HomehorizontalAdapter: " + sedlist.toString());
                    // Set on every load, even when the list is empty and hidden. Clicks read
                    // sedlist, which always holds the latest items.
                    homepageHorlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), GoodsDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("proid", sedlist.get(position).getProId());
                            intent.putExtras(bundle);
                            startActivity(intent);

                        }
                    });
                } else {
                    ToastUtil.showShort(getActivity(), "秒杀列表暂无数据");
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Loads the banner slides. responseData keeps each slide's target, and images gets its URL
     * with the server prefix, in the same order.
     */
    private void getshuffling() {

        OkHttpUtils.get(URLS.HTTP + "/api/home/Broadcast?type=0", new OkHttpUtils.ResultCallback<BannerBean>() {
            @Override
            public void onSuccess(BannerBean response) {
                if (getView() == null) return;
                if (response.getResult() == 1) {
                    // Both lists are cleared together so they stay the same length and aligned
                    // after a refresh.
                    images.clear();
                    responseData.clear();
                    responseData.addAll(response.getData());
                    for (BannerBean.DataBean bean : responseData) {
                        images.add(URLS.HTTP + bean.getImgUrl());
                    }
                    // Restarts the banner with the new images. The 2000 ms delay here replaces the
                    // 1500 ms set in initData.
                    homepageBanner.setImages(images).setDelayTime(2000).start();

                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Sets up the banner's style, loader, autoplay and click routing once. The slides themselves
     * come later from getshuffling.
     */
    private void initData() {
        homepageBanner.setBannerStyle(1);
        homepageBanner.setImageLoader(new PicassoImageLoader());
        homepageBanner.isAutoPlay(true);
        homepageBanner.setDelayTime(1500);
        homepageBanner.setIndicatorGravity(6);
        homepageBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

                Log.e("TAG", "position" + position);
                // The click position is treated as one-based, so subtracting one gives the index
                // into responseData. For example, tapping the first slide gives position 1 and
                // reads element 0.
                BannerBean.DataBean mDataBean = responseData.get(position - 1);
                // The slide type picks the target: 0 does nothing, 1 opens product details with
                // data as the product id, 2 opens a themed topic with data as the theme id and the
                // slide name as title. Any other type does nothing.
                if (mDataBean.getType() == 0){
                    return;
                }
                if (mDataBean.getType() == 1) {

                    Intent intent = new Intent();
                    intent.setClass(getActivity(), GoodsDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("proid", mDataBean.getData());
                    intent.putExtras(bundle);
                    startActivity(intent);

                } else if(mDataBean.getType() == 2){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SpecialTopicActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("themeid", mDataBean.getData());
                    bundle.putString("name", mDataBean.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });

    }


    /**
     * Loads the product rows for the current user id together with the cart count, updates the
     * cart badge in the host activity, and refills mList.
     */
    private void initorder() {

        OkHttpUtils.get(URLS.getgoodvegetable(URLS.getUser_id()), new OkHttpUtils.ResultCallback<HomeBean>() {
            @Override
            public void onSuccess(HomeBean response) {
                if (getView() == null) return;
                // Called before the result check, so the refresh spinner stops whether or not the
                // server reports success.
                mRefresh.finishRefresh();
                if (response.getResult() == 1) {
                    // The badge is only updated when the host is HomeActivity and its getView()
                    // returns a TextView. Otherwise the count is ignored.
                    int shopCartCount = response.getData().getShopCartCount();
                    if (getActivity() instanceof HomeActivity) {
                        HomeActivity activity = (HomeActivity) getActivity();
                        if (activity.getView() instanceof TextView) {
                            TextView view = (TextView) activity.getView();
                            // Below 1 the badge is hidden and any animation on it is stopped. From
                            // 1 to 98 the number is shown. At 99 or more the badge is fixed at
                            // "99", so 150 shows "99".
                            if (shopCartCount < 1) {
                                view.clearAnimation();
                                view.setVisibility(View.GONE);

                            } else if (shopCartCount < 99 && shopCartCount >=1) {
                                view.setVisibility(View.VISIBLE);
                                view.setText(shopCartCount + "");
                            } else if (shopCartCount >= 99) {
                                view.setVisibility(View.VISIBLE);
                                view.setText("99");
                            }
                        }

                    }
                    // Replaces the rows in place in the list mAdapter already holds, then notifies
                    // it.
                    mList.clear();
                    mList.addAll(response.getData().getList());
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(Exception e) {
                if (getView() == null) return;
                mRefresh.finishRefresh();

            }
        });
    }

    /**
     * 方法必须重写
     */
    class PicassoImageLoader extends ImageLoader {
        /**
         * Banner image loader. The path is cast to String because getshuffling only hands the
         * banner URL strings. The application context is used so the load is not tied to the
         * activity.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Picasso.with(context.getApplicationContext()).load((String) path).into(imageView);
        }
    }

    /**
     * Slide targets kept parallel to images. The banner click listener indexes into it.
     */
    private List<BannerBean.DataBean> responseData = new ArrayList<>();//轮播图数据

    /**
     * Loads the themed projects and, when there are at least four, copies the first four ids and
     * names into one–four and loads their images into the four tiles in order.
     */
    private void initview() {

        OkHttpUtils.get(URLS.getprojecs(), new OkHttpUtils.ResultCallback<HomeprojectBean>() {
            @Override
            public void onSuccess(HomeprojectBean response) {
                if (getView() == null) return;
                mRefresh.finishRefresh();
                if (response.getResult() == 1) {
                    mlist.clear();
                    mlist.addAll(response.getData());
                    // With fewer than four entries nothing is updated, so the tiles keep the ids,
                    // names and images from the last successful load.
                    if (mlist.size() >= 4 && mlist != null) {
                        one = mlist.get(0).getId();
                        oneString = mlist.get(0).getName();
                        two = mlist.get(1).getId();
                        twoString = mlist.get(1).getName();
                        three = mlist.get(2).getId();
                        threeString = mlist.get(2).getName();
                        four = mlist.get(3).getId();
                        fourString = mlist.get(3).getName();

                        Glide.with(getActivity()).load(URLS.HTTP + mlist.get(0).getImgUrl()).into(homepageBaopintejia);
                        Glide.with(getActivity()).load(URLS.HTTP + mlist.get(1).getImgUrl()).into(homepageTiaoliaoganhuo);
                        Glide.with(getActivity()).load(URLS.HTTP + mlist.get(2).getImgUrl()).into(homepageZiyoupinpai);
                        Glide.with(getActivity()).load(URLS.HTTP + mlist.get(3).getImgUrl()).into(homepageXinpinchangxian);

                    }
                }

            }

            @Override
            public void onFailure(Exception e) {
                if (getView() == null) return;
                mRefresh.finishRefresh();
            }
        });


    }

    //设置倒计时的秒杀时间
    public void setTime() {
        // Shows time left until the next even hour, using a target that is built as text and
        // parsed back. For example, at 14:25:10 the hour is even, so the target is 16:00:00 and
        // the display reads 01:34:50. At 15:25:10 the hour is odd, so the target is also 16:00:00
        // and it reads 00:34:50.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long currentTimeMillis = System.currentTimeMillis();
        Date curDate = new Date(currentTimeMillis);
        String now = sd.format(curDate);

        StringBuffer sb = new StringBuffer();
        // Keeps "yyyy-MM-dd " including the trailing space, so appending "HH:00:00" gives a string
        // in the same pattern.
        String mTime = now.substring(0, 11);
        sb.append(mTime);
        Log.d("ccc", mTime);

        int endHour = 0;
        //把小时取出 转为int 类型
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // Even hours add two and odd hours add one, so the target is always the next even hour and
        // the remaining time is at most two hours. At 22 or 23 the target becomes "24:00:00",
        // which the default lenient parser reads as midnight of the next day.
        int i = hour % 2;
        if (i == 0) {
            endHour = hour + 2;
            sb.append(endHour);
            sb.append(":00:00");
        } else {
            endHour = hour + 1;
            sb.append(endHour);
            sb.append(":00:00");
        }

        String str = sb.toString();

        try {
            Date date2 = sd.parse(str);
            Date date = sd.parse(now);
            // Both dates are parsed from second-precision strings, so the difference is a whole
            // number of seconds and the rounding below leaves it unchanged.
            long remaining = date2.getTime() - date.getTime(); //到时-现在时间得出时间差=剩余时间戳
            long day = remaining / (24 * 60 * 60 * 1000);
            long hours = (remaining / (60 * 60 * 1000) - day * 24);
            long min = ((remaining / (60 * 1000)) - day * 24 * 60 - hours * 60);
            long m = remaining % (60 * 1000);
            long s = Math.round(m / (1000.0f));//四舍五入
            // The remaining hours can only be 0 or 1, so a fixed leading zero always gives two
            // digits. Minutes and seconds can be 10 or more, so they are padded only below 10.
            tvMiaoshaShi.setText("0" + hours);
            if (min >= 10) {
                tvMiaoshaMinter.setText(min + "");
            } else {
                tvMiaoshaMinter.setText("0" + min);
            }
            if (s >= 10) {
                tvMiaoshaSecond.setText(s + "");
            } else {
                tvMiaoshaSecond.setText("0" + s);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Stops the countdown before unbinding, because each tick writes to bound text views that are
     * no longer valid after unbind.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //停止倒计时刷新，视图解绑后不再访问控件
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        //销毁的时候停止升级服务
        if (!getActivity().isFinishing() && intentService != null) {
            getActivity().stopService(intentService);
        }
    }

    /**
     * Routes the bound header and shortcut clicks. The search field and the four shortcut rows
     * open their screens directly, and the phone icon fetches the hotline before showing its
     * dialog.
     */
    @OnClick({R.id.homepage_editext, R.id.homepage_telephone, R.id.homepage_orderlayout,
            R.id.homepage_usedlistlayout, R.id.homepage_bestsellerslayout, R.id.homepage_redenvelopelayout,
            R.id.homepage_baopintejia, R.id.homepage_tiaoliaoganhuo, R.id.homepage_ziyoupinpai,
            R.id.homepage_xinpinchangxian, R.id.homepage_xialalayout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.homepage_editext:
                intent.setClass(getActivity(), SousuoActivity.class);
                startActivity(intent);
                break;
            case R.id.homepage_telephone:
                showKefuDialog();
                break;
            case R.id.homepage_orderlayout:
                //第一个快速下单
                intent.setClass(getActivity(), AllordersActivity.class);
                startActivity(intent);
                break;
            case R.id.homepage_usedlistlayout:
                //第二个常用清单
                intent.setClass(getActivity(), CommonlyusedlistActivity.class);
                startActivity(intent);
                break;
            case R.id.homepage_bestsellerslayout:
                //第三个热销单品
                intent.setClass(getActivity(), BestsellersActivity.class);
                startActivity(intent);
                break;
            case R.id.homepage_redenvelopelayout:
                //第四个领取红包
                intent.setClass(getActivity(), RedenvelopeActivity.class);
                startActivity(intent);
                break;
            // The four image tiles open the same topic screen with the id and name copied from the
            // matching project entry by initview. Before that load they send 0 and null.
            case R.id.homepage_baopintejia:
                //第五个爆品特价
                intent.setClass(getActivity(), SpecialTopicActivity.class);
                bundle.putInt("themeid", one);
                bundle.putString("name", oneString);
                intent.putExtras(bundle);
                // Request code 1, which makes onActivityResult locate again when the topic screen
                // returns.
                startActivityForResult(intent, 1);
                break;
            case R.id.homepage_tiaoliaoganhuo:
                //第六个调料干货
                intent.setClass(getActivity(), SpecialTopicActivity.class);
                bundle.putInt("themeid", two);
                bundle.putString("name", twoString);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.homepage_ziyoupinpai:
                //第七个自由品牌
                intent.setClass(getActivity(), SpecialTopicActivity.class);
                bundle.putInt("themeid", three);
                bundle.putString("name", threeString);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
            case R.id.homepage_xinpinchangxian:
                //第八个新品长线
                intent.setClass(getActivity(), SpecialTopicActivity.class);
                bundle.putInt("themeid", four);
                bundle.putString("name", fourString);
                intent.putExtras(bundle);
                startActivityForResult(intent, 1);
                break;
        }
    }

    //弹出登录框
    private void showPop() {
        // Login prompt for logged-out users: a centered popup 220 dp wide that dims the window
        // while it is open.
        View view = View.inflate(getActivity(), R.layout.item_check_login, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        final MyPopupWindow mPopupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setWidth(SizeUtils.dp2px(220));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // On older platform versions a PopupWindow needs a background for outside touches to
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Dims the whole activity window. The dismiss listener restores full opacity, so every way
        // of closing the popup undoes the dim.
        setBackgroundAlpha(0.3f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Clears the preferences file named after the package before opening the login
                // screen.
                SPUtils.getInstance(getActivity().getPackageName()).clear();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * Sets the alpha of the activity's whole window, for example 0.3 while the popup is open and 1
     * to restore it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
    //弹出拨打电话的提示框
    private void showKefuDialog() {

        // Asks for the hotline on every tap and builds a new dialog each time with the returned
        // number. A failed request or a result other than 1 shows nothing.
        OkHttpUtils.get(URLS.HTTP + "/api/home/phoneNumber", new OkHttpUtils.ResultCallback<HomePhone>() {
            @Override
            public void onSuccess(HomePhone response) {
                if (getView() == null) return;
                if (response != null) {
                    if (response.getResult() == 1) {
                        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in
                        // and does not place the call itself.
                        final String url = "tel:" + response.getData().getPhoneNumer();

                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.mypager_kefu_dialog, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setView(view);
                        final TextView mQuxiao = view.findViewById(R.id.kefu_dialog_quxiao);
                        final TextView mHujiao = view.findViewById(R.id.kefu_dialog_hujiao);
                        final TextView mDianhua = view.findViewById(R.id.kefu_dialog_dianhua);
                        mDianhua.setText(response.getData().getPhoneNumer());
                        mQuxiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the field, which builder.create() has set before the
                                // dialog can be shown and clicked.
                                keFuDialog.dismiss();
                            }
                        });
                        mHujiao.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                keFuDialog.dismiss();
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        });
                        // The view is set again with zero padding on the created dialog, so the
                        // custom layout fills it without the builder's default spacing.
                        keFuDialog = builder.create();
                        keFuDialog.setView(view, 0, 0, 0, 0);
                        keFuDialog.show();
                    }
                }

            }

            @Override
            public void onFailure(Exception e) {

            }
        });

    }
    /**
     * Banner autoplay follows the fragment's visible lifetime: it starts in onStart and stops in
     * onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        homepageBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        homepageBanner.stopAutoPlay();
    }

    /**
     * Request code 1 comes from the four topic tiles. Returning from a topic screen locates again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            location();
        }

    }

    /**
     * Code 0 comes from the storage request in checkAndUpdate and code 123 from the location
     * request in location(). Any other code is passed on to the superclass unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 0:
                // The version check still runs only while the shared check flag is set, even after
                // permission is granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && URLS.isCheck()) {
                    checkAppVersion();
                }
                break;
            case 123:
                // If location permission is denied, the label changes from the pending text to the
                // failure text.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    location();
                } else {
                    tv_address.setText("定位失败");
                }
                break;
            default:
                break;

        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Held in a field so the dialog's own buttons can dismiss it.
     */
    BaseDialog baseDialog;

    //弹出版本升级提示框
    private void appUpdateDialog(final String appDownloadUrl) {
        // Update prompt that can't be cancelled with back or outside touches. The user must press
        // one of its two buttons.
        baseDialog = new BaseDialog(getActivity(), R.style.BaseDialog, R.layout.app_version_updata_layout);
        TextView versionCancel = baseDialog.findViewById(R.id.version_cancel);
        TextView versionCommit = baseDialog.findViewById(R.id.version_commit);
        versionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseDialog != null && baseDialog.isShowing()) {
                    baseDialog.dismiss();
                }
            }
        });
        versionCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored in intentService so onDestroyView can stop this service. The download URL
                // is passed under the key "downloadurl".
                intentService = new Intent(getActivity(), UpdateAppService.class);
                intentService.putExtra("downloadurl", appDownloadUrl);
                getActivity().startService(intentService);
                if (baseDialog != null && baseDialog.isShowing()) {
                    baseDialog.dismiss();
                }
            }
        });

        baseDialog.setCancelable(false);
        baseDialog.setCanceledOnTouchOutside(false);
        // Skips showing the dialog if the activity is already finishing.
        if (!getActivity().isFinishing())
            baseDialog.show();
    }
}
