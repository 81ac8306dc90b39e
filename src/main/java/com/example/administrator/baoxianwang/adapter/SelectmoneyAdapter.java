/*
 * Supplies amount cells to a grid, each showing a money value followed by 元. The single text view
 * of a cell is found once, when the cell is inflated, and kept in a ViewHolder stored as its tag.
 * Recycled cells only have their text replaced.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.bean.PutforwardBean;

import java.util.List;

public class SelectmoneyAdapter extends BaseAdapter {
    private Context mcontext;
    private List<PutforwardBean.DataBean> mlist;
    /**
     * Holder of the cell bound last, shared by all getView calls.
     */
    private ViewHolder holder;

    public SelectmoneyAdapter(Context mcontext, List<PutforwardBean.DataBean> mlist) {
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
        // The position is used as the id, so ids follow list order, not the amounts.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.topup_gridviewitem, null);
            holder.tmoneytext = convertView.findViewById(R.id.topup_gridview_qian);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The money value is shown with 元 appended; money 100 shows 100元.
        holder.tmoneytext.setText(mlist.get(position).getMoney()+"元");

        return convertView;
    }

    /**
     * Holds the cell's amount text view so reuse skips findViewById.
     */
    class ViewHolder {
        TextView tmoneytext;
    }
}
