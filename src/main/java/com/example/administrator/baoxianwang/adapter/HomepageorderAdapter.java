/*
 * Lists vegetable products from FirstgoodvegetableBean, each with a name, a "¥" price, a
 * description and a Picasso-loaded image. Rows are recycled through a ViewHolder kept in the
 * view's tag. Binding only happens when the list is non-null and non-empty.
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
import com.example.administrator.baoxianwang.bean.FirstgoodvegetableBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomepageorderAdapter extends BaseAdapter {
    private Context mcontext;
    private List<FirstgoodvegetableBean.DataBean.ListBean> mlist;
    /**
     * Shared field reassigned on every getView call, valid only for the row currently being bound.
     */
    private ViewHolder holder;
    public HomepageorderAdapter(Context mcontext,List<FirstgoodvegetableBean.DataBean.ListBean> mlist) {
        this.mcontext=mcontext;
        this.mlist=mlist;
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
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view==null){
            holder=new ViewHolder();
            view= LayoutInflater.from(mcontext).inflate(R.layout.homepageorder_listviewitem,null);
            holder.tupianimage=view.findViewById(R.id.homeorder_listimage);
            holder.nametext=view.findViewById(R.id.homeorder_listname);
            holder.qisongtext=view.findViewById(R.id.homeorder_listqisong);
            holder.pricetext=view.findViewById(R.id.homeorder_listprice);
            holder.addorderlayout=view.findViewById(R.id.homeorder_listlayout);
            holder.shopcarimage=view.findViewById(R.id.homeorder_listshopcar);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }
        // The loop index i1 is not used inside the body, so each pass writes the same values from
        // row i, and the row ends up showing item i.
        if (mlist!=null&&mlist.size()>0){
                for (int i1 = 0; i1 < mlist.size(); i1++) {
                    // Prefixing an empty string turns the product name into text, so a null name
                    // shows as "null".
                    holder.nametext.setText(""+mlist.get(i).getProName());
                    holder.pricetext.setText("¥"+mlist.get(i).getPrice());
                    holder.qisongtext.setText(mlist.get(i).getDescribe());
                     String  imageurl=mlist.get(i).getImgUrl();
                    // The image address is URLS.HTTP joined with the item's path, with zhanwei
                    // shown if the load fails.
                    Picasso.with(mcontext).load(URLS.HTTP+imageurl).error(R.mipmap.zhanwei).fit().into(holder.tupianimage);

                }
        }
       return view;
    }
    class ViewHolder{
        ImageView tupianimage;
        TextView nametext;
        TextView qisongtext;
        TextView pricetext;
        LinearLayout addorderlayout;
        ImageView shopcarimage;
    }
}
