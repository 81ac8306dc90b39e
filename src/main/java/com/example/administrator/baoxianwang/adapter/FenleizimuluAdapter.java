/*
 * Binds a list of products into RecyclerView rows. Each row shows the name, price, minimum-order
 * text, main image, a collect icon and a collapsible nested list of specs driven by
 * FenleizimuluguigeAdapter. Plus and minus clicks in the nested list come back through that
 * adapter's OnClickListener, change the spec's cart count and post it with addShopCar. A
 * successful reply passes the new cart total to UpDataShopNumInterface when one is set. A user id
 * of -1 from URLS blocks any cart change and opens a popup whose confirm button clears the
 * package's SPUtils store and starts LoginActivity; the popup dims the host window, which must be
 * a BaseActivity.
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
import com.example.administrator.baoxianwang.bean.FenleitwoBean;
import com.example.administrator.baoxianwang.interfaces.UpDataShopNumInterface;
import com.example.administrator.baoxianwang.view.MyPopupWindow;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.FormBody;

public class FenleizimuluAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<FenleitwoBean.DataBean> list;
    /**
     * Replaced on every onBindViewHolder call, so it only refers to the nested adapter of the most
     * recently bound row; the cart handlers look rows up by their own captured index instead.
     */
    private FenleizimuluguigeAdapter adapter;
    /**
     * Also overwritten on each bind with the bound row's spec list, like the adapter field above.
     */
    private List<FenleitwoBean.DataBean.SpeclistBean> speclist;
    private int currentItem = -1;
    //接口
    private UpDataShopNumInterface numInterface;

    /**
     * Receives row taps from ViewHolder; the position it gets is the tag written onto the item
     * view in onBindViewHolder.
     */
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Receives taps on the collect icon together with the row index; while it is null those taps
     * do nothing.
     */
    private OnViewClickListener onViewClickListener;

    public FenleizimuluAdapter(Context context, List<FenleitwoBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * Optional; when set, it receives the cart total from each successful addShopCar reply.
     */
    public void setNumInterface(UpDataShopNumInterface numInterface) {
        this.numInterface = numInterface;
    }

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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.fenleipage_zimuluitem, null);
        ViewHolder viewHolder = new ViewHolder(inflate, i);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int i) {

        final ViewHolder holder = (ViewHolder) viewHolder;
        // The ViewHolder's row listener is created once per holder, so it reads the index back
        // from this tag to report the row the holder currently shows.
        viewHolder.itemView.setTag(i);
        //名字
        holder.zimuluname.setText(list.get(i).getProName());
        //价钱
        holder.zinuluprice.setText("¥"+list.get(i).getPrice());

        // Takes the minimum order from the first spec only, so every product needs at least one
        // spec or get(0) throws.
        holder.zimuluqisong.setText(list.get(i).getSpeclist().get(0).getSetUpNum()+"起送");
        //主图
        String s = list.get(i).getImgUrl();
        // Loads URLS.HTTP joined with the relative image path, scaled to fit the view, and shows
        // the zhanwei placeholder if loading fails.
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
                if (onViewClickListener != null) {

                    onViewClickListener.onViewClick(holder.zimulu_ssss,i);
                }
            }

        });


        //显示隐藏
        holder.zhanlailayout.setTag(i);
        holder.shouqilayout.setTag(i);
        speclist = list.get(i).getSpeclist();

        // A new nested adapter is built on every bind, so the spec rows always show this product's
        // speclist as it is at bind time.
        adapter = new FenleizimuluguigeAdapter(context, speclist);


        holder.guigelistview.setLayoutManager(new LinearLayoutManager(context));
        holder.guigelistview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //购物车
        final int[] num = {0};
        // num is a one-element array so the anonymous handlers can write to it; each handler first
        // resets it from currentCount, so no value carries over between clicks.
        adapter.setOnItemClickListener(new FenleizimuluguigeAdapter.OnClickListener() {
            //添加减少
            @Override
            public void onAddClick(View view, int j, int currentCount) {
                // A user id of -1 opens the login popup and leaves both the count and the server
                // untouched.
                if(URLS.getUser_id()==-1){
                    showPop();
                }else {
                    FenleitwoBean.DataBean dataBean = list.get(i);
                    FenleitwoBean.DataBean.SpeclistBean speclistBean = dataBean.getSpeclist().get(j);
                    //添加购物车
                        num[0] =  currentCount;
                        // Below the minimum, adding jumps straight to the minimum; otherwise it
                        // adds one. With a minimum of 5, a count of 0 or 3 becomes 5, and 5
                        // becomes 6. setUpNum and specId must be integer strings or
                        // Integer.parseInt throws.
                        if(num[0] <Integer.parseInt(speclistBean.getSetUpNum())){
                            num[0] = Integer.parseInt(speclistBean.getSetUpNum());
                            ((TextView) view).setText(num[0] + "");
                            addShopCar(dataBean.getProId(), Integer.parseInt(speclistBean.getSpecId()), num[0]);
                        }else {
                            num[0] ++;
                            ((TextView) view).setText(num[0] + "");
                            addShopCar(dataBean.getProId(), Integer.parseInt(speclistBean.getSpecId()), num[0]);
                        }
                    // Stores the new count on the spec bean held in list, so it outlives this
                    // click.
                    speclistBean.setCartCount(num[0]);
                }
            }

            @Override
            public void onDeleteClick(View view, int j, int currentCount) {
                if(URLS.getUser_id() == -1){
                    showPop();
                }else {
                    FenleitwoBean.DataBean dataBean = list.get(i);
                    final FenleitwoBean.DataBean.SpeclistBean speclistBean = dataBean.getSpeclist().get(j);
                    // Removing starts from this spec's count; at 0 nothing is sent.
                    num[0] = currentCount;
                    if (num[0] == 0) {
                        return;
                    }
                    // At exactly the minimum, removing drops the count to zero; otherwise it
                    // removes one. With a minimum of 5, a count of 5 becomes 0, 7 becomes 6 and 3
                    // becomes 2.
                    if(num[0] ==Integer.parseInt(speclistBean.getSetUpNum())){
                        num[0] =num[0]-Integer.parseInt(speclistBean.getSetUpNum());
                    }else {
                        num[0]--;
                    }
                    Log.e("？？减？？", "onDeleteClick: "+num[0]+"/n"+(Integer.parseInt(speclistBean.getSetUpNum())));
                    ((TextView) view).setText(num[0] + "");
                    // Posts the reduced count, which can be 0, for this product and spec.
                    addShopCar(dataBean.getProId(), Integer.parseInt(speclistBean.getSpecId()), num[0]);

                    speclistBean.setCartCount(num[0]);
                }
            }
        });
        //点击事件
        holder.zhanlailayout.setOnClickListener(new View.OnClickListener() {
            // Expanding hides the expand control and shows the collapse control and the spec list;
            // the collapse listener below reverses all three.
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
     * Looks up the row's child views once per holder and installs a single row click listener for
     * it.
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
                    // The position comes from the tag set in onBindViewHolder, so it matches the
                    // holder's latest bind; mOnItemClickListener must be set before any row is
                    // tapped.
                    mOnItemClickListener.onItemClick(itemView, (int) v.getTag());

                }
            });

        }

    }
    //请求购物车
    public void addShopCar(int proId, int specId, int count) {
        // Sends the current user id, product id, spec id and resulting count as a form body to the
        // URL from URLS.postaddShopcat.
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
                // Only a result of 1 counts as success; the reply's total count is then passed to
                // numInterface as a string.
                if (response.getResult() == 1) {
                    //得到总数量，通过接口返回
                    if (numInterface != null) numInterface.updataShopNum(String.valueOf(response.getData().getTotalCount()));
                    Log.e("TAG", "添加成功");
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
    /**
     * Builds a focusable popup 220dp wide from item_check_login and centres it over the activity's
     * decor view.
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
        // Undoes the 0.3 dim on any dismissal, whether from an outside touch or from either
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
                // Confirming dismisses the popup, clears every value in the SPUtils store named
                // after the package, then opens LoginActivity.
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
        // Casts context to BaseActivity, so the adapter must be created with such an activity; 1
        // is full opacity and 0.3 dims the window behind the popup.
        WindowManager.LayoutParams params = ((BaseActivity)context).getWindow().getAttributes();
        params.alpha=alpha;
        ((BaseActivity)context).getWindow().setAttributes(params);
    }
}
