/*
 * Fills a product list: each row shows the product's name, its buy count followed by /斤起送, its
 * price and a picture loaded with Picasso. getView reuses a recycled row's ViewHolder from its
 * tag. It then rebinds the name, text, price and image, so those views show only the current
 * product.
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
import com.example.administrator.baoxianwang.bean.BestsellersoneBean;
import com.squareup.picasso.Picasso;

import java.util.List;

//热卖商品列表的Adapter
public class BestsellersoneAdapter extends BaseAdapter {

    private Context mcontext;
    private List<BestsellersoneBean.DataBean> mlist;
    /**
     * Holds the holder of whichever row getView handled last; each call sets it before use, so it
     * carries nothing between rows.
     */
    private ViewHolder holder;

    public BestsellersoneAdapter(Context mcontext, List<BestsellersoneBean.DataBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root's layout_ attributes from the XML are not
            // applied.
            view = LayoutInflater.from(mcontext).inflate(R.layout.bestsellers_listitem, null);
            holder.bzhutuimage = view.findViewById(R.id.bestsellers_listimage);
            holder.bnametext = view.findViewById(R.id.bestsellers_listname);
            holder.bqisongtext = view.findViewById(R.id.bestsellers_listqisong);
            holder.bpricetext = view.findViewById(R.id.bestsellers_listprice);
            holder.addlayout = view.findViewById(R.id.bestsellers_listaddlayout);
            holder.xuanzelayout = view.findViewById(R.id.bestsellers_listxuanguige);
            // The holder rides on the row as its tag, which saves the findViewById calls when the
            // row is recycled.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.bnametext.setText(mlist.get(i).getProName());
        // The buy count is followed by /斤起送, e.g. 5 gives 5/斤起送.
        holder.bqisongtext.setText((mlist.get(i).getBuyCount() + "") + "/斤起送");
        holder.bpricetext.setText("¥" + mlist.get(i).getPrice());
        String imgUrl = mlist.get(i).getImgUrl();
        // The image is requested on every bind, and a failed load shows the placeholder.
        Picasso.with(mcontext).load(URLS.HTTP + imgUrl).error(R.mipmap.zhanwei).fit().into(holder.bzhutuimage);
        return view;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder {
        ImageView bzhutuimage;
        TextView bnametext;
        TextView bqisongtext;
        TextView bpricetext;
        LinearLayout addlayout;
        LinearLayout xuanzelayout;
    }
}
