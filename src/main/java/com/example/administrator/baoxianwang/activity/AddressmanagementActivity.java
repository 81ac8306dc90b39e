/*
 * A screen that lists entries in a ListView and opens AddaddressActivity when the add row is
 * tapped. onCreate sets the layout and binds the views with ButterKnife, then calls initview.
 * initview fills mlist with two copies of one fixed string and passes the list to
 * AddressmanagementAdapter. The back view finishes the activity.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.adapter.AddressmanagementAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressmanagementActivity extends AppCompatActivity {

    @BindView(R.id.addressmanagement_back)
    ImageView addressmanagementBack;
    @BindView(R.id.addressmanagement_tianjia)
    RelativeLayout addressmanagementTianjia;
    @BindView(R.id.addressmanagement_listview)
    ListView addressmanagementListview;
    @BindView(R.id.tianjiadizhi)
    TextView tianjiadizhi;
    private AddressmanagementAdapter addressmanagementAdapter;
    /**
     * The backing list passed to the adapter. It starts empty for each new instance, and initview
     * runs once per onCreate.
     */
    private List<String> mlist=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addressmanagement);
        // bind must come after setContentView so the ids exist, and before initview, which uses
        // the ListView field.
        ButterKnife.bind(this);
        initview();
    }

    private void initview()
    {
        // Adds the same string twice, which gives the list two rows.
        for(int i=0;i<2;i++)
        {
            mlist.add("李云龙");
        }
        addressmanagementAdapter=new AddressmanagementAdapter(this,mlist);
        addressmanagementListview.setAdapter(addressmanagementAdapter);
    }

    @OnClick({R.id.addressmanagement_back, R.id.addressmanagement_tianjia})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.addressmanagement_back:

                finish();
                break;
            case R.id.addressmanagement_tianjia:

                // An explicit intent with no extras. This activity stays below the new screen, so
                // finishing that screen returns here.
                Intent intent=new Intent();
                intent.setClass(this,AddaddressActivity.class);
                startActivity(intent);
                break;
        }
    }
}
