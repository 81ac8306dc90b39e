/*
 * Shows one product's detail screen and lets a logged-in user change per-spec cart counts, toggle
 * the product on a list, and jump to the cart tab of HomeActivity. getgooddetails fetches the
 * product by proid and fills the name, image banner, description images, spec rows, collect icon,
 * cart total and cart badge. Count changes flow from the adapter through doIncrease/doDecrease,
 * which update the row and shared fields before getaddshopcar posts them. A successful post
 * refetches the details, so the screen is rebuilt from the server. Any action that needs a user
 * first checks URLS.getUser_id() against -1 and opens the login popup instead.
 */
package com.example.administrator.baoxianwang.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.ECApplication;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.GoodsDetailsAdapter;
import com.example.administrator.baoxianwang.adapter.GoodsimageAdapter;
import com.example.administrator.baoxianwang.bean.AddqingdanBean;
import com.example.administrator.baoxianwang.bean.AddshopcarBean;
import com.example.administrator.baoxianwang.bean.GooddetailsBean;
import com.example.administrator.baoxianwang.bean.ShopcarBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;
import com.example.administrator.baoxianwang.view.MyListView;
import com.example.administrator.baoxianwang.view.MyPopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/**
 * Registers itself with GoodsDetailsAdapter as its ModifyCountInterface, so the plus and minus
 * buttons of each spec row call back into doIncrease and doDecrease here.
 */
public class GoodsDetailsActivity extends BaseActivity implements GoodsDetailsAdapter.ModifyCountInterface  {

    @BindView(R.id.goodsdetails_back)
    ImageView goodsdetailsBack;
    @BindView(R.id.goodsdetails_banner)
    Banner goodsdetailsBanner;
    @BindView(R.id.shangpinxiangqing)
    TextView shangpinxiangqing;
    @BindView(R.id.gooodsdetails_listview)
    MyListView gooodsdetailsListview;
    @BindView(R.id.goodsdetails_jiaruqingdan)
    TextView goodsdetailsJiaruqingdan;
    @BindView(R.id.goodsdetails_qugouwuche)
    Button goodsdetailsQugouwuche;
    @BindView(R.id.goodsdetails_jiesuan)
    TextView goodsdetailsJiesuan;
    @BindView(R.id.goodsdetails_nametext)
    TextView goodsdetailsNametext;
    @BindView(R.id.gooodsdetails_detailslistview)
    MyListView gooodsdetailsDetailslistview;
    @BindView(R.id.aqwqwqwqwqw)
    RelativeLayout goodsdetailsBar;
    @BindView(R.id.goodsdetails_rlayout)
    RelativeLayout goodsdetailsRlayout;
    @BindView(R.id.goodsdetails_money)
    TextView goodsdetailsMoney;
    @BindView(R.id.goodsdetails_shopcartcount)
    TextView goodsdetailsShopcartcount;
    private GoodsDetailsAdapter goodsDetailsAdapter;
    private GoodsimageAdapter goodsimageAdapter;
    /**
     * The new count of the spec row last changed; doIncrease/doDecrease set it and getaddshopcar
     * sends it as the "count" field, so these must run in that order.
     */
    private int currentCount;
    /**
     * Product id taken from the launching bundle; every product and cart request is built from it.
     */
    private int proid;
    /**
     * Spec id of the row last changed, held as a string and parsed to an int in getaddshopcar.
     */
    private String specids;
    /**
     * 1 when the product is on the user's list and 0 when not; it picks the quickorder1 or
     * quickorder icon and is flipped after each successful toggle.
     */
    private int collect;
    private boolean isShowMore = true;
    /**
     * Holds at most the one product returned by getgooddetails, so statistics can iterate it.
     */
    private List<GooddetailsBean.DataBean> goodlist = new ArrayList<>();
    /**
     * Cart rows filled by getdata and summed there into the displayed money.
     */
    private List<ShopcarBean.DataBean> mlist = new ArrayList<>();
    private List<GooddetailsBean.DataBean.ItemlistBean> itemlistBeans = new ArrayList<>();
    /**
     * Written only by statistics, as the sum of price times cart count over all spec rows.
     */
    private double totalPrice =0.00;
    private int totalCount = 0;
    @OnClick({R.id.goodsdetails_back, R.id.goodsdetails_jiaruqingdan, R.id.goodsdetails_qugouwuche, R.id.goodsdetails_rlayout})
    public void onViewClicked(View view) {
        // One Intent is shared by the branches; only the two cart branches fill and start it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.goodsdetails_back:
                // RESULT_OK is returned so the caller can react when this screen closes, the same
                // as in onBackPressed.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.goodsdetails_jiaruqingdan:
                //判断是否登陆
                if (URLS.getUser_id()== -1) {
                    showPop();
                } else {
                   getaddqingdan();
                }
                break;
            case R.id.goodsdetails_qugouwuche:
                //判断是否登陆
                if (URLS.getUser_id()== -1) {
                    showPop();
                } else {
                    // Both the cart button and the cart bar open HomeActivity with "fenlei" set to
                    // 4 and then close this screen.
                    intent.setClass(this, HomeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("fenlei",4);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
                break;
            case R.id.goodsdetails_rlayout:
                if (URLS.getUser_id()== -1) {
                    showPop();
                } else {
                    intent.setClass(this, HomeActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("fenlei",4);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
                break;
        }

    }

    /**
     * Posts customerId and proId. On result 1 it toggles collect and swaps the button's top icon
     * to match, keeping the same mapping that getgooddetails uses; any other result only toasts
     * the server message.
     */
    private void getaddqingdan() {
        OkHttpUtils.post(URLS.postcancellation(),
                new FormBody.Builder()
                        .add("customerId", URLS.getUser_id()+"")
                        .add("proId",proid+"")
                        .build(),
                new OkHttpUtils.ResultCallback<AddqingdanBean>() {
                    @Override
                    public void onSuccess(AddqingdanBean response) {
                        if (response.getResult()==1){
                            if (collect==0){
                                Drawable drawableone = getResources().getDrawable(R.drawable.quickorder1);
                                // setCompoundDrawables draws nothing unless bounds are set, so the
                                // intrinsic minimum size is applied first.
                                drawableone.setBounds(0, 0, drawableone.getMinimumWidth(), drawableone.getMinimumHeight());
                                goodsdetailsJiaruqingdan.setCompoundDrawables(null, drawableone, null, null);
                                ToastUtil.showShort(getApplicationContext(),response.getMsg());
                                collect=1;
                            }else {
                                Drawable drawableone = getResources().getDrawable(R.drawable.quickorder);
                                drawableone.setBounds(0, 0, drawableone.getMinimumWidth(), drawableone.getMinimumHeight());
                                goodsdetailsJiaruqingdan.setCompoundDrawables(null, drawableone, null, null);
                                ToastUtil.showShort(getApplicationContext(),response.getMsg());
                                collect=0;
                            }
                        }else {
                            ToastUtil.showShort(getApplicationContext(),response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                });
    }

    /**
     * Fetches the user's cart and shows the sum of price × count over its rows. For example, two
     * rows of 2 × 3.5 and 1 × 4 give 11.0, shown as "¥11.0".
     */
    private void getdata() {
            OkHttpUtils.get(URLS. getshopcar(URLS.getUser_id()),
                    new OkHttpUtils.ResultCallback<ShopcarBean>() {
                @Override
                public void onSuccess(ShopcarBean response) {
                    if (response.getResult()==1){
                        mlist.clear();
                        mlist.addAll(response.getData());
                        double sum = 0;
                        for (int i = 0; i < mlist.size(); i++) {
                            double price = mlist.get(i).getPrice();
                            double count = mlist.get(i).getCount();
                            sum=sum+price*count;
                        }
                        // new BigDecimal(sum) keeps the exact binary double, so HALF_UP rounds the
                        // real sum. For example, 3 × 4.15 = 12.450000000000001 rounds to 12.45.
                        // doubleValue() drops trailing zeros, so 12.50 shows as "¥12.5".
                        goodsdetailsMoney.setText("¥"+new BigDecimal(sum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    }
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void initViewsAndEvents() {
       // Keeps the spec list from taking focus when the screen first lays out.
       gooodsdetailsListview.setFocusable(false);
        getgooddetails();

    }

    /**
     * Loads the product for proid and the current user, and only acts when result is 1 and data is
     * non-null. It is called at start-up and again after every successful cart change, so each
     * call clears and refills the lists and builds new adapters.
     */
    private void getgooddetails() {
            OkHttpUtils.get(URLS. getgooddetails(proid,URLS.getUser_id()),
                    new OkHttpUtils.ResultCallback<GooddetailsBean>() {
                @Override
                public void onSuccess(GooddetailsBean response) {
                    if (response.getResult()==1&&response.getData()!=null){
                        goodlist.clear();
                        // goodlist always ends up holding just this one product.
                        goodlist.add(response.getData());
                        itemlistBeans.clear();
                       //商品详情的listview;
                        if (response.getData()!=null){
                            // With no spec rows, no adapter is created, so the plus and minus
                            // callbacks cannot fire.
                            if (response.getData().getItemlist().size()>0){
                                for (int i = 0; i < response.getData().getItemlist().size(); i++) {
                                    itemlistBeans.add(response.getData().getItemlist().get(i));
                                }
                                // isShowMore is passed as true; the adapter receives the same
                                // itemlistBeans list that doIncrease and doDecrease index by
                                // position.
                                goodsDetailsAdapter = new GoodsDetailsAdapter(GoodsDetailsActivity.this,itemlistBeans,isShowMore);
                                gooodsdetailsListview.setAdapter(goodsDetailsAdapter);
                                goodsDetailsAdapter.setModifyCountInterface(GoodsDetailsActivity.this);
                                gooodsdetailsListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    }
                                });
                            }
                        }
                        //商品名称
                        goodsdetailsNametext.setText(""+response.getData().getProName());
                        //商品介绍listview;
                        String imginfo = response.getData().getImgInfo();
                        // imgInfo is a comma-separated list, with one description image entry per
                        // piece; for example, "a.jpg,b.jpg" gives two rows.
                        String[] split = imginfo.split(",");
                        goodsimageAdapter = new GoodsimageAdapter(GoodsDetailsActivity.this,split);
                        gooodsdetailsDetailslistview.setAdapter(goodsimageAdapter);
                        //收藏
                        collect = response.getData().getCollect();
                        if (collect==0){
                            Drawable drawableone = getResources().getDrawable(R.drawable.quickorder);
                            drawableone.setBounds(0, 0, drawableone.getMinimumWidth(), drawableone.getMinimumHeight());
                            goodsdetailsJiaruqingdan.setCompoundDrawables(null, drawableone, null, null);
                        }else {
                            Drawable drawableone = getResources().getDrawable(R.drawable.quickorder1);
                            drawableone.setBounds(0, 0, drawableone.getMinimumWidth(), drawableone.getMinimumHeight());
                            goodsdetailsJiaruqingdan.setCompoundDrawables(null, drawableone, null, null);
                        }
                        //轮播图
                        List<String> images = new ArrayList<>();
                        String imgUrl = response.getData().getImgUrl();
                        if (imgUrl!=null&&imgUrl.length()>0){
                            if (imgUrl.contains(",")){
                               // Each comma-separated path is prefixed with URLS.HTTP to form a
                               // full image URL for the banner.
                               String[] strings = imgUrl.split(",");
                                String url = URLS.HTTP;
                                for (String string : strings) {
                                    images.add(url+string);
                                }
                            }
                        }
                        goodsdetailsBanner.setBannerStyle(1);//样式
                        goodsdetailsBanner.setImageLoader(new MyLoader());//加载器
                        // Slides advance every 3000 ms while autoplay is on; onStart and onStop
                        // pause and resume it.
                        goodsdetailsBanner.setDelayTime(3000);//延迟时间
                        goodsdetailsBanner.isAutoPlay(true);//自动轮播
                        goodsdetailsBanner.setIndicatorGravity(6);
                        goodsdetailsBanner.setImages(images);
                        goodsdetailsBanner.start();
                        GooddetailsBean.DataBean.ShopCartBean shopCart = response.getData().getShopCart();
                        Log.e("TAG", ""+ shopCart.getTotalMoney());
                        // Same rounding as in getdata, but the total comes from the server's
                        // shopCart instead of being summed locally.
                        goodsdetailsMoney.setText("¥"+new BigDecimal(shopCart.getTotalMoney()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                        int totalCount = shopCart.getTotalCount();
                        // Badge rule: 1–99 shows the number, 0 or less hides it, and above 99 it
                        // is capped at "99". For example, 150 shows "99".
                        if (totalCount>0&&totalCount<=99){
                            goodsdetailsShopcartcount.setVisibility(View.VISIBLE);
                            goodsdetailsShopcartcount.setText(""+totalCount);
                        }else if(totalCount==0||totalCount<0){
                            goodsdetailsShopcartcount.setVisibility(View.GONE);
                        }else if (totalCount>99){
                            goodsdetailsShopcartcount.setVisibility(View.VISIBLE);
                            goodsdetailsShopcartcount.setText("99");
                        }
                        // Recomputes the local totals from the freshly loaded spec rows.
                        statistics();
                    }
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
        finish();
    }
    /**
     * Banner image loader that loads each path with Glide at the view's width and a height of 300
     * px, fitted to center. It is tied to the application context, so loads follow the
     * application's lifecycle rather than this activity's.
     */
    public class MyLoader extends ImageLoader {
        @SuppressLint("NewApi")
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions requestOptions = new RequestOptions()
                    .override(imageView.getWidth(),300).optionalFitCenter();
            Glide.with(ECApplication.getApplication())
                    .load((String) path)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }
    @Override
    protected void getBundleExtras(Bundle extras) {
          // Bundle.getInt returns 0 when "proid" is absent, and that 0 would then be requested as
          // the product id.
          proid= extras.getInt("proid");
    }


    /**
     * Sends the changed spec's new count for this product. A logged-out user gets the login popup,
     * and an empty specids sends nothing. Integer.valueOf throws NumberFormatException if the spec
     * id is not numeric.
     */
    private void getaddshopcar() {
        //判断是否登陆
        if (URLS.getUser_id()== -1) {
           showPop();
        } else {
            if (TextUtils.isEmpty(specids))return;
            int specId = Integer.valueOf(this.specids);
            OkHttpUtils.post(URLS.postaddShopcat(),
                    new FormBody.Builder()
                            .add("customerId", URLS.getUser_id()+"")
                            .add("proId",proid+"")
                            .add("specId",specId+"")
                            .add("count",currentCount+"")
                            .build(),
                    new OkHttpUtils.ResultCallback<AddshopcarBean>() {
                        @Override
                        public void onSuccess(AddshopcarBean response) {
                            if (response.getResult()==1){
                                // Refetching rebuilds the whole screen, replacing the locally
                                // bumped counts with the server's values and refreshing the total
                                // and badge.
                                getgooddetails();
                            }

                        }

                        @Override
                        public void onFailure(Exception e) {

                        }
                    });
        }
    }
    /**
     * Recomputes totalCount and totalPrice from goodlist, over every spec row of each product.
     */
    public void statistics() {
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < goodlist.size(); i++) {
            GooddetailsBean.DataBean product = goodlist.get(i);
            for (int j = 0; j < product.getItemlist().size(); j++) {
                String price = product.getItemlist().get(j).getPrice();
                // Each price string must hold a "/"; the number before it is used, so "12.5/x"
                // gives 12.5. Without a "/", indexOf returns -1 and substring throws
                // StringIndexOutOfBoundsException.
                double p =  Double.valueOf(price.substring(0, price.indexOf("/")));
                int cartCount = product.getItemlist().get(j).getCartCount();
                // totalCount counts spec rows, not items. For example, rows with counts 3 and 0
                // give totalCount 2 but add price × 3 to the total.
                totalCount++;
                totalPrice+=p*cartCount;
            }
        }
        // "#.##" keeps at most two decimals and drops trailing zeros, so 12.50 formats as "12.5".
        DecimalFormat df = new DecimalFormat("#.##");
        String totalMoney = df.format(totalPrice);
    }
    /**
     * Bumps the row's cart count in the model and on screen at once, then records the count and
     * spec for getaddshopcar. For example, a count of 2 becomes 3 and 3 is posted.
     */
    @Override
    public void doIncrease(final int position, View showCountView) {
        //判断是否登陆
        if (URLS.getUser_id()== -1) {
            showPop();
        } else {
            GooddetailsBean.DataBean.ItemlistBean itemlistBean = itemlistBeans.get(position);
            currentCount = itemlistBean.getCartCount();
            specids = itemlistBean.getSpecId();
            currentCount++;
            itemlistBean.setCartCount(currentCount);
            ((TextView) showCountView).setText(currentCount + "");
            statistics();
            getaddshopcar();
        }
    }


    @Override
    public void doDecrease(final int position, View showCountView) {
        //判断是否登陆
        if (URLS.getUser_id()== -1) {
            showPop();
        } else {
            GooddetailsBean.DataBean.ItemlistBean itemlistBean = itemlistBeans.get(position);
            currentCount = itemlistBean.getCartCount();
            specids = itemlistBean.getSpecId();
            // A count of 0 is left alone, so counts never go negative and no request is sent.
            if (currentCount == 0) {
                return;
            }
            currentCount--;
            itemlistBean.setCartCount(currentCount);
            ((TextView) showCountView).setText(currentCount + "");
            statistics();
            getaddshopcar();
        }
    }
    /**
     * Shows a centered 220 dp login prompt and dims the activity to 30 % opacity until it is
     * dismissed.
     */
    private void showPop() {
        View view = View.inflate(this, R.layout.item_check_login, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        final MyPopupWindow mPopupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置pop窗体的宽
        mPopupWindow.setWidth(SizeUtils.dp2px(220));
        //设置焦点
        mPopupWindow.setFocusable(true);
        //设置点击弹窗外隐藏自身
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set so that touches outside the popup can dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // activity 根布局设置
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setBackgroundAlpha(0.3f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing the popup (cancel, confirm or an outside touch) restores
                // full opacity here.
                setBackgroundAlpha(1.0f);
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
                // Clears the SharedPreferences file named after the package before opening the
                // login screen.
                SPUtils.getInstance(getPackageName()).clear();
                Intent intent = new Intent(GoodsDetailsActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Changes the alpha of this activity's whole window, where 1.0 is opaque and 0.3 is the dimmed
     * state used behind the popup.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        goodsdetailsBanner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //结束轮播
        goodsdetailsBanner.stopAutoPlay();
    }


}
