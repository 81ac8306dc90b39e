/*
 * Shows the store-management screen. Once ButterKnife has bound the views, getdata fetches the
 * current user's profile and fills the store name, contact and address labels. It also marks each
 * of the three document rows as uploaded when that row's URL is non-empty, and caches the URLs and
 * licence details in fields. Tapping a row packs the cached values into a Bundle and opens the
 * matching editor screen. onRestart repeats the fetch, so the labels and cached values reflect
 * whatever those screens saved.
 */
package com.example.administrator.baoxianwang.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.MypageBean;

/**
 * 功能：“门店管理”界面
 */

public class StoremanagementActivity extends BaseActivity {

    @BindView(R.id.storemanage_back)
    ImageView storemanageBack;
    @BindView(R.id.storemanage_name)
    TextView storemanageName;
    @BindView(R.id.storemanage_address)
    TextView storemanageAddress;
    @BindView(R.id.storemanage_status1)
    TextView storemanageStatus1;
    @BindView(R.id.storemanage_status2)
    TextView storemanageStatus2;
    @BindView(R.id.storemanage_status3)
    TextView storemanageStatus3;
    @BindView(R.id.storemanage_storename)
    TextView storemanageStorename;
    @BindView(R.id.storemanage_storephoto)
    RelativeLayout storemanageStorephoto;
    @BindView(R.id.storemanage_businesslicense)
    RelativeLayout storemanageBusinesslicense;
    @BindView(R.id.storemanage_othersmanage)
    RelativeLayout storemanageOthersmanage;
    @BindView(R.id.store_aa)
    ImageView storeAa;
    @BindView(R.id.store_bb)
    ImageView storeBb;
    @BindView(R.id.store_cc)
    ImageView storeCc;



    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_storemanagement;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected void initViewsAndEvents() {
        // Binding must come before getdata, because the response callback writes into the bound
        // TextViews.
        ButterKnife.bind(this);
        getdata();


    }

    /**
     * 营业执照信息
     */
    private String  licenseUrl;
    /**
     * companyName, registerNo and term are filled only by a successful fetch and are handed to the
     * licence screen under the keys "name", "num" and "time"; before that they are null.
     */
    private String  companyName;
    private String  registerNo;
    private String  term;

    /**
     * 其他证件
     */
    private String  certUrl;
    /**
     * certType is an int, so until the first successful fetch it is 0, and that is what the
     * other-documents screen receives as "type".
     */
    private int   certType;

    /**
     * 门店照片
     */
    private String shopurl;

    /**
     * Requests the profile for the current user id. The callback changes the screen only when
     * getResult() is 1; any other result, or a failure, leaves the labels and cached fields as
     * they were.
     */
    private void getdata() {
        OkHttpUtils.get(URLS.getmypage(URLS.getUser_id()), new OkHttpUtils.ResultCallback<MypageBean>() {
            @Override
            public void onSuccess(MypageBean mypageBean) {
                if (mypageBean.getResult()==1){
                    storemanageStorename.setText(mypageBean.getData().getCustomerName());
                    storemanageName.setText(mypageBean.getData().getLineMan());
                    storemanageAddress.setText(mypageBean.getData().getDetailAddress());

                    shopurl = mypageBean.getData().getShopUrl();
                    // A non-empty shop URL switches the first status label to the uploaded text in
                    // blue; an empty one leaves the label as the layout defines it.
                    if (!shopurl.equals("")){
                        storemanageStatus1.setText("已上传");
                        storemanageStatus1.setTextColor(Color.BLUE);
                    }

                    licenseUrl = mypageBean.getData().getLicenseUrl();
                    if (!licenseUrl.equals("")){
                        storemanageStatus2.setText("已上传");
                        storemanageStatus2.setTextColor(Color.BLUE);
                    }

                    certUrl =  mypageBean.getData().getCertUrl();
                    if (!certUrl.equals("")){
                        storemanageStatus3.setText("已上传");
                        storemanageStatus3.setTextColor(Color.BLUE);
                    }

                    // These four values are not displayed; they are kept only so onViewClicked can
                    // pass them to the licence and other-documents screens.
                    certType=mypageBean.getData().getCertType();
                    companyName=mypageBean.getData().getCompanyName();
                    registerNo=mypageBean.getData().getRegisterNo();
                    term=mypageBean.getData().getTerm();

                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @OnClick({R.id.storemanage_storephoto,R.id.storemanage_othersmanage,R.id.storemanage_businesslicense,R.id.storemanage_back})
    public void onViewClicked(View view) {
        // A fresh Bundle is built per click, so only the keys of the tapped row reach the opened
        // screen; the back case leaves it unused.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.storemanage_back://返回
                finish();
                break;
            case R.id.storemanage_storephoto://门店照片
                bundle.putString("shopurl",shopurl);
                readyGo(StorephotoActivity.class,bundle);
                break;
            case R.id.storemanage_businesslicense://营业执照
                bundle.putString("licenseUrl",licenseUrl);
                bundle.putString("name",companyName);
                bundle.putString("num",registerNo);
                bundle.putString("time",term);
                readyGo(BusinesslicenseActivity.class,bundle);
                break;
            case R.id.storemanage_othersmanage://其他证件
                bundle.putString("certUrl",certUrl);
                bundle.putInt("type",certType);
                readyGo(OthersmanageActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user comes back from one of the editor screens, so an upload saved there
        // appears here without reopening this screen.
        getdata();
    }
}
