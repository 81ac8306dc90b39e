/*
 * Shows the current user's billing-detail list, fetched with URLS.getalldetails(user id, 2).
 * initView only inflates and binds the layout; onLazyLoad and initEvent do nothing. Loading is
 * driven by setUserVisibleHint instead: each time the fragment becomes visible, getdata requests
 * the list again. A result of 1 replaces the list and sets a fresh adapter; any other result shows
 * the server's message as a short toast. Failures are ignored.
 */
package com.example.administrator.baoxianwang.fragment;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.BillingdetailsAdapter;
import com.example.administrator.baoxianwang.bean.AlldetailsBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MonthFragment extends BaseLazyLoadFragment{
    Unbinder unbinder;
    @BindView(R.id.monthdetails_listview)
    ListView monthdetailsListview;
    private BillingdetailsAdapter billingdetailsAdapter;
    /**
     * Refilled on each successful reply and handed to a newly created adapter each time.
     */
    private List<AlldetailsBean.DataBean> mlist=new ArrayList<>();
    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.fragment_monthdetails,container,false);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void initEvent() {

    }
    private void getdata() {
        OkHttpUtils.get(URLS.getalldetails(URLS.getUser_id(),2), new OkHttpUtils.ResultCallback<AlldetailsBean>() {

            @Override
            public void onSuccess(AlldetailsBean response) {
                // The visibility hint can fire before the view exists or after it is destroyed;
                // without a view the reply is dropped, because the ListView field is null in both
                // cases.
                if (getView() == null) return;
                if (response.getResult()==1){
                    mlist.clear();
                    mlist.addAll(response.getData());
                    // A new adapter is created on every success instead of notifying the old one,
                    // so the list is rebuilt and its scroll position starts again at the top.
                    billingdetailsAdapter=new BillingdetailsAdapter(getActivity(),mlist);
                    monthdetailsListview.setAdapter(billingdetailsAdapter);
                }else {
                   ToastUtil.showShort(getActivity(),response.getMsg());
                }

            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }
    @Override
    public void onLazyLoad() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every change to visible sends a new request, so swiping back to this page fetches the
        // data again.
        if (isVisibleToUser){
            getdata();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
