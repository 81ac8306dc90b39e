/*
 * Shows a list of products, each row with an image, name, minimum-order text and price. getView
 * inflates the row layout only when there is no recycled view. It looks up the child views once,
 * into a ViewHolder kept in the row's tag, and on each call refills the text and starts a Picasso
 * image load into the cached ImageView. The product list is held by reference, so count and
 * content follow whatever the caller does to it.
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
import com.example.administrator.baoxianwang.bean.ProjectsBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProjectsAdapter extends BaseAdapter {
    private Context mcontext;
    private List<ProjectsBean.DataBean> mlist;
    /**
     * Holder of the row bound last, shared by all getView calls and reassigned on each.
     */
    private ViewHolder holder;

    public ProjectsAdapter(Context mcontext, List<ProjectsBean.DataBean> mlist) {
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
        // The position is returned as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.projects_listviewitem, null);
            holder.zhutuimage = convertView.findViewById(R.id.projects_listimage);
            holder.addlayout = convertView.findViewById(R.id.projects_listssss);
            holder.nametext = convertView.findViewById(R.id.projects_listname);
            holder.qisongtext = convertView.findViewById(R.id.projects_listqisong);
            holder.pricetext = convertView.findViewById(R.id.projects_listprice);
            holder.xuanguigelayout = convertView.findViewById(R.id.projects_listxuanguige);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nametext.setText(mlist.get(position).getProName());
        // Reads only the first spec's set-up number, so an item whose spec list is empty throws
        // here; setUpNum 5 shows 5/斤起送.
        holder.qisongtext.setText(mlist.get(position).getSpeclist().get(0).getSetUpNum()+"/斤起送");
        holder.pricetext.setText("¥" + mlist.get(position).getPrice());

        String s = mlist.get(position).getImgUrl();
        // fit() scales the image to the ImageView's bounds, and the zhanwei mipmap is shown if the
        // load fails.
        Picasso.with(mcontext).load(URLS.HTTP+s).error(R.mipmap.zhanwei)
                .fit().into(holder.zhutuimage);

        return convertView;
    }

    /**
     * Caches a row's child views so a recycled row avoids repeated findViewById calls.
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
