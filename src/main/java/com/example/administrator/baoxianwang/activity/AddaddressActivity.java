/*
 * A form screen with four text inputs and a checkbox. The views reach the annotated fields through
 * AddaddressActivity_ViewBinding. A tap on the back view closes the screen. A tap on the other
 * clickable view runs initview, which reads and trims the four inputs. If any input is blank it
 * shows a short toast; otherwise it sets the checkbox from type. The extras bundle is ignored, and
 * no entered data leaves this class.
 */
package com.example.administrator.baoxianwang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.utils.ToastUtil;

public class AddaddressActivity extends BaseActivity {

    @BindView(R.id.addaddress_back)
    ImageView addaddressBack;
    @BindView(R.id.addaddress_baocun)
    TextView addaddressBaocun;
    @BindView(R.id.addaddress_name)
    EditText addaddressName;
    @BindView(R.id.addaddress_telephone)
    EditText addaddressTelephone;
    @BindView(R.id.addaddress_diqu)
    EditText addaddressDiqu;
    @BindView(R.id.addaddress_xiangxidizhi)
    EditText addaddressXiangxidizhi;
    @BindView(R.id.add_address_morendizhi)
    CheckBox addAddressMorendizhi;


    /**
     * Picks the checkbox state in initview: 1 checks it and any other value unchecks it. It starts
     * at 1 and, being private, can change only inside this class.
     */
    private int type=1;
    @Override
    protected void getBundleExtras(Bundle extras)
    {

    }

    @Override
    protected int getContentViewLayoutID()
    {
        return R.layout.activity_addaddress;
    }

    @Override
    protected void initViewsAndEvents()
    {

    }


    /**
     * One handler serves both bound views, and the switch on the view id picks the action. Any
     * other id does nothing.
     */
    @OnClick({R.id.addaddress_back, R.id.addaddress_baocun})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.addaddress_back:
                finish();
                break;
            case R.id.addaddress_baocun:
                initview();
                break;
        }
    }

    private void initview()
    {
        // Each input is trimmed first, so an input of only spaces counts as blank in the check
        // below.
        String name=addaddressName.getText().toString().trim();
        String dianhua=addaddressTelephone.getText().toString().trim();
        String diqu=addaddressDiqu.getText().toString().trim();
        String xiangxi=addaddressXiangxidizhi.getText().toString().trim();
        // A single blank input ends the flow with the toast. All four must hold text before the
        // checkbox step runs.
        if(name.equals("")||dianhua.equals("")||diqu.equals("")||xiangxi.equals(""))
        {
            ToastUtil.showShort(getApplicationContext(),"请填写信息！！！");
        }
        else
        {
            // Example: with type at its starting value of 1, a filled-in form leaves the checkbox
            // checked.
            if (type==1)
            {
                addAddressMorendizhi.setChecked(true);
            }
            else
            {
                addAddressMorendizhi.setChecked(false);
            }
        }
    }
}
