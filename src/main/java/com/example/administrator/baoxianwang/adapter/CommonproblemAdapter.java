/*
 * Lists CommonproblemBean entries, one row per entry, with the title as the text. A row is
 * inflated only when none is offered for reuse.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.bean.CommonproblemBean;

import java.util.List;

/**
 * One row per question, showing its title.
 */
public class CommonproblemAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored without copying, so changes by the caller show only after notifyDataSetChanged.
     */
    private List<CommonproblemBean.DataBean> mlist;

    public CommonproblemAdapter(Context context, List<CommonproblemBean.DataBean> mlist) {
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
            // Inflated against parent for its layout params but not attached, since the list view
            // attaches rows itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_commonproblem, parent, false);
        }
        TextView title = convertView.findViewById(R.id.item_commonproblem_title);
        // A recycled row gets the new title on every call; a null title leaves the TextView empty,
        // since TextView shows null as empty text.
        title.setText(mlist.get(position).getTitle());
        return convertView;
    }
}
