/*
 * Shows one picture per order item, loaded with Picasso from URLS.HTTP followed by the item's
 * imgUrl. Rows are reused when the list offers one.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.AllorderssBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The picture of each item of an order, for the sideways strip of an order with several items.
 */
public class ImageAdapter extends BaseAdapter {
    private Context mcontext;
    private List<AllorderssBean.DataBean.ItemlistBean> mlist;

    public ImageAdapter(Context mcontext, List<AllorderssBean.DataBean.ItemlistBean> mlist) {
        this.mcontext = mcontext;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_image, null);
        }
        ImageView image = convertView.findViewById(R.id.item_image);
        // imgUrl is a path that is appended to URLS.HTTP. fit() waits for the ImageView's size
        // before scaling. error() shows zhanwei when loading fails. Picasso cancels a recycled
        // ImageView's earlier load before starting this one.
        Picasso.with(mcontext).load(URLS.HTTP + mlist.get(position).getImgUrl()).error(R.mipmap.zhanwei).fit().into(image);
        return convertView;
    }
}
