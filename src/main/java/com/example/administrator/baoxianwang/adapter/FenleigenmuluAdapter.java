/*
 * Drives a category list in which one row at a time is highlighted. The highlighted row shows
 * green text on white, and every other row shows black text on light grey. Callers change the
 * highlighted row with setSelectItem, which stores the index and asks the list to redraw. Each
 * getView call then compares its position with that index. Rows are recycled through a ViewHolder
 * kept in the view tag.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.bean.FenleioneBean;

import java.util.List;

public class FenleigenmuluAdapter extends BaseAdapter {
    private Context mcontext;
    private List<FenleioneBean.DataBean> mlist;
  private ViewHolder holder;
   /**
    * Created in the constructor, but getView builds its own inflater from mcontext instead of
    * using this one.
    */
   LayoutInflater inflater;
    /**
     * Defaults to 0, so before any setSelectItem call the first row is the highlighted one.
     */
    private int selectItem=0;
    public FenleigenmuluAdapter(Context context, List<FenleioneBean.DataBean> dataBeanList) {
        mcontext=context;
        mlist=dataBeanList;
        inflater=LayoutInflater.from(mcontext);
    }
    /**
     * Calling notifyDataSetChanged forces every visible row back through getView, so the old
     * highlight is cleared and the new one drawn in a single pass.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // A null list yields zero rows. getItem and getView, however, still index the list without
        // checking it.
        return mlist !=null? mlist.size():0;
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
        if(convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(mcontext).inflate(R.layout.fenleipage_genmuluitem,null);
            holder.mnamestext=convertView.findViewById(R.id.genmulu_textview);
            holder.mululayout=convertView.findViewById(R.id.genmululayout);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        holder.mnamestext.setText(mlist.get(position).getTypeName());
        // For example, after setSelectItem(2) only position 2 matches, so row 2 turns green on
        // white and rows 0, 1, 3 and so on turn black on #F1F1F1.
        if(selectItem==position){
            holder.mnamestext.setText(mlist.get(position).getTypeName());
            holder.mnamestext.setTextColor(Color.parseColor("#3BC347"));
            holder.mululayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else{
            // Both colors must be reset here, because a recycled view may still carry the
            // highlight from the row it showed before.
            holder.mnamestext.setTextColor(Color.BLACK);
            holder.mululayout.setBackgroundColor(Color.parseColor("#F1F1F1"));
        }
        return convertView;
    }
    class  ViewHolder{
        LinearLayout mululayout;
        TextView mnamestext;
    }
}
