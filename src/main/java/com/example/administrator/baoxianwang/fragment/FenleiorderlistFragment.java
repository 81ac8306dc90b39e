/*
 * Shows a two-level category browser: a ListView of subcategories on the left, and a RecyclerView
 * of products on the right inside a pull-to-refresh layout. onCreateView reads typeid, wires both
 * adapters and their listeners, then calls getdata, which loads the subcategories, selects the
 * first one and calls loadData for its products. Picking a subcategory or pulling to refresh calls
 * loadData again for typesid. A product row opens GoodsDetailsActivity or posts a collect toggle,
 * and a user id of -1 shows a login popup instead. updataShopNum writes a count to the host's
 * badge.
 */
package com.example.administrator.baoxianwang.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.activity.GoodsDetailsActivity;
import com.example.administrator.baoxianwang.activity.HomeActivity;
import com.example.administrator.baoxianwang.activity.LoginActivity;
import com.example.administrator.baoxianwang.adapter.FenleigenmuluAdapter;
import com.example.administrator.baoxianwang.adapter.FenleizimuluAdapter;
import com.example.administrator.baoxianwang.bean.AddqingdanBean;
import com.example.administrator.baoxianwang.bean.FenleioneBean;
import com.example.administrator.baoxianwang.bean.FenleitwoBean;
import com.example.administrator.baoxianwang.interfaces.UpDataShopNumInterface;
import com.example.administrator.baoxianwang.view.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class FenleiorderlistFragment extends Fragment implements UpDataShopNumInterface {

    Unbinder unbinder;
    @BindView(R.id.fenleipage_listview1)
    ListView fenleipageListview1;
    @BindView(R.id.fenleipage_listview2)
    RecyclerView fenleipageListview2;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout mRefresh;
    /**
     * Left-column subcategories; the fragment changes this list in place and notifies
     * fenleigenmuluAdapter, which was given the same object.
     */
    private List<FenleioneBean.DataBean> onelist = new ArrayList<>();
    /**
     * Right-column products for typesid; the list is replaced as a whole on each successful
     * loadData, and the click handlers read it by position.
     */
    private List<FenleitwoBean.DataBean> twolist = new ArrayList<>();
    private FenleigenmuluAdapter fenleigenmuluAdapter;
    private FenleizimuluAdapter fenleizimuluAdapter;
    private int scrollPosition = -1;
    /**
     * Parent type, read from the arguments key "typeid". getInt yields 0 when the key is missing,
     * and a fragment created without any arguments Bundle throws in onCreateView.
     */
    private int typeid;
    /**
     * Subcategory whose products are shown; it is 0 until getdata or a tap sets it, so a pull to
     * refresh before then loads type 0.
     */
    private int typesid;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_fenleiorderlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        typeid = getArguments().getInt("typeid");
        fenleigenmuluAdapter = new FenleigenmuluAdapter(getActivity(), onelist);
        fenleipageListview1.setAdapter(fenleigenmuluAdapter);
        fenleipageListview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's id becomes typesid, so a later pull to refresh reloads this
                // same subcategory.
                fenleigenmuluAdapter.setSelectItem(position);
                typesid = onelist.get(position).getId();
                loadData();
            }
        });
        fenleizimuluAdapter = new FenleizimuluAdapter(getActivity(), twolist);
        fenleipageListview2.setLayoutManager(new LinearLayoutManager(getActivity()));
        fenleipageListview2.setAdapter(fenleizimuluAdapter);
        // Registers this fragment as the adapter's UpDataShopNumInterface, which is how
        // updataShopNum gets called.
        fenleizimuluAdapter.setNumInterface(this);
        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });
        fenleizimuluAdapter.setOnItemClickListener(new FenleizimuluAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GoodsDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("proid", twolist.get(position).getProId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        fenleizimuluAdapter.setOnViewClickListener(new FenleizimuluAdapter.OnViewClickListener() {
            @Override
            public void onViewClick(ImageView view, int position) {
                // A user id of -1 routes to the login popup. Otherwise the collect toggle is
                // posted together with the tapped icon, so the icon can be updated in place.
                if (URLS.getUser_id() == -1) {
                    showPop();
                } else {
                    getaddqingdan(view, position);
                }
            }
        });
        getdata();
        return view;
    }

    /**
     * Posts customerId and proId as form fields to URLS.postcancellation(). On result 1 it flips
     * the row's collect flag and its icon together.
     */
    private void getaddqingdan(ImageView view, int position) {
        OkHttpUtils.post(URLS.postcancellation(),
                new FormBody.Builder()
                        .add("customerId", "" + URLS.getUser_id())
                        .add("proId", "" + twolist.get(position).getProId()).build(),
                new OkHttpUtils.ResultCallback<AddqingdanBean>() {
                    @Override
                    public void onSuccess(AddqingdanBean response) {
                        if (response.getResult() == 1) {
                            // The flag and the icon move as a pair: collect 0 becomes 1 with
                            // quickorder1, and collect 1 becomes 0 with quickorder. The server's
                            // message is toasted in either case.
                            if (twolist.get(position).getCollect() == 0) {
                                view.setImageResource(R.drawable.quickorder1);
                                ToastUtils.showShort(response.getMsg());
                                twolist.get(position).setCollect(1);
                            } else {
                                view.setImageResource(R.drawable.quickorder);
                                ToastUtils.showShort(response.getMsg());
                                twolist.get(position).setCollect(0);

                            }
                        } else {
                            // A result other than 1 toasts the message and leaves the flag and the
                            // icon as they were.
                            ToastUtils.showShort(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                }
        );
    }

    /**
     * Loads the subcategories of typeid. Only a reply with result 1 and a non-empty list replaces
     * onelist, so an empty reply keeps the old left column and starts no product load.
     */
    private void getdata() {
        OkHttpUtils.get(URLS.gettypes(typeid), new OkHttpUtils.ResultCallback<FenleioneBean>() {
            @Override
            public void onSuccess(FenleioneBean response) {
                if (response.getResult() == 1) {
                    List<FenleioneBean.DataBean> data = response.getData();
                    if (data != null && data.size() > 0) {
                        onelist.clear();
                        onelist.addAll(data);
                        fenleigenmuluAdapter.notifyDataSetChanged();
                        // The first subcategory is chosen by default and its products are fetched
                        // right away, which chains the two requests; for example, ids [12, 15]
                        // give typesid 12.
                        typesid = onelist.get(0).getId();
                        loadData();
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    private void loadData() {
        // The answer may come after onDestroyView has unbound the views; it is dropped then.
        OkHttpUtils.get(URLS.getProductsByType(typesid), new OkHttpUtils.ResultCallback<FenleitwoBean>() {
            @Override
            public void onSuccess(FenleitwoBean response) {
                if (getView() == null) return;
                // finishRefresh runs for every reply and also on failure, so the header stops
                // spinning whether the load succeeded, returned another result or failed.
                mRefresh.finishRefresh();
                if (response.getResult() == 1) {
                    twolist.clear();
                    twolist.addAll(response.getData());
                    fenleizimuluAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (getView() == null) return;
                mRefresh.finishRefresh();
            }
        });
    }

    /**
     * Opens a centered popup 220dp wide that asks the user to log in, and dims the window until
     * the popup is dismissed.
     */
    private void showPop() {
        //设置contentView
        View contentView = View.inflate(getActivity(), R.layout.item_check_login, null);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);

        final MyPopupWindow mPopupWindow = new MyPopupWindow(contentView,
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // SizeUtils.dp2px turns 220 density-independent pixels into device pixels; at density 3.0
        // that is 660 px.
        mPopupWindow.setWidth(SizeUtils.dp2px(220));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setBackgroundAlpha(0.3f);
        // Restoring alpha in the dismiss listener covers every way the popup closes: cancel,
        // confirm, an outside tap or the back key.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                setBackgroundAlpha(1f);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
                // Confirm clears the preferences file named after the package before it opens
                // LoginActivity.
                SPUtils.getInstance(getActivity().getPackageName()).clear();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });

    }


    /**
     * Sets the host window's alpha: 0.3 while the popup shows and 1 to restore. The attributes
     * must be written back with setAttributes to take effect.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void updataShopNum(String content) {
        // content must be a decimal integer; otherwise Integer.parseInt throws
        // NumberFormatException, and it does so on null too.
        int count = Integer.parseInt(content);
        // The badge changes only when the host is HomeActivity and its getView returns a TextView;
        // in any other case the count is ignored.
        if (getActivity() instanceof HomeActivity) {
            HomeActivity homeActivity = (HomeActivity) getActivity();
            if (homeActivity.getView() instanceof TextView) {
                TextView badge = (TextView) homeActivity.getView();
                // Counts from 1 to 98 show as they are, 99 or more show "99", and 0 or negative
                // hide the badge; "5" shows 5, "150" shows 99 and "0" hides it.
                if (count >= 1 && count < 99) {
                    badge.setVisibility(View.VISIBLE);
                    badge.setText("" + count);
                } else if (count >= 99) {
                    badge.setVisibility(View.VISIBLE);
                    badge.setText("99");
                } else {
                    badge.clearAnimation();
                    badge.setVisibility(View.GONE);
                }
            }
        }
    }

}
