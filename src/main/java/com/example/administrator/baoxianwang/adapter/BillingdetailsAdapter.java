/*
 * Shows account billing records in a list, one row per entry with its remark, amount and time.
 * getView inflates a row once and keeps its three text views in a ViewHolder stored as the row's
 * tag. It rebinds all three on every call, so a recycled row carries no old values.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.bean.AlldetailsBean;

import java.util.List;

public class BillingdetailsAdapter extends BaseAdapter {

    private Context mcontext;
    private List<AlldetailsBean.DataBean> mlist;
    /**
     * Set to the current row's holder in each getView call before use.
     */
    private ViewHolder holder;

    public BillingdetailsAdapter(Context mcontext, List<AlldetailsBean.DataBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the root's layout_ attributes from the XML are not
            // applied.
            view = LayoutInflater.from(mcontext).inflate(R.layout.billingdetails_listitem, null);
            holder.zhichuchongzhitext = view.findViewById(R.id.billinglist_zhichuchongzhi);
            holder.moneytext = view.findViewById(R.id.billinglist_price);
            holder.timetext = view.findViewById(R.id.billinglist_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.zhichuchongzhitext.setText(mlist.get(i).getRemark());
        // The amount is shown after ¥, e.g. 12.5 gives ¥12.5.
        holder.moneytext.setText("¥" + mlist.get(i).getMoney());
        holder.timetext.setText(mlist.get(i).getTime());
        return view;
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions.
        return i;
    }

    class ViewHolder {
        TextView zhichuchongzhitext;
        TextView moneytext;
        TextView timetext;
    }
}
