/*
 * Feeds a list of order items to a list view, one row per item. getView inflates the row layout
 * only when no recycled row is offered. It then builds a MyHolder, whose fields ButterKnife fills,
 * and stores it as the row's tag so later reuse skips the lookups. On every call it loads the item
 * image through Picasso with a circular transform and refills the price, name and quantity text.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.OrderdetailsBean;
import com.example.administrator.baoxianwang.view.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 订单详情的商品适配器
 */
public class OrderDetailsAdapter extends BaseAdapter{
    /**
     * Kept by reference, not copied; getCount and getView read it live, so a null list fails at
     * the first getCount.
     */
    private List<OrderdetailsBean.DataBean.OrderItemsBean> list;
    private Context context;
    /**
     * Holder of the row bound most recently; one field shared by all getView calls and overwritten
     * on each.
     */
    private MyHolder myHolder;

    public OrderDetailsAdapter(Context context,List<OrderdetailsBean.DataBean.OrderItemsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id shifts whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null){
            convertView = View.inflate(context, R.layout.item_orderdetails,null);
            myHolder = new MyHolder(convertView);
            convertView.setTag(myHolder);
        }else {
            myHolder = (MyHolder) convertView.getTag();
        }

        // The image URL is URLS.HTTP followed by the item's relative path.
        Picasso.with(context).load(URLS.HTTP+list.get(position).getImgUrl()).transform(new CircleTransform()).into(myHolder.mImage);
        myHolder.mPrice.setText("¥"+list.get(position).getTotalPrice());
        myHolder.mProName.setText(list.get(position).getProName());
        // Joins market price, a slash, the unit and then the count with no separator; for example
        // price 3.5, unit 斤 and count 2 show 下单：3.5/斤2.
        myHolder.mNum.setText("下单："+list.get(position).getMarketPrice()+"/"+list.get(position).getUnit()+list.get(position).getCount());

        return convertView;
    }

    static class MyHolder {
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.proname)
        TextView mProName;
        @BindView(R.id.num)
        TextView mNum;
        @BindView(R.id.price)
        TextView mPrice;

        public MyHolder(@NonNull View itemView) {
            // Fills the four @BindView fields from itemView; this runs once per inflated row, not
            // per bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
