/*
 * Binds a list of product beans to list rows, each showing a name, a description with a fixed
 * per-unit suffix, a yuan-prefixed price and a remote image. The list is held by reference from
 * the constructor, and getCount, getItem and getView all index into it by position. getView
 * inflates a row only when the ListView offers no recycled view. Otherwise it reuses the
 * ViewHolder stored in the view's tag, so the findViewById lookups run once per inflated row.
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

public class CommonlyusedlistAdapter extends BaseAdapter {
    private Context context;
    private List<CommonlyusedlistBean.DataBean> mlist;
    /**
     * Reassigned on every getView call, so it only refers to the row currently being bound and
     * carries no state between calls.
     */
    private ViewHolder holder;
    public CommonlyusedlistAdapter(Context context, List<CommonlyusedlistBean.DataBean> mlist) {
        this.context=context;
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
        // The position doubles as the id, so ids follow list order rather than item identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no recycled row. Inflating it and caching its child
        // views in the tag lets later calls skip the lookups.
        if(convertView==null){
            holder=new ViewHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.commonlylist_item,null);
            holder.commonlyimage=convertView.findViewById(R.id.commonlylist_image);
            holder.commonlyname=convertView.findViewById(R.id.commonlylist_name);
            holder.commonlyqisong=convertView.findViewById(R.id.commonlylist_qisong);
            holder.commonlyprice=convertView.findViewById(R.id.commonlylist_price);
            holder.xuanguigelayout=convertView.findViewById(R.id.commonlylist_xuanguige);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        if(mlist !=null){
            holder.commonlyname.setText(mlist.get(position).getProName());
            // For example, a description "5" renders as "5/斤起送".
            holder.commonlyqisong.setText(mlist.get(position).getDescribe()+"/斤起送");
            holder.commonlyprice.setText("¥"+mlist.get(position).getPrice());
            String url=mlist.get(position).getImgUrl();
            // The stored image path is appended to the URLS.HTTP base. Picasso shows the zhanwei
            // placeholder if loading fails, and fit() scales the image to the ImageView's measured
            // size.
            Picasso.with(context)
                    .load(URLS.HTTP+url)
                    .error(R.mipmap.zhanwei)
                    .fit()
                    .into(holder.commonlyimage);
        }
        return convertView;
    }
    class ViewHolder{
        ImageView commonlyimage;
        TextView commonlyname;
        TextView commonlyqisong;
        TextView commonlyprice;
        LinearLayout xuanguigelayout;
    }
}
