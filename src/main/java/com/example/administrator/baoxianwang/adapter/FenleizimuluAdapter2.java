/*
 * Binds HomeBean product entries into RecyclerView rows. Each row shows the name, price,
 * minimum-order text, main image, a collect icon and a collapsible nested spec list driven by
 * FenleizimuluguigeAdapter2. That adapter's plus and minus callbacks change a spec's count, show
 * it in the clicked TextView, store it on the spec bean and post it through addShopCar. When URLS
 * reports user id -1, no count changes; instead a popup offers to clear the package's SPUtils
 * store and open LoginActivity, dimming the BaseActivity window while shown.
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
import com.example.administrator.baoxianwang.bean.HomeBean;
import com.example.administrator.baoxianwang.view.MyPopupWindow;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.FormBody;

public class FenleizimuluAdapter2 extends RecyclerView.Adapter {
    private Context context;
    private List<HomeBean.DataBean.ListBean> list;
    /**
     * Overwritten on every bind, so it only holds the nested adapter of the row bound last; the
     * cart handlers find their row through the captured index instead.
     */
    private FenleizimuluguigeAdapter2 adapter;
    /**
     * Also replaced on each bind with the bound row's spec list.
     */
    private List<HomeBean.DataBean.ListBean.SpeclistBean> speclist;
    private int currentItem = -1;

    /**
     * Called from every row tap, so it has to be set before the rows can be tapped.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Called on every collect-icon tap with the row index, so it has to be set before the icons
     * can be tapped.
     */
    private OnViewClickListener onViewClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public interface OnViewClickListener {
        void onViewClick(ImageView img, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public FenleizimuluAdapter2(Context context, List<HomeBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.fenleipage_zimuluitem2, null);
        ViewHolder viewHolder = new ViewHolder(inflate, i);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {

        final ViewHolder holder = (ViewHolder) viewHolder;
        // The row listener in ViewHolder is made once per holder and reads this tag, so taps
        // report the row the holder shows now.
        viewHolder.itemView.setTag(i);
        //名字
        holder.zimuluname.setText(list.get(i).getProName());
        //价钱
        holder.zinuluprice.setText("¥"+list.get(i).getPrice());

        // Reads the minimum order from the first spec only, so each product needs at least one
        // spec or get(0) throws.
        holder.zimuluqisong.setText(list.get(i).getSpeclist().get(0).getSetUpNum()+"起送");
        //主图
        String s = list.get(i).getImgUrl();
        // Loads URLS.HTTP joined with the image path, scaled to fit the view, with the zhanwei
        // placeholder on error.
        Picasso.with(context)
                .load(URLS.HTTP+s)
                .error(R.mipmap.zhanwei)
                .fit()
                .into(holder.zhutuimage);
        //收藏
        if(list.get(i).getCollect()==0){
            // A collect value of 0 shows quickorder; any other value shows quickorder1.
            Picasso.with(context)
                    .load(R.drawable.quickorder)
                    .into(holder.zimulu_ssss);
        }else {
            Picasso.with(context)
                    .load(R.drawable.quickorder1)
                    .into(holder.zimulu_ssss);
        }
        holder.zimulu_ssss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClickListener.onViewClick(holder.zimulu_ssss,i);
            }
        });



        //显示隐藏
        holder.zhanlailayout.setTag(i);
        holder.shouqilayout.setTag(i);
        speclist = list.get(i).getSpeclist();
        // A fresh nested adapter per bind keeps the spec rows in step with this product's
        // speclist.
        adapter = new FenleizimuluguigeAdapter2(context, speclist);

        //规格等级遍历
        holder.guigelistview.setLayoutManager(new LinearLayoutManager(context));
        holder.guigelistview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //购物车
        final int[] num = {0};
        // num is a one-element array so the handlers can assign to it; both reset it from
        // currentCount before use, so nothing is kept between clicks.
        adapter.setOnItemClickListener(new FenleizimuluguigeAdapter2.OnClickListener() {
            @Override
            public void onAddClick(View view, int j, int currentCount) {
                // A user id of -1 opens the login popup and changes nothing else.
                if(URLS.getUser_id()==-1){
                    showPop();
                }else {
                    HomeBean.DataBean.ListBean dataBean = list.get(i);
                    HomeBean.DataBean.ListBean.SpeclistBean speclistBean = dataBean.getSpeclist().get(j);
                    //添加购物车
                    num[0] =  currentCount;
                    // Below the minimum, adding sets the count to the minimum; otherwise it adds
                    // one. With a minimum of 5, a count of 0 becomes 5, and 5 becomes 6. setUpNum
                    // and specId must be integer strings or Integer.parseInt throws.
                    if(num[0] <Integer.parseInt(speclistBean.getSetUpNum())){
                        num[0] = Integer.parseInt(speclistBean.getSetUpNum());
                        ((TextView) view).setText(num[0] + "");
                        addShopCar(dataBean.getProId(), Integer.parseInt(speclistBean.getSpecId()), num[0]);
                    }else {
                        num[0] ++;
                        ((TextView) view).setText(num[0] + "");
                        addShopCar(dataBean.getProId(), Integer.parseInt(speclistBean.getSpecId()), num[0]);
                    }
                    // Keeps the new count on the spec bean stored in list.
                    speclistBean.setCartCount(num[0]);
                }
            }

            @Override
            public void onDeleteClick(View view, int j, int currentCount) {
                if(URLS.getUser_id()==-1){
                    showPop();
                }else {
                    HomeBean.DataBean.ListBean dataBean = list.get(i);
                    HomeBean.DataBean.ListBean.SpeclistBean speclistBean = dataBean.getSpeclist().get(j);
                    // Removing starts from this spec's count and never goes below the minimum.
                    // For example, with a minimum of 5, a count of 7 becomes 6, while at 5 or
                    // below nothing changes and nothing is posted.
                    num[0] = currentCount;
                    if (num[0] <= Integer.parseInt(speclistBean.getSetUpNum())) {
                        return;
                    } else {
                        num[0]--;
                    }
                    ((TextView) view).setText(num[0] + "");
                    // A post happens only after a decrement from above the minimum, so the count
                    // sent here is always at least the minimum.
                    addShopCar(dataBean.getProId(), Integer.parseInt(speclistBean.getSpecId()), num[0]);

                    speclistBean.setCartCount(num[0]);
                }
            }
        });
        //点击事件
        holder.zhanlailayout.setOnClickListener(new View.OnClickListener() {
            // Expanding hides the expand control and shows the collapse control and the spec list;
            // the collapse listener reverses all three.
            @Override
            public void onClick(View v) {
                //控件变化
                holder.zhanlailayout.setVisibility(View.GONE);
                holder.shouqilayout.setVisibility(View.VISIBLE);
                holder.guigelistview.setVisibility(View.VISIBLE);
            }
        });

        holder.shouqilayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //控件变化
                holder.zhanlailayout.setVisibility(View.VISIBLE);
                holder.shouqilayout.setVisibility(View.GONE);
                holder.guigelistview.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the row's child views once per holder and attaches one row click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView zhutuimage,zimulu_ssss;
        TextView kaishixuanze, zimuluname, zinuluprice, zimuluqisong;
        LinearLayout zhanlailayout, shouqilayout;
        RecyclerView guigelistview;

        public ViewHolder(@NonNull View itemView, final int i) {
            super(itemView);
            zhutuimage = itemView.findViewById(R.id.zimulu_zhutu);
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
                    // The position is the tag from onBindViewHolder, so it matches the holder's
                    // latest bind.
                    mOnItemClickListener.onItemClick(itemView, (int) v.getTag());

                }
            });

        }

    }
    //请求购物车
    public void addShopCar(int proId, int specId, int count) {
        // Posts the current user id, product id, spec id and count as a form body to the URL from
        // URLS.postaddShopcat.
        FormBody build = new FormBody.Builder()
                .add("customerId", "" + URLS.getUser_id())
                .add("proId", "" + proId)
                .add("specId", "" + specId)
                .add("count", "" + count)
                .build();
        String s = URLS.postaddShopcat();
        OkHttpUtils.post(s, build, new OkHttpUtils.ResultCallback<AddshopcarBean>() {
            @Override
            public void onSuccess(AddshopcarBean response) {
                // Only a result of 1 is treated as success, and it is just logged; the reply's
                // data is not read.
                if (response.getResult() == 1) {
                    Log.e("TAG", "添加成功");
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
    /**
     * Builds a focusable popup 220dp wide from item_check_login, centred over the activity's decor
     * view.
     */
    private void showPop() {
        View view = View.inflate(context, R.layout.item_check_login, null);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        //创建popupwindow
        final MyPopupWindow mPopupWindow = new MyPopupWindow(view,LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setWidth(SizeUtils.dp2px(220));

        //设置popwindow可以获取焦点
        mPopupWindow.setFocusable(true);
//                设置触摸popwindwo外围时dismiss掉
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        //显示popwindow
        mPopupWindow.showAtLocation(((BaseActivity)context).getWindow().getDecorView(),Gravity.CENTER,0,0);
        //添加阴影
        setBackgroundAlpha(0.3f);
        // Restores full opacity on every dismissal, whether from an outside touch or from either
        // button.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1);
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
                // Confirming dismisses the popup, empties the SPUtils store named after the
                // package, then starts LoginActivity.
                mPopupWindow.dismiss();
                //清空缓存数据
                SPUtils instance = SPUtils.getInstance(context.getPackageName());
                instance.clear();
                //跳转到登录界面
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 控制popupwindow的阴影色彩
     * @param alpha
     */
    public void setBackgroundAlpha(float alpha){
        // Casts context to BaseActivity, so this adapter must be given such an activity; 1 is full
        // opacity and 0.3 dims the window while the popup shows.
        WindowManager.LayoutParams params = ((BaseActivity)context).getWindow().getAttributes();
        params.alpha=alpha;
        ((BaseActivity)context).getWindow().setAttributes(params);
    }
}
