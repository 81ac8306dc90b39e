/*
 * Lets the user submit a new product demand and browse their earlier ones, switching between a
 * form and a list with two radio buttons. On start it wires the category spinner to list, then
 * requests the user's demand list through initview and the category list through loadData. The
 * spinner's selection sets typeID, which initputdata needs together with six trimmed text fields
 * before it sends the demand as a GET request. Choosing the list button reloads the demands every
 * time.
 */
package com.example.administrator.baoxianwang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.DemandlistAdapter;
import com.example.administrator.baoxianwang.adapter.SpinnerAdapter;
import com.example.administrator.baoxianwang.bean.FenleioneBean;
import com.example.administrator.baoxianwang.bean.NewdemandBean;
import com.example.administrator.baoxianwang.bean.NewproductdemandlistBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewproductdemandActivity extends BaseActivity {


    @BindView(R.id.demend_back)
    ImageView demendBack;
    @BindView(R.id.demand_tijiao)
    RadioButton demandTijiao;
    @BindView(R.id.demend_liebiao)
    RadioButton demendLiebiao;
    @BindView(R.id.worker_rg)
    RadioGroup workerRg;
    @BindView(R.id.demend_commodityname)
    EditText demendCommodityname;
    @BindView(R.id.demend_choosefenlei)
    Spinner demendChoosefenlei;
    @BindView(R.id.demend_commoditypinpai)
    EditText demendCommoditypinpai;
    @BindView(R.id.demend_commodityguige)
    EditText demendCommodityguige;
    @BindView(R.id.demend_commoditsupplier)
    EditText demendCommoditsupplier;
    @BindView(R.id.demend_commodityjiage)
    EditText demendCommodityjiage;
    @BindView(R.id.demend_commoditymiaoshu)
    EditText demendCommoditymiaoshu;
    @BindView(R.id.demend_demend_tijiaoxuqiu)
    Button demendDemendTijiaoxuqiu;
    @BindView(R.id.demend_tijiaopage)
    LinearLayout demendTijiaopage;
    @BindView(R.id.demend_demend_xuqiuliebiao)
    ListView demendDemendXuqiuliebiao;

    /**
     * Rows of the demand list; each new DemandlistAdapter is given this same object, so it is
     * cleared and refilled rather than replaced.
     */
    private List<NewproductdemandlistBean.DataBean> mlist=new ArrayList<>();
    /**
     * Categories filled by loadData; spinner positions index into this list.
     */
    private List<FenleioneBean.DataBean> list=new ArrayList<>();
    private SpinnerAdapter arrayAdapter;
    /**
     * Id of the chosen category; it stays 0 until a selection happens, and the form check reads 0
     * as nothing chosen.
     */
    private int typeID;
    private DemandlistAdapter demandlistAdapter;

    protected int getContentViewLayoutID() {
        return R.layout.activity_newproductdemand;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    protected void initViewsAndEvents() {

        arrayAdapter = new SpinnerAdapter(this,list);
        demendChoosefenlei.setAdapter(arrayAdapter);
        demendChoosefenlei.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position is used as an index into list, the list passed to the spinner adapter,
                // so the two must keep the same order.
                typeID = list.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        initview();
        // Neither callback uses what the other fills: initview works on mlist and loadData on
        // list.
        loadData();
    }
    private void initputdata() {
        // Trimming makes a field of only spaces count as empty, e.g. "  " becomes "" and fails the
        // check below.
        String mcommoditynamestr = demendCommodityname.getText().toString().trim();
        String mcommoditybrandstr=demendCommoditypinpai.getText().toString().trim();
        String mcommoditynormstr=demendCommodityguige.getText().toString().trim();
        String mcommoditysupplierstr=demendCommoditsupplier.getText().toString().trim();
        String mcommoditypricestr=demendCommodityjiage.getText().toString().trim();
        String mcommoditydescribestr=demendCommoditymiaoshu.getText().toString().trim();

        // Every field must be non-empty and a category with a nonzero id chosen; if any is
        // missing, e.g. the price field is blank, only the toast is shown and no request is made.
        if (mcommoditynamestr.equals("")||typeID==0||mcommoditybrandstr.equals("")||mcommoditynormstr.equals("")||mcommoditysupplierstr.equals("")||mcommoditypricestr.equals("")||mcommoditydescribestr.equals("")) {
            ToastUtils.showShort("请填写完整信息");
        } else {
            // The user id from URLS and all seven values go into the URL built by URLS.getdemand;
            // the price is passed as the entered text, not parsed as a number.
            OkHttpUtils.get(URLS.getdemand(URLS.getUser_id(),mcommoditynamestr,typeID,mcommoditybrandstr,mcommoditynormstr,mcommoditysupplierstr,mcommoditypricestr,mcommoditydescribestr), new OkHttpUtils.ResultCallback<NewdemandBean>() {
                @Override
                public void onSuccess(NewdemandBean response) {
                    // A message is shown for a result of 1 and for a failure. Other results give
                    // no feedback.
                    if (response.getResult()==1) {
                        ToastUtils.showShort(response.getMsg());
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    ToastUtils.showShort("提交失败");
                }
            });
        }
    }
    private void loadData() {
        OkHttpUtils.get(URLS.gettypes(0), new OkHttpUtils.ResultCallback<FenleioneBean>() {

            @Override
            public void onSuccess(FenleioneBean response) {
                // The list is emptied before the result is checked and refilled only when the
                // result is 1.
                list.clear();
                if (response.getResult()==1) {
                    list.addAll(response.getData());
                    arrayAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }


    private void initview() {

        OkHttpUtils.get(URLS.getdemandlist(URLS.getUser_id()), new OkHttpUtils.ResultCallback<NewproductdemandlistBean>() {
            @Override
            public void onSuccess(NewproductdemandlistBean response) {
                // Clearing and notifying the old adapter first empties the visible list, so a
                // reply other than 1 leaves no stale rows on screen.
                mlist.clear();
                if (demandlistAdapter != null) {
                    demandlistAdapter.notifyDataSetChanged();
                }
                if (response.getResult()==1) {
                    mlist.addAll(response.getData());
                    // A fresh adapter is built over mlist on each successful load and set on the
                    // ListView.
                    demandlistAdapter = new DemandlistAdapter(NewproductdemandActivity.this, mlist);
                    demendDemendXuqiuliebiao.setAdapter(demandlistAdapter);

                } else {
                    // For any result other than 1 the server's message is shown.
                    ToastUtil.showShort(getApplicationContext(), response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @OnClick({R.id.demend_back, R.id.demand_tijiao, R.id.demend_demend_tijiaoxuqiu,R.id.demend_liebiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.demend_back:
                finish();
                break;
            case R.id.demand_tijiao:
                // This button shows the form and hides the list; the list button below does the
                // reverse and also reloads from the server.
                demendTijiaopage.setVisibility(View.VISIBLE);
                demendDemendXuqiuliebiao.setVisibility(View.GONE);
                break;
            case R.id.demend_demend_tijiaoxuqiu:
                initputdata();
                break;
            case R.id.demend_liebiao:
                demendTijiaopage.setVisibility(View.GONE);
                demendDemendXuqiuliebiao.setVisibility(View.VISIBLE);
                initview();
                break;
        }
    }
}
