/*
 * Shows each string of mlist as the name in one row, inflating a row only when the list has none
 * to recycle.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;

import java.util.List;

/**
 * One row per address name.
 */
public class AddressmanagementAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is stored as given, so changes to it appear only after
     * notifyDataSetChanged.
     */
    private List<String> mlist;

    public AddressmanagementAdapter(Context context, List<String> mlist) {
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
        if (convertView == null) {
            // The row is inflated against parent for its layout params but not attached, because
            // the ListView adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        }
        // A recycled row is rebound on each call, so it never keeps an earlier position's text.
        TextView name = convertView.findViewById(R.id.item_address_name);
        name.setText(mlist.get(position));
        return convertView;
    }
}
