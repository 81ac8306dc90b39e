/*
 * Turns each demand record in the supplied list into a three-text row showing name, add time and
 * status. Rows are recycled through a ViewHolder kept in each view's tag, and all counts and
 * lookups read straight from the list passed to the constructor.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.bean.NewproductdemandlistBean;

import java.util.List;

public class DemandlistAdapter extends BaseAdapter {
   private Context context;
   private List<NewproductdemandlistBean.DataBean> mlist;
    private ViewHolder holder;

    public DemandlistAdapter(Context context, List<NewproductdemandlistBean.DataBean> mlist) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its three TextViews are cached only when no recycled view is
        // available. Otherwise the cached holder is taken from the tag.
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.demandlist_listitem,null);
            holder.nametxt=convertView.findViewById(R.id.demandlist_listname);
            holder.timetext=convertView.findViewById(R.id.demandlist_listtime);
            holder.typetext=convertView.findViewById(R.id.demandlist_listtype);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        // Every field is set on every call, so a recycled row never keeps text from the item it
        // showed before.
        holder.nametxt.setText(mlist.get(position).getName());
        holder.timetext.setText(mlist.get(position).getAddTime());
        holder.typetext.setText(mlist.get(position).getStatus());
        return convertView;
    }

    class ViewHolder{
        TextView nametxt;
        TextView timetext;
        TextView typetext;
    }
}
