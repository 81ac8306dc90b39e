/*
 * Lists recently bought products, each row with an image, name, minimum-order text and price.
 * getView inflates the row layout only when no recycled view is given. It caches the child views
 * in a ViewHolder stored as the row's tag, then refills the text and starts a Picasso load on
 * every call. The list is kept by reference, so its current contents decide the row count and
 * data.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.CommonlyusedlistBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 最近购买的适配器
 */
public class RecentpurchaseAdapter extends BaseAdapter{
    private List<CommonlyusedlistBean.DataBean> mlist;
    private Context context;
    /**
     * Holder of the most recently bound row; a single field reused across getView calls.
     */
    private ViewHolder holder;

    public RecentpurchaseAdapter(Context context,List<CommonlyusedlistBean.DataBean> mlist) {
        this.context = context;
        this.mlist = mlist;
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
        // Ids equal positions, so they change when items shift in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.recentpurchase_item,null);
            holder.recentpurchaseimage = convertView.findViewById(R.id.recentpurchase_image);
            holder.recentpurchasename = convertView.findViewById(R.id.recentpurchase_name);
            holder.recentpurchaseqisong = convertView.findViewById(R.id.recentpurchase_qisong);
            holder.recentpurchaseprice = convertView.findViewById(R.id.recentpurchase_price);
            holder.recentpurchaselayout = convertView.findViewById(R.id.recentpurchase_xuanguige);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.recentpurchasename.setText(mlist.get(position).getProName());
        // Unlike the other product lists, the minimum-order text comes from the item's describe
        // value; describe "10" shows 10/斤起送.
        holder.recentpurchaseqisong.setText(mlist.get(position).getDescribe()+"/斤起送");
        // The price gets a ¥ prefix; 12.5 shows ¥12.5.
        holder.recentpurchaseprice.setText("¥"+mlist.get(position).getPrice());

        String s = mlist.get(position).getImgUrl();
        // Loads URLS.HTTP plus the relative image path, scaled to the view with fit(); the zhanwei
        // mipmap replaces a failed image.
        Picasso.with(context).load(URLS.HTTP+s).error(R.mipmap.zhanwei)
                .fit().into(holder.recentpurchaseimage);

        return convertView;
    }

    /**
     * Cached child views of one row, attached through setTag so reuse skips the lookups.
     */
    class ViewHolder{
        ImageView recentpurchaseimage;
        TextView recentpurchasename;
        TextView recentpurchaseqisong;
        TextView recentpurchaseprice;
        LinearLayout recentpurchaselayout;
    }
}
