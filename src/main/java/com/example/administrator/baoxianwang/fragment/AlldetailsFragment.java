/*
 * Shows a list of billing detail entries for the current user in a ListView. Each time the
 * fragment becomes visible, getdata requests the entries with the user id and 0. On a result of 1
 * it replaces the contents of mlist and builds a new BillingdetailsAdapter over it; any other
 * result shows the response message as a short toast. The binder set in initView is released in
 * onDestroyView.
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

//保费明细——全部
public class AlldetailsFragment extends BaseLazyLoadFragment {
    /**
     * Views are bound in initView and cleared in onDestroyView; the request below uses this field
     * when it finishes, unless the view is gone by then.
     */
    @BindView(R.id.alldetails_listview)
    ListView alldetailsListview;
    /**
     * Set by initView and released by onDestroyView, so initView must have run before the view is
     * destroyed.
     */
    Unbinder unbinder;
    private List<AlldetailsBean.DataBean> mlist = new ArrayList<>();
    private BillingdetailsAdapter billingdetailsAdapter;

    @Override
    public void onLazyLoad() {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_alldetails, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initEvent() {

    }

    private void getdata() {
        OkHttpUtils.get(URLS.getalldetails(URLS.getUser_id(),0), new OkHttpUtils.ResultCallback<AlldetailsBean>(){

            @Override
            public void onSuccess(AlldetailsBean response) {
                if (getView() == null) return;
                int result = response.getResult();
                if (result==1) {
                    mlist.clear();
                    List<AlldetailsBean.DataBean> data = response.getData();
                    mlist.addAll(data);
                    // mlist is cleared and refilled in place and a fresh adapter is set each time,
                    // so repeated visits show only the latest response.
                    billingdetailsAdapter = new BillingdetailsAdapter(getActivity(), mlist);
                    alldetailsListview.setAdapter(billingdetailsAdapter);
                }else {
                    ToastUtil.showShort(getActivity(), response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A new request is sent every time the fragment turns visible, so switching back to this
        // page reloads the list.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            getdata();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }
}
