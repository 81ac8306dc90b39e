/*
 * Binds a list of GooddetailsBean item entries to rows that show a top price, a description, a
 * second price and the cart count, each with plus and minus image buttons. Rows are recycled
 * through a ViewHolder stored in the view's tag. The adapter never changes a count itself: each
 * tap is forwarded, with the row position and that row's count TextView, to the
 * ModifyCountInterface set through setModifyCountInterface. That interface must be set before any
 * button is tapped, because the listeners call it without a null check.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.bean.GooddetailsBean;

import java.util.List;

public class GoodsDetailsAdapter extends BaseAdapter {
    private Context mcontext;
    private List<GooddetailsBean.DataBean.ItemlistBean> mlist;
    /**
     * Shared field that getView reassigns on every call, so it only refers to the row currently
     * being bound.
     */
    private ViewHolder holder;
    //判断是否展开
    private boolean isShowMore ;
    public GoodsDetailsAdapter(Context mcontext, List<GooddetailsBean.DataBean.ItemlistBean> mlist,boolean isShowMore) {
        this.mcontext = mcontext;
        // Keeps the caller's list reference, so changes the caller makes to the list show up after
        // notifyDataSetChanged.
        this.mlist = mlist;
        this.isShowMore=isShowMore;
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
            view= LayoutInflater.from(mcontext).inflate(R.layout.goodsdetails_listitem,null);
            holder.pricetext=view.findViewById(R.id.goods_listtextprice);
            holder.qidingtext=view.findViewById(R.id.goods_listtextqiding);
            holder.aginpricetext=view.findViewById(R.id.goods_listagingprice);
            //数量
            holder.jiaimage=view.findViewById(R.id.goods_listjia);
            holder.numbertext=view.findViewById(R.id.goods_listnumber);
            holder.jianimage=view.findViewById(R.id.goods_listjian);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }
        // Prices are written as "¥" followed by the value's text form, for example a top price of
        // 12.5 becomes "¥12.5".
        holder.pricetext.setText("¥"+mlist.get(i).getPriceTop());
        holder.qidingtext.setText(mlist.get(i).getDescribe());
        holder.aginpricetext.setText("¥"+mlist.get(i).getPrice());
        // Appending an empty string turns the count into text before it is displayed.
        holder.numbertext.setText(mlist.get(i).getCartCount()+"");
        // A local copy is captured because holder is a shared field that later binds overwrite,
        // and the callback needs this row's TextView.
        final TextView numberView = holder.numbertext;
        //数量加入回调
        holder.jiaimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modifyCountInterface.doIncrease(i,numberView);
            }
        });
        //数量减少方法
        holder.jianimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modifyCountInterface.doDecrease(i,numberView);
            }
        });

        return view;
    }
    class ViewHolder{
        TextView pricetext;
        TextView aginpricetext;
        TextView qidingtext;
        //数量
        ImageView jiaimage;
        TextView numbertext;
        ImageView jianimage;
    }
    //数量回调
    private ModifyCountInterface modifyCountInterface;
    /**
     * Implementers receive the tapped position and the TextView showing that row's count, so they
     * can update the data and the display together.
     */
    public interface ModifyCountInterface {

        public void doIncrease(int position, View showCountView);

        public void doDecrease(int position, View showCountView);
    }
    public void setModifyCountInterface(
            ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    /**
     * This overload takes an OkHttpUtils.ResultCallback and has an empty body, so calling it
     * leaves the registered ModifyCountInterface unchanged.
     */
    public void setModifyCountInterface(OkHttpUtils.ResultCallback<GooddetailsBean> presentResultCallback) {
    }
}
