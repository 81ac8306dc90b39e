/*
 * Adapts categories to a spinner, showing typeName in the list's order. Each item's id is the
 * category's own id rather than its position.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.bean.FenleioneBean;

import java.util.List;

/**
 * The category spinner: each category by its type name, in the order of the list.
 */
public class SpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<FenleioneBean.DataBean> mlist;

    public SpinnerAdapter(Context context, List<FenleioneBean.DataBean> mlist) {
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
        // Spinner callbacks that pass an id, such as onItemSelected, therefore receive the
        // category id rather than the position.
        return mlist.get(position).getId();
    }

    /**
     * The closed spinner and its drop-down rows use the same row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // BaseAdapter's getDropDownView calls getView by default, so this one row layout, reused
        // when possible, serves both places.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spinner, parent, false);
        }
        TextView name = convertView.findViewById(R.id.item_spinner_name);
        name.setText(mlist.get(position).getTypeName());
        return convertView;
    }
}
