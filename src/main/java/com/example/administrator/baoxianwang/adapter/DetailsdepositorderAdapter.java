/*
 * Renders the item lines of a deposit order, each with product name, gray price, price, unit, unit
 * count, deposit description and a product image loaded through Picasso. The adapter reads the
 * ItemBean list given to its constructor by position. getView recycles rows, looking up the child
 * views once per inflated row and caching them in a ViewHolder stored on the view's tag. Of the
 * ten cached views, only seven are filled in here; the other three keep whatever the layout
 * defines.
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
import com.example.administrator.baoxianwang.bean.DetailsdepositorderBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DetailsdepositorderAdapter extends BaseAdapter {
  private Context mcontext;
  private List<DetailsdepositorderBean.DataBean.ItemBean> mlist;
    private ViewHolder holder;

    /**
     * Stores the list by reference, so later changes to it show up once the list view re-queries
     * the adapter.
     */
    public DetailsdepositorderAdapter(Context context, List<DetailsdepositorderBean.DataBean.ItemBean> mlist) {

        this.mcontext=context;
        this.mlist=mlist;
    }
    @Override
    public int getCount() {
        return mlist.size();
    }
    @Override
    public Object getItem(int position) {
        return mlist.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate and cache the child views only for a fresh row. A recycled row gets its holder
        // back from the tag.
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(mcontext).inflate(R.layout.detailspositor_listviewitem,null);
            holder.zhutuimage=convertView.findViewById(R.id.detailspositor_zhutu);
            holder.nametext=convertView.findViewById(R.id.detailspositor_name);
            holder.pricetext=convertView.findViewById(R.id.detailspositor_price);
            holder.pricetextagin=convertView.findViewById(R.id.detailspositor_priceagin);
            holder.numbertext=convertView.findViewById(R.id.detailspositor_number);
            holder.shopnametextm=convertView.findViewById(R.id.detailspositor_shopname);
            holder.number1text=convertView.findViewById(R.id.detailspositor_number1);
            holder.detailssstext=convertView.findViewById(R.id.detailspositor_detailss);
            holder.yiwanchengtext=convertView.findViewById(R.id.detailspositor_yiwancheng);
            holder.tuiyajintext=convertView.findViewById(R.id.detailspositor_tuiyajin);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        holder.nametext.setText(mlist.get(position).getProName());
        // The gray price gets a yuan sign, while the price on the next line is shown exactly as
        // the bean returns it.
        holder.pricetext.setText("¥"+mlist.get(position).getGrayPrice());
        holder.pricetextagin.setText(mlist.get(position).getPrice());
        holder.shopnametextm.setText(mlist.get(position).getUnit());
        holder.number1text.setText(mlist.get(position).getUnitCount());
        holder.detailssstext.setText(mlist.get(position).getDepDesc());
        // The relative image path is joined to URLS.HTTP. Failed loads fall back to the zhanwei
        // mipmap, and fit() waits for the ImageView to be measured before resizing.
        String  url=mlist.get(position).getImgUrl();
        Picasso.with(mcontext)
                .load(URLS.HTTP+url)
                .error(R.mipmap.zhanwei)
                .fit()
                .into(holder.zhutuimage);
        return convertView;
    }
    class ViewHolder{
        ImageView zhutuimage;
        TextView nametext;
        TextView pricetextagin;
        TextView pricetext;
        TextView numbertext;
        TextView shopnametextm;
        TextView number1text;
        TextView detailssstext;
        TextView yiwanchengtext;
        TextView tuiyajintext;
    }
}
