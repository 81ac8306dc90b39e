/*
 * Shows one product row per SousuoBean.DataBean in a RecyclerView, and adds the row's specs to the
 * shopping cart. Each row binds the name, price, first spec's minimum count, image and collect
 * icon. It also hosts a nested spec list run by FenleizimuluguigeAdapter3. That adapter's add and
 * delete callbacks come back here: they compute a new per-spec count, write it to the count
 * TextView and the bean, and post it with addShopCar. Only the row whose position equals
 * currentItem shows its spec list, and both toggle layouts change that field and then redraw every
 * row. With no logged-in user (id -1), those callbacks open a dimming popup that can clear
 * preferences and start LoginActivity.
 */
package com.example.administrator.baoxianwang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.activity.LoginActivity;
import com.example.administrator.baoxianwang.bean.AddshopcarBean;
import com.example.administrator.baoxianwang.bean.SousuoBean;
import com.example.administrator.baoxianwang.view.MyPopupWindow;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.FormBody;

public class FenleizimuluAdapter3 extends RecyclerView.Adapter{
    private Context context;
    private List<SousuoBean.DataBean> list;
    /**
     * Position of the one expanded row; -1 means every row is collapsed.
     */
    private int currentItem = -1;
    /**
     * Both fields are reassigned on every bind, so they only ever refer to the most recently bound
     * row.
     */
    private List<SousuoBean.DataBean.SpeclistBean> speclist;
    private FenleizimuluguigeAdapter3 adapter;
    /**
     * Keeps the caller's list object itself; getItemCount and onBindViewHolder read it directly.
     */
    public FenleizimuluAdapter3(Context context, List<SousuoBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Called from the ViewHolder's item click with the position read back from the item view's
     * tag.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Receives the collect icon and the row position when that icon is tapped.
     */
    public interface OnViewClickListener {
        void onViewClick(ImageView view, int position);
    }
    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }
    private OnViewClickListener onViewClickListener;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent the root's layout_ attributes from the XML are not applied to the
        // inflated row.
        View inflate = LayoutInflater.from(context).inflate(R.layout.fenleipage_zimuluitem2, null);
        ViewHolder viewHolder = new ViewHolder(inflate, i);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Tagged on every bind so a recycled holder's item click reports its current position, not
        // the one it was created for.
        viewHolder.itemView.setTag(position);

        holder.zimuluname.setText(list.get(position).getProName());
        holder.zinuluprice.setText("¥" + list.get(position).getPrice());
        // Needs at least one spec per product, otherwise get(0) throws IndexOutOfBoundsException.
        holder.zimuluqisong.setText(list.get(position).getSpeclist().get(0).getSetUpNum() + "起送");
        String imgUrl = list.get(position).getImgUrl();
        //注入图片
        Picasso.with(context).load(URLS.HTTP + imgUrl)
                .error(R.mipmap.zhanwei)
                .fit()
                .into(holder.zhutuimage);
        // A collect value of 0 picks quickorder; any other value picks quickorder1.
        if (list.get(position).getCollect() == 0) {
            Picasso.with(context).load(R.drawable.quickorder).into(holder.zimulu_ssss);
        } else {
            Picasso.with(context).load(R.drawable.quickorder1).into(holder.zimulu_ssss);
        }
        holder.zimulu_ssss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs setOnViewClickListener to have been called before the first tap.
                onViewClickListener.onViewClick(holder.zimulu_ssss, position);    //把点击的位置回调给监听者
            }
        });
        speclist = list.get(position).getSpeclist();
        // A fresh spec adapter is built for each bind, so its callbacks capture this row's
        // position.
        adapter = new FenleizimuluguigeAdapter3(context, speclist);
        holder.guigelistview.setLayoutManager(new LinearLayoutManager(context));
        holder.guigelistview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // One-element array so the anonymous listener can write it; it is reloaded from cartCount
        // on each callback, so nothing carries over between taps.
        final int [] counter = {0};
        adapter.setOnItemClickListener(new FenleizimuluguigeAdapter3.OnClickListener() {
            @Override
            public void onAddClick(View view, int specPosition,int cartCount) {
                // A user id of -1 means no login, so the popup is shown instead of changing the
                // cart.
                if (URLS.getUser_id()!=-1){
                    SousuoBean.DataBean dataBean = list.get(position);
                    SousuoBean.DataBean.SpeclistBean speclistBean = dataBean.getSpeclist().get(specPosition);
                    counter[0] = cartCount;
                    // Below the minimum, the count jumps straight to setUpNum; otherwise it goes
                    // up by one. With setUpNum "5": count 0 becomes 5, count 5 becomes 6. setUpNum
                    // and specId must parse as ints or NumberFormatException is thrown.
                    if (counter[0] < Integer.parseInt(speclistBean.getSetUpNum())) {
                        counter[0] = Integer.parseInt(speclistBean.getSetUpNum());
                        ((TextView) view).setText(counter[0] + "");
                        addShopCar(dataBean.getProId(),Integer.parseInt(speclistBean.getSpecId()),counter[0]);
                        // Writing back to the bean matters because the spec adapter reads
                        // getCartCount when the next click happens.
                        speclistBean.setCartCount(counter[0]);
                    } else {
                        ++counter[0];
                        ((TextView) view).setText(counter[0] + "");
                        addShopCar(dataBean.getProId(),Integer.parseInt(speclistBean.getSpecId()),counter[0]);
                        speclistBean.setCartCount(counter[0]);
                    }
                }else {
                   showPop();
                }
            }
            @Override
            public void onDeleteClick(View view, int specPosition,int cartCount) {
                if (URLS.getUser_id()!=-1){
                    SousuoBean.DataBean dataBean = list.get(position);
                    SousuoBean.DataBean.SpeclistBean speclistBean = dataBean.getSpeclist().get(specPosition);
                    counter[0] = cartCount;
                    // Deleting stops at the minimum. With setUpNum "5": count 6 becomes 5, and
                    // count 5 changes nothing, so this path never goes below setUpNum.
                    if (counter[0] <= Integer.parseInt(speclistBean.getSetUpNum())) return;
                    --counter[0];
                    ((TextView) view).setText(counter[0] + "");
                    // The new total count is sent, not a difference, just as in the add path.
                    addShopCar(dataBean.getProId(),Integer.parseInt(speclistBean.getSpecId()),counter[0]);
                    speclistBean.setCartCount(counter[0]);
                }else {
                   showPop();
                }
            }
        });
        holder.zhanlailayout.setTag(position);
        holder.shouqilayout.setTag(position);
        // The expanded row shows the collapse layout and its spec list; every other row shows only
        // the expand layout.
        if (currentItem == position) {
            holder.zhanlailayout.setVisibility(View.GONE);
            holder.shouqilayout.setVisibility(View.VISIBLE);
            holder.guigelistview.setVisibility(View.VISIBLE);
        } else {
            holder.zhanlailayout.setVisibility(View.VISIBLE);
            holder.shouqilayout.setVisibility(View.GONE);
            holder.guigelistview.setVisibility(View.GONE);
        }
        holder.zhanlailayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the expanded row collapses it; tapping any other row expands that row
                // instead. notifyDataSetChanged rebinds all rows, so the previously expanded row
                // also redraws as collapsed.
                if (position == currentItem) {
                    currentItem = -1;
                } else {
                    currentItem = position;
                }
                notifyDataSetChanged();
            }
        });
        // Same toggle as the expand layout, so either layout opens or closes the row.
        holder.shouqilayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == currentItem) {
                    currentItem = -1;
                } else {
                    currentItem = position;
                }

                notifyDataSetChanged();
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's child views so binding avoids repeated findViewById calls.
     */
    class ViewHolder  extends RecyclerView.ViewHolder{
        ImageView zhutuimage;
        ImageView zimulu_ssss;
        TextView zimuluname;
        TextView zimuluqisong;
        TextView zinuluprice;
        TextView kaishixuanze;
        LinearLayout zhanlailayout;
        LinearLayout shouqilayout;
        RecyclerView guigelistview;
        public ViewHolder(@NonNull final View itemView, final int viewType) {
            super(itemView);
            zhutuimage= itemView.findViewById(R.id.zimulu_zhutu);
            zimulu_ssss = itemView.findViewById(R.id.zimulu_ssss);
            zimuluname = itemView.findViewById(R.id.zimulu_name);
            zimuluqisong = itemView.findViewById(R.id.zimulu_qisong);
            zinuluprice = itemView.findViewById(R.id.zimulu_price);
            kaishixuanze = itemView.findViewById(R.id.zimulu_kaishixunaze);
            zhanlailayout = itemView.findViewById(R.id.zimulu_zhankailayout);
            shouqilayout = itemView.findViewById(R.id.zimulu_shouqilayout);
            guigelistview = itemView.findViewById(R.id.zimulu_guigelistview);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the tag set in onBindViewHolder; setOnItemClickListener must be called
                    // before rows are tapped.
                    mOnItemClickListener.onItemClick(itemView, (int) v.getTag());
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id shifts when rows before it are inserted or removed.
        return position;
    }

    /**
     * Posts customerId, proId, specId and count as form fields; the callers pass the spec's new
     * total. A result of 1 is only logged, and failures are ignored, because the TextView and bean
     * are already updated before the request.
     */
    public void addShopCar(int proId, int specId, int count) {
        FormBody body = new FormBody.Builder()
                .add("customerId",URLS.getUser_id()+"")
                .add("proId",proId+"")
                .add("specId",specId+"")
                .add("count",count+"")
                .build();
        OkHttpUtils.post(URLS.postaddShopcat(), body, new OkHttpUtils.ResultCallback<AddshopcarBean>() {
            @Override
            public void onSuccess(AddshopcarBean response) {
                if (response.getResult()==1){
                    Log.e("TAG","添加成功");
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });

    }
    private void showPop() {
        // Builds the login prompt from item_check_login; it is 220dp wide and centered over the
        // activity's decor view.
        View view = View.inflate(context, R.layout.item_check_login, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        final MyPopupWindow mPopupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置宽度
        mPopupWindow.setWidth(SizeUtils.dp2px(220));
        // 设置可获取焦点
        mPopupWindow.setFocusable(true);
        // 点击外部可消失
        mPopupWindow.setOutsideTouchable(true);
        // 设置弹出的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 显示在中间
        mPopupWindow.showAtLocation(((BaseActivity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // 调暗背景
        setBackgroundAlpha(0.3f);
        // 监听PopupWindow关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal (cancel, confirm or outside touch), so the window is
                // always brought back to full opacity.
                setBackgroundAlpha(1f);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then clears the SPUtils store named after the package and opens
                // LoginActivity.
                mPopupWindow.dismiss();
                SPUtils.getInstance(context.getPackageName()).clear();
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
        });
    }
    /**
     * Sets alpha on the whole activity window: 0.3 dims it behind the popup and 1 restores it.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((BaseActivity) context).getWindow().getAttributes();
        // 0.0-1.0
        lp.alpha = alpha;
        ((BaseActivity) context).getWindow().setAttributes(lp);
    }
}
