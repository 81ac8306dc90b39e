/*
 * Lists cart products from ShopcarproductBean on an order-confirmation screen, showing an image,
 * name, description, "¥" market price and "×" quantity per row. The list starts collapsed to the
 * first count rows and shows every product after setShowMore(true). A private dialog can collect a
 * remark into the remark field.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.ShopcarproductBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MakesureorderAdapter extends BaseAdapter {
    private Context context;
    private List<ShopcarproductBean.DataBean.ProlistBean> mlist;
    private ViewHolder holder;
    //判断是否展开
    private boolean isShowMore ;
    /**
     * Number of rows shown while collapsed. It must not exceed mlist.size(), or getView would
     * index past the end of the list.
     */
    private int count;

    //备注信息
    private String remark;
    public MakesureorderAdapter(Context context, List<ShopcarproductBean.DataBean.ProlistBean> mlist, int count) {
        this.context = context;
        this.mlist = mlist;
        this.count = count;
    }
    /**
     * The list view only asks getCount again after notifyDataSetChanged, so callers need to call
     * that after this setter.
     */
    public void setShowMore(boolean showMore) {
        isShowMore = showMore;
    }
    @Override
    public int getCount() {
        // For example, with 5 products and count 2, the list shows 2 rows collapsed and 5
        // expanded.
        if (isShowMore){
            //显示
            return mlist.size();
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view==null){
            holder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.makesureoder_listviewitem,null);
            holder.tupianimage=view.findViewById(R.id.makesureorder_listimage);
            holder.nametext=view.findViewById(R.id.makesureorder_listname);
            holder.qisongtext=view.findViewById(R.id.makesureorder_listqisong);
            holder.miaoshutext=view.findViewById(R.id.makesureorder_listmiaoshu);
            holder.pricetext=view.findViewById(R.id.makesureorder_listprice);
            holder.shuliangtext=view.findViewById(R.id.makesureorder_listshuliang);
            holder.beizhutext=view.findViewById(R.id.makesureorder_listbeizhu);
            holder.layoutbeizhu=view.findViewById(R.id.makesureorder_layoutbeizhu);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }
        // The loop index is unused, so every pass writes the same values from row i.
        for (int index=0;index<mlist.size();index++){
            holder.nametext.setText(mlist.get(i).getProName());
            holder.qisongtext.setText(mlist.get(i).getDescribe());
            holder.miaoshutext.setText("描述："+mlist.get(i).getDescribe());
            // The market price is shown with "¥" and the quantity with "×", for example a count of
            // 3 becomes "×3".
            holder.pricetext.setText("¥"+mlist.get(i).getMarketPrice());
            holder.shuliangtext.setText("×"+mlist.get(i).getCount());
            String imgurl=mlist.get(i).getImgUrl();
            Picasso.with(context).load(URLS.HTTP+imgurl).error(R.mipmap.zhanwei).fit().into(holder.tupianimage);

        }

        return view;
    }
    class ViewHolder{
        ImageView tupianimage;
        TextView nametext;
        TextView qisongtext;
        TextView miaoshutext;
        TextView pricetext;
        TextView shuliangtext;
        TextView beizhutext;
        LinearLayout layoutbeizhu;
    }

    /**
     * Inflates editbox_layout into an AlertDialog. Confirming toasts the entered text and stores
     * it in remark, while cancelling closes the dialog and leaves remark as it was.
     */
    private void getdialog() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.editbox_layout, null);
        final EditText edit = v.findViewById(R.id.editText);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("请输入您的备注信息").setView(v)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        ToastUtil.showShort(context, edit.getText().toString());
                        remark=edit.getText().toString();
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }
    @Override
    public long getItemId(int i) {

        return i;
    }
}
