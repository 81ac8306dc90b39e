/*
 * Shows the details of one deposit order and lets the user send a request over its deposit IDs. On
 * start it reads the order number from the launching intent, binds the views, attaches an adapter
 * to the list and fetches the order asynchronously. A successful fetch fills the header text views
 * and the list, and keeps the item list in `item`. The button handler later reads `item`, so
 * pressing that button before a successful fetch sends no request.
 */
package com.example.administrator.baoxianwang.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.DetailsdepositorderAdapter;
import com.example.administrator.baoxianwang.bean.BaseBean;
import com.example.administrator.baoxianwang.bean.DetailsdepositorderBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;
import com.example.administrator.baoxianwang.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class DetailsdepositorderActivity extends BaseActivity {

    @BindView(R.id.detailsdepositorder_aginback)
    ImageView detailsdepositorderAginback;
    @BindView(R.id.detailsdepositorder_shopname)
    TextView detailsdepositorderShopname;
    @BindView(R.id.detailsdepositorder_name)
    TextView detailsdepositorderName;
    @BindView(R.id.detailsdepositorder_address)
    TextView detailsdepositorderAddress;
    @BindView(R.id.detailsdepositorder_paytype)
    TextView detailsdepositorderPaytype;
    @BindView(R.id.detailsdepositorder_placeordertime)
    TextView detailsdepositorderPlaceordertime;
    @BindView(R.id.detailsdepositorder_deliverytime)
    TextView detailsdepositorderDeliverytime;
    @BindView(R.id.detailsdepositorder_aginbuy)
    Button detailsdepositorderAginbuy;
    @BindView(R.id.detailsdepositorder_button1)
    Button detailsdepositorderButton1;
    @BindView(R.id.detailsdepositorder_listview)
    MyListView detailsdepositorderListview;

    /**
     * Value of the "orderID" intent extra, passed to URLS.getdetailspositorder; it is null when
     * the extra is absent.
     */
    private String orderno;
    private DetailsdepositorderAdapter detailsdepositorderAdapter;
    /**
     * The adapter's backing list; the instance is never replaced, only cleared and refilled, so
     * the adapter keeps seeing the same list.
     */
    private List<DetailsdepositorderBean.DataBean.ItemBean> mlist=new ArrayList<>();
    /**
     * Items from the last successful fetch, or null before one; getdefunddeopsit reads the deposit
     * IDs from here.
     */
    private List<DetailsdepositorderBean.DataBean.ItemBean> item;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_detailsdepositorder;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        orderno = getIntent().getStringExtra("orderID");
        // Binding must come before the list is used below; without it detailsdepositorderListview
        // is still null and setAdapter throws NullPointerException.
        ButterKnife.bind(this);
        // The adapter wraps mlist itself, so later changes to mlist show after
        // notifyDataSetChanged without a new adapter.
        detailsdepositorderAdapter = new DetailsdepositorderAdapter(DetailsdepositorderActivity.this, mlist);
        detailsdepositorderListview.setAdapter(detailsdepositorderAdapter);

        // The request is asynchronous, so the views stay empty until onSuccess runs.
        getdetails();
    }

    private void getdetails() {
        OkHttpUtils.get(URLS.getdetailspositorder(orderno), new OkHttpUtils.ResultCallback<DetailsdepositorderBean>() {
            @Override
            public void onSuccess(DetailsdepositorderBean detailsdepositorderBean) {
                // A result of 1 takes the fill path; any other value only shows the server's
                // message, and the views keep their previous contents.
                if (detailsdepositorderBean.getResult() == 1) {
                    // Clearing first makes a repeated fetch replace the rows instead of appending
                    // to them.
                    mlist.clear();
                    mlist.addAll(detailsdepositorderBean.getData().getItem());
                    detailsdepositorderAdapter.notifyDataSetChanged();
                    Log.e("TAG", "mlist.size():" + mlist.size());
                    detailsdepositorderShopname.setText(detailsdepositorderBean.getData().getCustomerName());
                    detailsdepositorderName.setText(detailsdepositorderBean.getData().getReceiver());
                    detailsdepositorderAddress.setText(detailsdepositorderBean.getData().getAddress());
                    detailsdepositorderPaytype.setText(detailsdepositorderBean.getData().getPayType());
                    detailsdepositorderPlaceordertime.setText(detailsdepositorderBean.getData().getAddTime());
                    detailsdepositorderDeliverytime.setText(detailsdepositorderBean.getData().getSignInDate());
                    // This is the list from the response, not mlist, so it still holds these items
                    // if mlist is later cleared.
                    item = detailsdepositorderBean.getData().getItem();
                } else {
                    ToastUtil.showShort(getApplicationContext(), detailsdepositorderBean.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    private void getdefunddeopsit() {
        // No request is sent when no fetch has succeeded yet or the order has no items.
        if (item != null && item.size()>0){
            StringBuffer sb=new StringBuffer();
            for (DetailsdepositorderBean.DataBean.ItemBean item: item) {
                // The comma is added only once sb is non-empty, so deposit IDs 12, 7 and 30 give
                // "12,7,30" with no leading or trailing comma.
                sb.append(sb.length() > 0 ? "," : "").append(item.getDepositId());
            }
            // All deposit IDs go out in one request rather than one request per item.
            OkHttpUtils.get(URLS.getrefunddeopsit(sb.toString()), new OkHttpUtils.ResultCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean baseBean) {
                    // Both branches show the server's message, so the user sees the outcome
                    // whatever the result code.
                    if (baseBean.getResult() == 1) {
                        ToastUtil.showShort(getApplicationContext(), baseBean.getMsg());
                    } else {
                        ToastUtil.showShort(getApplicationContext(), baseBean.getMsg());
                    }
                }

                @Override
                public void onFailure(Exception e) {

                }
            });
        }

    }

    /**
     * One handler serves all three views and branches on the clicked view's id.
     */
    @OnClick({R.id.detailsdepositorder_aginback, R.id.detailsdepositorder_aginbuy, R.id.detailsdepositorder_button1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detailsdepositorder_aginback:
                finish();
                break;
            case R.id.detailsdepositorder_aginbuy:
                break;
            case R.id.detailsdepositorder_button1:
                // Sends the request over the deposit IDs of the fetched items.
                getdefunddeopsit();
                break;
        }
    }
}
