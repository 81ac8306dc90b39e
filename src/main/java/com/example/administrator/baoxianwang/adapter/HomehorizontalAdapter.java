/*
 * Lists flash-sale products from SedcondskillBean, each with a Picasso-loaded image, a name, a "¥"
 * current price and a struck-through original-price field. Rows are recycled through a ViewHolder
 * kept in the view's tag, and every bind rewrites all the displayed values from the row's bean.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.SedcondskillBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomehorizontalAdapter extends BaseAdapter {
    private Context mcontext;
    private List<SedcondskillBean.DataBean> mlist;
    private ViewHolder holder;
    public HomehorizontalAdapter(Context mcontext,List<SedcondskillBean.DataBean> mlist) {
        this.mcontext=mcontext;
        this.mlist = mlist;
        // Logs the whole list at error level on each construction, using the list's toString
        // output.
        Log.e("查看秒杀商品", "HomehorizontalAdapter: "+mlist.toString() );
    }

    @Override
    public int getCount() {
        // The row count tracks the list passed in, which must not be null.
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mcontext).inflate(R.layout.homepagehorizontal_listviewitem, null);
            holder.zhutuimage = view.findViewById(R.id.homeh_listimage);
            holder.nametext = view.findViewById(R.id.homeh_listname);
            holder.xianjiatext = view.findViewById(R.id.homeh_presentprice);
            holder.yuanjiatext = view.findViewById(R.id.homeh_listoriginalprice);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The strike-through is applied on every bind, including recycled rows. setFlags replaces
        // the paint's whole flag set rather than adding one flag.
        holder.yuanjiatext.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.xianjiatext.setText("¥"+mlist.get(i).getPrice());
        holder.nametext.setText(mlist.get(i).getProName());
        String imageurl=mlist.get(i).getImgUrl();
        // The image address is URLS.HTTP joined with the bean's image path. No placeholder is set,
        // and zhanwei is shown only when loading fails.
        Picasso.with(mcontext).load(URLS.HTTP+imageurl).error(R.mipmap.zhanwei).fit().into(holder.zhutuimage);
        return view;
    }
    class ViewHolder{
        ImageView zhutuimage;
        TextView nametext;
        TextView xianjiatext;
        TextView yuanjiatext;

    }
}
