/*
 * Shows the user's orders in a RecyclerView with two row layouts. An order with exactly one item
 * gets a detailed row (ViewHolder) with that item's picture, name, description, price and count.
 * Other orders get a compact row (Holder) whose items scroll in a horizontal strip filled by an
 * ImageAdapter. getItemViewType picks the layout, onCreateViewHolder inflates it and binds its
 * views through ButterKnife, and onBindViewHolder fills it from the shared order list. Taps go to
 * two caller-set listeners: one for a whole-row click, and one for the tv_align button and the
 * status button, which also reports the order's status code.
 */
package com.example.administrator.baoxianwang.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.AllorderssBean;
import com.example.administrator.baoxianwang.view.HorizontalListView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AllorderslistAdapter extends RecyclerView.Adapter {

    /**
     * Activity used to inflate rows and handed to each ImageAdapter.
     */
    private Activity mcontext;
    /**
     * Held by reference, not copied: item count, view types and every bind read this list
     * directly, so a caller that changes it must notify the adapter.
     */
    private List<AllorderssBean.DataBean> mlist;
    /**
     * Row-click listener. The click handlers call it and onViewClickLisener without null checks,
     * so both setters must run before rows can be tapped.
     */
    private OnItemeClickLisener listener;
    private OnViewClickLisener onViewClickLisener;

    public AllorderslistAdapter(Activity mcontext, List<AllorderssBean.DataBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
    }

    public void setOnItemClickListener(OnItemeClickLisener listener) {
        this.listener = listener;
    }

    public void setOnViewClickListener(OnViewClickLisener onViewClickLisener) {
        this.onViewClickLisener = onViewClickLisener;
    }

    /**
     * Builds the row for the type from getItemViewType: 1 inflates allorders_listitem2 into a
     * ViewHolder, and 2 inflates allorders_listitem into a Holder. getItemViewType returns only 1
     * or 2, so the trailing null is never returned for this adapter's own types.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        Holder viewHolder1 = null;
        View v = null;
        switch (viewType) {
            case 1:
                // Inflated with no parent, so layout_ attributes on the row's root in the XML are
                // not applied.
                v = View.inflate(mcontext, R.layout.allorders_listitem2, null);
                viewHolder = new ViewHolder(v);
                viewHolder.zhutuimage.setVisibility(View.VISIBLE);
                return viewHolder;
            case 2:
                v = View.inflate(mcontext, R.layout.allorders_listitem, null);
                viewHolder1 = new Holder(v);
                return viewHolder1;
        }
    return null;
}

    /**
     * Chooses how to fill the row by holder class. Listeners are replaced on each bind and capture
     * the bound position, which they report back.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder baseHolder, final int position) {
        if (baseHolder instanceof ViewHolder) {
            final ViewHolder mHolder = (ViewHolder) baseHolder;
            // Guards the get(0) calls below; a ViewHolder row is only made for an order with
            // exactly one item.
            if (mlist.get(position).getItemlist() == null || mlist.get(position).getItemlist().size() <= 0) {
                return;
            }
            mHolder.listnametext.setText(mlist.get(position).getItemlist().get(0).getProName());
            mHolder.listdingdanhao.setText("订单编号："+mlist.get(position).getOrderNo());
            mHolder.listtext1.setText(mlist.get(position).getOrderStatus());
            // Status 1 shows the action button as 去支付 and 3 as 确认收货; 2, 4 and any other code hide
            // it. Visibility is set in every case, so a recycled row never keeps a button from
            // another order.
            switch (mlist.get(position).getStatus()) {
                case 1:
                    mHolder.status.setVisibility(View.VISIBLE);
                    mHolder.status.setText("去支付");
                    break;
                case 2:
                    mHolder.status.setVisibility(View.GONE);
                    break;
                case 3:
                    mHolder.status.setVisibility(View.VISIBLE);
                    mHolder.status.setText("确认收货");
                    break;
                case 4:
                    mHolder.status.setVisibility(View.GONE);
                    break;
                default:
                    mHolder.status.setVisibility(View.GONE);
                    break;
            }
            mHolder.listqisongtext.setText(mlist.get(position).getItemlist().get(0).getDescribe());
            mHolder.listpricetext.setText("¥" + mlist.get(position).getItemlist().get(0).getPrice());
            mHolder.listnumtext.setText("x" + mlist.get(position).getItemlist().get(0).getCount());
            // Uses the first item's count and the order total, e.g. count 3 and totalPrice 59.9
            // give 共3件合计：¥59.9.
            mHolder.listshuliangtext.setText("共" + mlist.get(position).getItemlist().get(0).getCount() + "件" + "合计：¥" + mlist.get(position).getTotalPrice());
            List<AllorderssBean.DataBean.ItemlistBean> itemlist1 = mlist.get(position).getItemlist();
            if (itemlist1 != null && itemlist1.size() > 0) {
                // If the image view's tag differs from this item's image URL, the placeholder is
                // drawn first so a recycled row does not show the previous order's picture while
                // Picasso loads.
                String tag = (String) mHolder.zhutuimage.getTag();
                if (!TextUtils.equals(mlist.get(position).getItemlist().get(0).getImgUrl(), tag)) {
                    mHolder.zhutuimage.setImageResource(R.mipmap.zhanwei);
                }
                // URLS.HTTP is prefixed to the relative image path. fit() scales the image to the
                // view's size, and a failed load shows the placeholder.
                Picasso.with(mHolder.zhutuimage.getContext()).load(URLS.HTTP + mlist.get(position).getItemlist().get(0).getImgUrl()).error(R.mipmap.zhanwei).fit().into(mHolder.zhutuimage);
            } else {
                mHolder.zhutuimage.setImageResource(R.mipmap.zhanwei);
            }
            mHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(mHolder.view, position);
                }
            });
            mHolder.mAlign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onViewClickLisener.onClick(mHolder.mAlign, position);
                }
            });
            // Status taps report the position together with the order's status code, read at tap
            // time, so the listener can tell pay from confirm-receipt.
            mHolder.status.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onViewClickLisener.onClick(position, mlist.get(position).getStatus());
                }
            });
        } else if (baseHolder instanceof Holder) {
            final Holder holder = (Holder) baseHolder;
            // Every order with an item list binds, an empty one too (共0件, an empty strip), so a
            // recycled row never keeps another order's number, status, items or listeners.
            if(mlist.get(position).getItemlist()!=null){
                holder.mOrderNum.setText("订单编号："+mlist.get(position).getOrderNo());
                holder.mPayStatus.setText(mlist.get(position).getOrderStatus());
                switch (mlist.get(position).getStatus()) {
                    case 1:
                        holder.mStatus.setVisibility(View.VISIBLE);
                        holder.mStatus.setText("去支付");
                        break;
                    case 2:
                        holder.mStatus.setVisibility(View.GONE);
                        break;
                    case 3:
                        holder.mStatus.setVisibility(View.VISIBLE);
                        holder.mStatus.setText("确认收货");
                        break;
                    case 4:
                        holder.mStatus.setVisibility(View.GONE);
                        break;
                    default:
                        holder.mStatus.setVisibility(View.GONE);
                        break;
                }
                // An empty item list shows 0 instead of calling get(0), so an order with no items
                // reads 共0件 before its total.
                holder.mNum.setText("共" + (mlist.get(position).getItemlist().size() > 0 ? mlist.get(position).getItemlist().get(0).getCount() : 0) + "件" + "合计：¥" + mlist.get(position).getTotalPrice());
                // A fresh ImageAdapter over the order's items fills the horizontal strip on each
                // bind.
                ImageAdapter adapter = new ImageAdapter(mcontext,mlist.get(position).getItemlist());
                holder.mListview.setAdapter(adapter);
                // Keeps the strip from taking focus away from the row.
                holder.mListview.setFocusable(false);
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onClick(holder.view, position);
                    }
                });
                holder.mAlign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onViewClickLisener.onClick(holder.mAlign, position);
                    }
                });
                holder.mStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onViewClickLisener.onClick(position, mlist.get(position).getStatus());
                    }
                });
                // A touch ending on the strip counts as a row click: each ACTION_UP calls the item
                // listener. Returning false leaves the event to the strip so it can still scroll.
                holder.mListview.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            listener.onClick(holder.view, position);
                        }
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * An order with exactly one item gets type 1; no item list, zero or several items get type 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (mlist.get(position).getItemlist() != null && mlist.get(position).getItemlist().size() == 1) {
            return 1;
        }
        return 2;
    }

    /**
     * Ids equal positions, so they identify slots rather than orders.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Compact row for orders that do not have exactly one item; view keeps the row root that
     * receives the row click.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView mOrderNum;
        @BindView(R.id.tv_pay_status)
        TextView mPayStatus;
        @BindView(R.id.listview)
        HorizontalListView mListview;
        @BindView(R.id.tv_num)
        TextView mNum;
        @BindView(R.id.tv_status)
        TextView mStatus;
        @BindView(R.id.tv_align)
        TextView mAlign;
        private View view;

        public Holder(@NonNull View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Detailed row for a one-item order, showing that item's picture, name, description, price and
     * count.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.allorders_listzhutu)
        ImageView zhutuimage;
        @BindView(R.id.allorders_listtext1)
        TextView listtext1;
        @BindView(R.id.allorders_bianhao)
        TextView listdingdanhao;
        @BindView(R.id.allorders_listnames)
        TextView listnametext;
        @BindView(R.id.allorders_listqisong)
        TextView listqisongtext;
        @BindView(R.id.allorders_listprice)
        TextView listpricetext;
        @BindView(R.id.allorders_listshuliang)
        TextView listshuliangtext;
        @BindView(R.id.allorders_listnum)
        TextView listnumtext;
        @BindView(R.id.tv_status)
        TextView status;
        @BindView(R.id.tv_align)
        TextView mAlign;
        private View view;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Whole-row click, given the row view and its position.
     */
    public interface OnItemeClickLisener {
        void onClick(View v, int position);

    }

    /**
     * The two overloads split the button taps: the View form comes from tv_align, and the int form
     * comes from the status button with its status code.
     */
    public interface OnViewClickLisener {

        void onClick(View v, int position);

        void onClick(int position, int status);

    }
}
