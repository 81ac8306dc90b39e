/*
 * Shows search results as product rows with an image, name, minimum-order text and price. getView
 * inflates the row layout only when no recycled view is passed. It caches the child views in a
 * ViewHolder stored as the tag, and on each call refills the text and starts a Picasso image load.
 * The result list is kept by reference, so it decides the count and data as it stands at each
 * call.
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
import com.example.administrator.baoxianwang.bean.SousuoBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SousuoAdapter extends BaseAdapter {
    private Context mcontext;
    private List<SousuoBean.DataBean> mlist;
    /**
     * Holder of the row bound last, one field reused by every getView call.
     */
    private ViewHolder holder;

    public SousuoAdapter(Context mcontext, List<SousuoBean.DataBean> mlist) {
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
        // Ids equal positions and shift when results change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.sousuo_listviewitem, null);
            holder.zhutuimage = convertView.findViewById(R.id.sousuo_listimage);
            holder.addlayout = convertView.findViewById(R.id.sousuo_listssss);
            holder.nametext = convertView.findViewById(R.id.sousuo_listname);
            holder.qisongtext = convertView.findViewById(R.id.sousuo_listqisong);
            holder.pricetext = convertView.findViewById(R.id.sousuo_listprice);
            holder.xuanguigelayout = convertView.findViewById(R.id.sousuo_listxuanguige);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nametext.setText(mlist.get(position).getProName());
        // Only the first spec's set-up number is read, so a result with an empty spec list throws
        // here; setUpNum 5 shows 5/斤起送.
        holder.qisongtext.setText(mlist.get(position).getSpeclist().get(0).getSetUpNum()+"/斤起送");
        // The price gets a ¥ prefix; 8 shows ¥8.
        holder.pricetext.setText("¥" + mlist.get(position).getPrice());

        String s = mlist.get(position).getImgUrl();
        // Loads URLS.HTTP plus the relative image path, scaled with fit(); the zhanwei mipmap
        // replaces a failed image.
        Picasso.with(mcontext).load(URLS.HTTP+s).error(R.mipmap.zhanwei)
                .fit().into(holder.zhutuimage);

        return convertView;
    }

    /**
     * Cached child views of one result row, kept in the row's tag for reuse.
     */
    class ViewHolder {
        ImageView zhutuimage;
        TextView nametext;
        TextView qisongtext;
        TextView pricetext;
        LinearLayout xuanguigelayout;
        LinearLayout addlayout;
    }
}
