/*
 * Shows a HomeBean list item's specs in a RecyclerView, one row each, with count, price text,
 * description and price. Tapping the plus or minus image sends the row index, the spec's stored
 * cart count and the count TextView to an OnClickListener. The adapter changes no counts by
 * itself: the listener is expected to write the new value into the bean and the TextView.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.bean.HomeBean;

import java.util.List;

public class FenleizimuluguigeAdapter2 extends RecyclerView.Adapter {
    private Context context;
    /**
     * Holds the caller's list object; bean changes made by the listener are what the next bind
     * shows.
     */
    private List<HomeBean.DataBean.ListBean.SpeclistBean> mlist;

    public FenleizimuluguigeAdapter2(Context context, List<HomeBean.DataBean.ListBean.SpeclistBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }
    /**
     * Both callbacks receive the count TextView, the spec index and getCartCount as read at click
     * time.
     */
    public interface OnClickListener {
        void onAddClick(View view, int position,int cartCount);
        void onDeleteClick(View view, int position,int cartCount);

    }
    /**
     * Null until setOnItemClickListener is called; a plus or minus tap needs it set.
     */
    private OnClickListener mOnClickListener = null;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.fenleipage_zimululistviewitem, null);
        ViewHolder viewHolder = new ViewHolder(inflate);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder= (ViewHolder) viewHolder;
        // Tags are set on every bind so click handlers created once per holder resolve the current
        // index.
        holder.jiaimageview.setTag(i);
        holder.jianimageview.setTag(i);
        // The empty-string concatenation turns the count into text; a bare int in setText is
        // treated as a resource id.
        holder.numbertextview.setText(mlist.get(i).getCartCount()+"");
        holder.pricetextview.setText(mlist.get(i).getPriceTop());
        holder.qisongtextview.setText(mlist.get(i).getDescribe());
        holder.jiaqiantxtview.setText(mlist.get(i).getPrice());

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class ViewHolder  extends RecyclerView.ViewHolder{
        TextView pricetextview;
        TextView qisongtextview;
        TextView jiaqiantxtview;
        ImageView jiaimageview;
        ImageView jianimageview;
        TextView numbertextview;
        public ViewHolder(@NonNull View view) {
            super(view);
            pricetextview = view.findViewById(R.id.listviewitem_price);
            qisongtextview = view.findViewById(R.id.listviewitem_qisong);
            jiaqiantxtview = view.findViewById(R.id.listviewitem_jiaqian);
            jiaimageview = view.findViewById(R.id.listviewitem_jiaimage);
            jianimageview = view.findViewById(R.id.listviewitem_jiaimages);
            numbertextview = view.findViewById(R.id.listviewitem_num);
            // The index comes from the tag when clicked, so it stays correct after the holder is
            // recycled.
            jiaimageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Hands over numbertextview instead of the tapped image so the listener can
                    // update the shown count.
                    mOnClickListener.onAddClick(numbertextview, (int) v.getTag(),mlist.get((int) v.getTag()).getCartCount());
                }
            });
            jianimageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mOnClickListener.onDeleteClick(numbertextview, (int) v.getTag(),mlist.get((int) v.getTag()).getCartCount());
                }
            });

        }
    }
    /**
     * Keeps only the latest listener.
     */
    public void setOnItemClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions and shift when rows are inserted or removed.
        return position;
    }
}
