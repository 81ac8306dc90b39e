/*
 * Lists orders that can apply for a deposit refund, from RefunddepositBean. Each row shows the
 * order number, a Picasso-loaded image, the product name, two prices, the quantity, the unit, the
 * unit count, the deposit description and the deposit total. Rows are recycled through a
 * ViewHolder in the view's tag, and each bind rewrites every field from the row's bean.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.RefunddepositBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MayapplyforAdapter extends BaseAdapter {
    private Context mcontext;
    /**
     * The empty-list initializer is always replaced by the constructor argument, so passing null
     * leaves this field null and getCount throws.
     */
    private List<RefunddepositBean.DataBean> mlist =new ArrayList<>();
    /**
     * Shared field reassigned on every getView call, valid only for the row currently being bound.
     */
    private ViewHolder holder;
    public MayapplyforAdapter(Context mcontext,List<RefunddepositBean.DataBean> mlist) {
        this.mcontext=mcontext;
        this.mlist=mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view==null){
            holder=new ViewHolder();
            view= LayoutInflater.from(mcontext).inflate(R.layout.mayapplyfor_listviewitem,null);
            holder.dingdanhaotext=view.findViewById(R.id.mayapplyfor_dingdanhao);
            holder.zhutuimage=view.findViewById(R.id.mayapplyfor_zhutu);
            holder.nametext=view.findViewById(R.id.mayapplyfor_name);
            holder.pricetext=view.findViewById(R.id.mayapplyfor_price);
            holder.pricetextagin=view.findViewById(R.id.mayapplyfor_priceagin);
            holder.numbertext=view.findViewById(R.id.mayapplyfor_number);
            holder.shopnametextm=view.findViewById(R.id.mayapplyfor_shopname);
            holder.number1text=view.findViewById(R.id.mayapplyfor_number1);
            holder.detailssstext=view.findViewById(R.id.mayapplyfor_detailss);
            holder.combinedtext=view.findViewById(R.id.mayapplyfor_combined);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }
        holder.dingdanhaotext.setText("订单编号："+mlist.get(i).getOrderNo());
        holder.nametext.setText(mlist.get(i).getProName());
        // The two price values go to setText unchanged, without the "¥" prefix used on the deposit
        // lines below.
        holder.pricetext.setText(mlist.get(i).getGrayPrice());
        holder.pricetextagin.setText(mlist.get(i).getPrice());
        // The quantity is prefixed with "×", for example a count of 2 shows as "×2".
        holder.numbertext.setText("×"+mlist.get(i).getCount());
        holder.shopnametextm.setText(mlist.get(i).getUnit());
        // The unit count is followed by "框", for example 4 becomes "4框".
        holder.number1text.setText(mlist.get(i).getUnitCount()+"框");
        holder.detailssstext.setText("¥"+mlist.get(i).getDepDesc());
        // The deposit total is prefixed with its label and "¥" and is written exactly as the bean
        // returns it.
        holder.combinedtext.setText("押金合计：¥"+mlist.get(i).getDepositPrce());
        String imageurl=mlist.get(i).getImgUrl();
        // The image address is URLS.HTTP joined with the order's image path, with zhanwei shown if
        // loading fails.
        Picasso.with(mcontext).load(URLS.HTTP+imageurl).error(R.mipmap.zhanwei).fit().into(holder.zhutuimage);
        return view;
    }
    class ViewHolder{
        TextView dingdanhaotext;
        ImageView zhutuimage;
        TextView nametext;
        TextView pricetext;
        TextView pricetextagin;
        TextView numbertext;
        TextView shopnametextm;
        TextView number1text;
        TextView detailssstext;
        TextView combinedtext;
    }
}
