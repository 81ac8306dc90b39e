/*
 * Shows a pull-to-refresh list of products for the type id passed in the arguments, and lets the
 * user toggle a product on or off a list through an icon. onCreateView reads name and typeid,
 * starts initview, then creates the adapter over mList. initview fetches the products, replaces
 * mList and attaches both click listeners. Tapping a row opens product details with the product
 * id. Tapping the icon either shows a login popup to a user without an id or posts the toggle
 * request. The popup dims the activity window while it is shown.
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
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.example.administrator.baoxianwang.activity.LoginActivity;
import com.example.administrator.baoxianwang.adapter.FenleizimuluAdapter;
import com.example.administrator.baoxianwang.bean.AddqingdanBean;
import com.example.administrator.baoxianwang.bean.FenleitwoBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;
import com.example.administrator.baoxianwang.view.MyPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

public class BestsellersoneFragment extends Fragment {


    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    Unbinder unbinder;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout mRefresh;
    private String title;
    /**
     * Set from the typeid argument before the first request; Bundle.getInt returns 0 if the key is
     * absent.
     */
    private int typeid;
    private List<FenleitwoBean.DataBean> mList = new ArrayList<>();
    private FenleizimuluAdapter mAdapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_besterllersone, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // getArguments must be non-null: the fragment has to be created with a Bundle holding name
        // and typeid.
        title = arguments.getString("name");
        typeid = arguments.getInt("typeid");

        initview();

        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initview();
            }
        });

        mAdapter = new FenleizimuluAdapter(getActivity(),mList);
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycler.setAdapter(mAdapter);
        return view;
    }

    private void initview() {
        OkHttpUtils.get(URLS.getbestellinglist(typeid),new OkHttpUtils.ResultCallback<FenleitwoBean>(){
            @Override
            public void onSuccess(FenleitwoBean response) {
                // mRefresh is null once the views are unbound, so a late response does not touch
                // the refresh layout.
                if (mRefresh != null)
                    mRefresh.finishRefresh();
                int result = response.getResult();
                if (result == 1){
                    // Only a result of 1 replaces the list; any other result keeps the previous
                    // items and shows a no-data toast.
                    mList.clear();
                    List<FenleitwoBean.DataBean> data = response.getData();
                    mList.addAll(data);
                    mAdapter.notifyDataSetChanged();
                    // The listeners read mList at click time, so positions refer to the items of
                    // the latest load.
                    mAdapter.setOnItemClickListener(new FenleizimuluAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent();
                            intent.setClass(getActivity(),GoodsDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("proid",mList.get(position).getProId());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });

                    mAdapter.setOnViewClickListener(new FenleizimuluAdapter.OnViewClickListener() {
                        @Override
                        public void onViewClick(ImageView view, int position) {
                            // A user id of -1 shows the login popup instead of posting the
                            // request.
                            if (URLS.getUser_id() == -1){
                                showPop();
                            }else {
                                getaddqingdan(view,position);
                            }
                        }
                    });

                }else {
                    ToastUtil.showShort(getActivity(),"暂无数据");
                }

            }

            @Override
            public void onFailure(Exception e) {
                if (mRefresh != null)
                    mRefresh.finishRefresh();
            }
        });

    }
    //请求接口加入清单
    private void getaddqingdan(final ImageView view,final int position) {
        // The form carries the customer id and the id of the product at that position, both as
        // strings.
        FormBody formBody = new FormBody.Builder()
                .add("customerId",""+URLS.getUser_id())
                .add("proId",""+mList.get(position).getProId())
                .build();
        OkHttpUtils.post(URLS.postcancellation(),formBody,new OkHttpUtils.ResultCallback<AddqingdanBean>(){

            @Override
            public void onSuccess(AddqingdanBean response) {
                int result = response.getResult();
                if (result == 1){
                    // The collect flag toggles between 0 and 1. From 0, the icon becomes
                    // quickorder1 and the flag 1; otherwise the icon goes back to quickorder and
                    // the flag to 0. The flag changes only after a result of 1, so a rejected
                    // request leaves the icon and the flag as they were.
                    if (mList.get(position).getCollect() == 0){
                        view.setImageResource(R.drawable.quickorder1);
                        ToastUtils.showShort(response.getMsg());
                        mList.get(position).setCollect(1);
                    }else {
                        view.setImageResource(R.drawable.quickorder);
                        ToastUtils.showShort(response.getMsg());
                        mList.get(position).setCollect(0);
                    }
                    //把item设置为选中
                }else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
    private void showPop() {
        View view = View.inflate(getActivity(), R.layout.item_check_login, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        final MyPopupWindow mPopupWindow = new MyPopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is 220 dp wide, converted to pixels for the screen density, while its height
        // wraps its content.
        mPopupWindow.setWidth(SizeUtils.dp2px(220));
        //获得焦点，PopupWindow将捕获点击事件，但PopupWindow的e MotionEvent 将消失
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable together with outside touchable lets a touch outside the popup
        // dismiss it, which also runs the dismiss listener below.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //设置背景颜色变化
        setBackgroundAlpha(0.3f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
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
                mPopupWindow.dismiss();
                // Confirming clears all values in the preferences file named after the package
                // before opening the login screen.
                SPUtils.getInstance(getActivity().getPackageName()).clear();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }
        });
    }
    /**
     * Changes the alpha in the host activity's window attributes; getActivity must not be null, so
     * this only works while the fragment is attached.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases mRecycler and mRefresh, which is what the null checks on mRefresh in initview's
        // callbacks detect.
        unbinder.unbind();
    }

}
