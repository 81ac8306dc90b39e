/*
 * Shows an array of image paths as a list of images, one per array entry. Each row's ImageView is
 * reused through a ViewHolder tag and loaded by Picasso from URLS.HTTP joined with that entry's
 * path.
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
import com.squareup.picasso.Picasso;

public class GoodsimageAdapter extends BaseAdapter {
    private Context mcontext;
    private ViewHolder holder;
    /**
     * Path suffixes. The array length is the row count, so a null array fails in getCount.
     */
    private String [] strings;
    public GoodsimageAdapter(Context mcontext, String [] strings) {
        this.mcontext = mcontext;
        this.strings = strings;
    }

    @Override
    public int getCount() {
        return strings.length;
    }

    @Override
    public Object getItem(int i) {
        return strings[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view==null){
            holder=new ViewHolder();
            view= LayoutInflater.from(mcontext).inflate(R.layout.goodsimageadapter_listitem,null);
            holder.imageviews=view.findViewById(R.id.goodsimage_image);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }
        // The zhanwei image is shown while loading and on failure. fit() scales the image to the
        // ImageView's measured size. Loading into a reused ImageView replaces Picasso's earlier
        // request for it, so a recycled row does not show a stale image.
        Picasso.with(mcontext).load(URLS.HTTP+strings[i]).placeholder(R.mipmap.zhanwei).error(R.mipmap.zhanwei).fit().into(holder.imageviews);
        return view;
    }
    class ViewHolder{
        ImageView imageviews;
    }
}
