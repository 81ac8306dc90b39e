/*
 * Shows coupons from HongbaoBean with an amount, a minimum-spend line, a type, a validity range
 * and an action label. The icon, label colour and label background are chosen from the coupon's
 * isUse code. When the three-argument constructor is used, a tap on the action label reports the
 * row position to onViewClickListener. With the two-argument constructor, taps are ignored.
 */
package com.example.administrator.baoxianwang.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.bean.HongbaoBean;

import java.util.List;

public class HongbaoAdapter extends BaseAdapter {
    private Context mcontext;
    private List<HongbaoBean.DataBean> mlist;
    private ViewHolder holder;
    /**
     * Stays null when the two-argument constructor is used, and the click handler checks for that.
     */
    private onViewClickListener listener;
    public HongbaoAdapter(Context mcontext, List<HongbaoBean.DataBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
    }

    public HongbaoAdapter(Context mcontext, List<HongbaoBean.DataBean> mlist, onViewClickListener listener) {
        this.mcontext = mcontext;
        this.mlist = mlist;
        this.listener = listener;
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

    /**
     * NewApi is suppressed because View.setBackground(Drawable) needs API 16, and lint would
     * otherwise flag it for lower minimum SDK levels.
     */
    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view==null){
            holder=new ViewHolder();
            view= LayoutInflater.from(mcontext).inflate(R.layout.hongbao_listviewitem,null);
            holder.pricetext=view.findViewById(R.id.hongbao_listprice);
            holder.keyongtext=view.findViewById(R.id.hongbao_listkeyong);
            holder.typetext=view.findViewById(R.id.hongbao_listgoumaitype);
            holder.timetext=view.findViewById(R.id.hongbao_listtime);
            holder.imageView=view.findViewById(R.id.hongbao_listiamge);
            holder.nowshiyongtext=view.findViewById(R.id.hongbao_lijishiyong);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }
        holder.typetext.setText(mlist.get(position).getTypeName());
        // Prefixing an empty string turns the cut amount into text before it is displayed.
        holder.pricetext.setText(""+mlist.get(position).getCutMoney());
        // The validity range is start and end joined by "~", exactly as the bean returns them.
        holder.timetext.setText(mlist.get(position).getStartTime()+"~"+mlist.get(position).getEndTime());
        // The threshold is wrapped in the minimum-spend wording, for example a full-money value of
        // 50 shows as "满50元可用".
        holder.keyongtext.setText("满"+mlist.get(position).getFullMoney()+"元可用");
        holder.nowshiyongtext.setText(mlist.get(position).getMsg());
        //按优惠券使用状态切换样式
        int isUse=mlist.get(position).getIsUse();
        if (isUse==0){
            holder.imageView.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.redbao));
            holder.nowshiyongtext.setTextColor(mcontext.getResources().getColor(R.color.meiyouzhuce));
            holder.nowshiyongtext.setBackground(mcontext.getResources().getDrawable(R.drawable.textviewstyle3));
        }else if(isUse==1){
            holder.imageView.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.youhui));
            holder.nowshiyongtext.setTextColor(mcontext.getResources().getColor(R.color.gray));
            holder.nowshiyongtext.setBackground(mcontext.getResources().getDrawable(R.drawable.textviewstyle4));
        }else if(isUse==2){
            holder.imageView.setImageDrawable(mcontext.getResources().getDrawable(R.mipmap.youhui));
            holder.nowshiyongtext.setTextColor(mcontext.getResources().getColor(R.color.gray));
            holder.nowshiyongtext.setBackground(mcontext.getResources().getDrawable(R.drawable.textviewstyle4));
        }
        // The listener is reinstalled on every bind so a recycled row reports its current
        // position.
        holder.nowshiyongtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onViewClick(position);
                }
            }
        });
       return view;
    }
    class ViewHolder{
        TextView pricetext;
        TextView keyongtext;
        TextView typetext;
        TextView timetext;
        ImageView imageView;
        TextView nowshiyongtext;
    }
    /**
     * Implemented by the screen that owns the list to react to a coupon's action label being
     * tapped.
     */
    public interface onViewClickListener{
        public void onViewClick(int position);
    }
}
