/*
 * Lists deposit-refund applications, one row per order. getView inflates the row layout only when
 * no recycled view is offered, and caches its eleven child views in a ViewHolder stored as the
 * tag. On each call it fills in the order number, product name, both prices, item and crate
 * counts, the deposit texts and the image. It finishes by setting the status label's text and
 * colour from the application status.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.RefunddepositBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RefunddepositAdapter extends BaseAdapter {
    private Context mcontext;
    /**
     * The empty list is replaced by the constructor argument, so a null argument still leaves this
     * field null and getCount fails.
     */
    private List<RefunddepositBean.DataBean> mlist = new ArrayList<>();
    private ViewHolder holder;
    /**
     * Status of the row being bound, shared across calls and only read within the same getView.
     */
    private String status;

    /**
     * Stores the caller's list itself; later changes the caller makes to it show up in this
     * adapter's count and rows.
     */
    public RefunddepositAdapter(Context mcontext, List<RefunddepositBean.DataBean> mlist) {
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
        // Position is used as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.refunddeposit_listviewitem, null);
            holder.dingdanhaotext = convertView.findViewById(R.id.refunddeposit_dingdanhao);
            holder.statustext = convertView.findViewById(R.id.refunddeposit_status);
            holder.zhutuimage = convertView.findViewById(R.id.refunddeposit_zhutu);
            holder.nametext = convertView.findViewById(R.id.refunddeposit_name);
            holder.pricetext = convertView.findViewById(R.id.refunddeposit_price);
            holder.pricetextagin = convertView.findViewById(R.id.refunddeposit_priceagin);

            holder.numbertext = convertView.findViewById(R.id.refunddeposit_number);
            holder.shopnametextm = convertView.findViewById(R.id.refunddeposit_shopname);
            holder.number1text = convertView.findViewById(R.id.refunddeposit_number1);

            holder.detailssstext = convertView.findViewById(R.id.refunddeposit_detailss);
            holder.combinedtext = convertView.findViewById(R.id.refunddeposit_combined);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The order number is shown after the 订单编号： label; order 1001 shows 订单编号：1001.
        holder.dingdanhaotext.setText("订单编号：" + mlist.get(position).getOrderNo());
        holder.nametext.setText(mlist.get(position).getProName());
        // The gray price and the actual price are shown as returned, with no currency sign added
        // here.
        holder.pricetext.setText(mlist.get(position).getGrayPrice());
        holder.pricetextagin.setText(mlist.get(position).getPrice());
        // The item count follows a × sign; 3 shows ×3.
        holder.numbertext.setText("×" + mlist.get(position).getCount());
        holder.shopnametextm.setText(mlist.get(position).getUnit());
        // The unit count is shown in crates; unitCount 4 shows 4框.
        holder.number1text.setText(mlist.get(position).getUnitCount() + "框");
        // The deposit description gets a ¥ prefix, while the total below uses the full-width ￥
        // inside its label.
        holder.detailssstext.setText("¥" + mlist.get(position).getDepDesc());
        // A deposit total of 50 shows 押金合计：￥50.
        holder.combinedtext.setText("押金合计：￥"+mlist.get(position).getDepositPrce());

        String s = mlist.get(position).getImgUrl();
        // Loads URLS.HTTP plus the relative image path, sized with fit(); the zhanwei mipmap shows
        // if the load fails.
        Picasso.with(mcontext).load(URLS.HTTP+s).error(R.mipmap.zhanwei)
                .fit().into(holder.zhutuimage);

        // 按申请状态显示不同颜色
        status = mlist.get(position).getApplyStatus();
        // The status text is compared exactly, and these three values set the label, each with
        // its own colour. Any other value shows as it comes, in the layout's plain colour.
        if (status.equals("待处理")){
            holder.statustext.setText(mlist.get(position).getApplyStatus());
            // Color.parseColor turns the #RRGGBB string into an int colour.
            holder.statustext.setTextColor(Color.parseColor("#A7B1DD"));
        }else if (status.equals("已完成")){
            holder.statustext.setText(mlist.get(position).getApplyStatus());
            holder.statustext.setTextColor(Color.parseColor("#3BC347"));
        }else if (status.equals("已驳回")){
            holder.statustext.setText(mlist.get(position).getApplyStatus());
            holder.statustext.setTextColor(Color.parseColor("#C02626"));
        }else {
            holder.statustext.setText(mlist.get(position).getApplyStatus());
            // The colour is set again for every other status, because a recycled row may still
            // carry a colour set for an earlier item.
            holder.statustext.setTextColor(Color.parseColor("#333333"));
        }

        return convertView;
    }

    /**
     * Caches a row's eleven child views so a recycled row can be refilled without new lookups.
     */
    class ViewHolder {
        TextView dingdanhaotext;
        ImageView zhutuimage;
        TextView nametext;
        TextView pricetext;
        TextView numbertext;
        TextView shopnametextm;
        TextView number1text;
        TextView detailssstext;
        TextView combinedtext;
        TextView statustext;
        TextView pricetextagin;
    }
}
