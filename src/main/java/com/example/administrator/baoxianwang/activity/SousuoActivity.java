/*
 * Runs the product search screen: a grid of the customer's past search terms, a search box, and a
 * results list that replaces the grid once a search returns items. Searches start from the
 * keyboard's search action, the search text button or a tap on a history term, and all three go
 * through initview, which swaps which views are visible. Each result row can open the goods detail
 * screen or toggle the item's collect flag on the server. A logged-out user who taps the collect
 * icon gets a login prompt instead. mList and list are shared in place with their adapters.
 */
package com.example.administrator.baoxianwang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.FenleizimuluAdapter3;
import com.example.administrator.baoxianwang.adapter.GridBaseAdpter;
import com.example.administrator.baoxianwang.bean.AddqingdanBean;
import com.example.administrator.baoxianwang.bean.History;
import com.example.administrator.baoxianwang.bean.SousuoBean;
import com.example.administrator.baoxianwang.view.MyPopupWindow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.RequestBody;

//搜索界面
public class SousuoActivity extends BaseActivity {

    @BindView(R.id.sousuo_back)
    ImageView sousuoBack;
    @BindView(R.id.sousuoS_sousuokuang)
    EditText sousuoSSousuokuang;
    @BindView(R.id.sousuo_sousuolayout)
    LinearLayout sousuoSousuolayout;
    @BindView(R.id.sousuo_sousuotext)
    TextView sousuoSousuotext;
    @BindView(R.id.sousuo_listview)
    RecyclerView sousuoListview;
    /**
     * Holds the trimmed text from the search text button; the keyboard search path does not set
     * it.
     */
    private String commodity;
    /**
     * Backs the results adapter, which is built over this same list, so it is cleared and refilled
     * in place and never reassigned.
     */
    private List<SousuoBean.DataBean> mList = new ArrayList<>();
    /**
     * Backs the history grid adapter; the history request fills it and the delete icon empties it,
     * both in place.
     */
    private List<History.DataBean> list = new ArrayList<>();
    private FenleizimuluAdapter3 mAdapter;
    @BindView(R.id.ll_view)
    RelativeLayout ll_view;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    /**
     * Grid column count derived from screen width, also passed to the grid adapter.
     */
    private int colnum;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sousuo;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViewsAndEvents() {
        ButterKnife.bind(this);
        // The adapter gets mList itself, so later changes to mList show up after
        // notifyDataSetChanged.
        mAdapter = new FenleizimuluAdapter3(this, mList);
        sousuoListview.setLayoutManager(new LinearLayoutManager(this));
        sousuoListview.setAdapter(mAdapter);
        //使RecyclerView保持流畅
        sousuoListview.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(new FenleizimuluAdapter3.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(SousuoActivity.this, GoodsDetailsActivity.class);
                Bundle bundle = new Bundle();
                // position indexes mList directly, so it matches the rows only while the adapter
                // shows mList unchanged.
                bundle.putInt("proid", mList.get(position).getProId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mAdapter.setOnViewClickListener(new FenleizimuluAdapter3.OnViewClickListener() {
            @Override
            public void onViewClick(ImageView view, int position) {
                // A user id of -1 is treated here as not logged in, so the login prompt replaces
                // the collect request.
                if (URLS.getUser_id() == -1) {
                    showPop();
                } else {
                    getaddqingdan(view, position);
                }
            }
        });

        // One column per 200 pixels of width, rounded down: a 1080 pixel wide screen gives 5
        // columns, a 720 pixel one gives 3.
        colnum = getResources().getDisplayMetrics().widthPixels / 200;
        gridView.setNumColumns(colnum);
        final GridBaseAdpter gridBaseAdpter = new GridBaseAdpter(this, list, colnum);
        gridView.setAdapter(gridBaseAdpter);
        // Loads the history terms once when the screen opens; the user id is sent as is, -1
        // included, and a failure leaves the grid empty.
        OkHttpUtils.get(URLS.HTTP + "/api/home/History?customerId=" + URLS.getUser_id(),
                new OkHttpUtils.ResultCallback<History>() {
            @Override
            public void onSuccess(History h) {
                // Replaces rather than appends, so the grid shows only the latest server answer.
                list.clear();
                list.addAll(h.getData());
                gridBaseAdpter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // A history tap searches that term directly without putting it in the search box.
                initview(list.get(pos).getName());
            }
        });
        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server to delete this customer's history; the local list is emptied
                // only after a successful answer.
                OkHttpUtils.get(URLS.HTTP + "/api/home/deleteHistory?customerId=" + URLS.getUser_id(),
                        new OkHttpUtils.ResultCallback<History>() {
                    @Override
                    public void onSuccess(History h) {
                        list.clear();
                        gridBaseAdpter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                });
            }
        });
        sousuoSSousuokuang.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning false for other actions lets the
                // editor treat them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(SousuoActivity.this);
                    //点击后的逻辑代码
                    if (!TextUtils.isEmpty(sousuoSSousuokuang.getText().toString())) {
                        // This path searches the untrimmed text, unlike the search text button.
                        initview(sousuoSSousuokuang.getText().toString());
                    }
                    // Returning true marks the search action as consumed even when the box is
                    // empty.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Hides the keyboard. Call it only while a view has focus: getCurrentFocus() returns null
     * otherwise and the call throws.
     */
    public static void hideKeyboard(Activity context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // 隐藏键盘
        imm.hideSoftInputFromWindow(context.getCurrentFocus()
                        .getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
    /**
     * Bound to both the back icon and the search text button through the binding class.
     */
    @OnClick({R.id.sousuo_back, R.id.sousuo_sousuotext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sousuo_back:
                finish();
                break;
            case R.id.sousuo_sousuotext:
                // Trimming means a box holding only spaces becomes empty and initview shows its
                // prompt.
                commodity = sousuoSSousuokuang.getText().toString().trim();
                initview(commodity);
                break;
            default:
                break;
        }
    }

    /**
     * Shows a centred login prompt and dims the window behind it. Cancel only closes it; confirm
     * closes it, clears the saved preferences and opens the login screen while this screen stays
     * on the stack.
     */
    private void showPop() {
        View contentView = View.inflate(this, R.layout.item_check_login, null);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        //宽高记得修改
        final MyPopupWindow mPopupWindow = new MyPopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Width is fixed at 220 dp after construction; the height stays wrap content.
        mPopupWindow.setWidth(SizeUtils.dp2px(220));

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // With outside touches enabled, the background drawable lets a tap outside close the popup
        // and run the dismiss listener.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        //控制屏幕的透明变化
        setBackgroundAlpha(0.3f);
        //监听屏幕的点击事件，点击后屏幕恢复正常
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置屏幕恢复正常
                setBackgroundAlpha(1f);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                // Clears the preferences file named after the package, which removes whatever
                // login data it held before the login screen opens.
                SPUtils.getInstance(getPackageName()).clear();
                Intent mIntent = new Intent(SousuoActivity.this, LoginActivity.class);
                startActivity(mIntent);
            }
        });
    }



    /**
     * @Method setBackgroundAlpha
     * @Description 控制屏幕的透明变化
     */
    public void setBackgroundAlpha(float alpha) {
        // The alpha applies to the whole activity window: 0.3 while the prompt shows, 1 when it
        // closes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * Toggles the item's collect flag on the server. On result 1 the icon and the local flag flip
     * between 0 and 1. Any other result only shows the message. The item is taken from mList at
     * click time, so an answer that comes after a new search still flips that item.
     */
    private void getaddqingdan(final ImageView view, final int position) {
        final SousuoBean.DataBean item = mList.get(position);
        // Both ids go as strings in a form body; the same call is used to add and to remove the
        // item.
        RequestBody body = new FormBody.Builder()
                .add("customerId", "" + URLS.getUser_id())
                .add("proId", "" + item.getProId())
                .build();
        OkHttpUtils.post(URLS.postcancellation(), body, new OkHttpUtils.ResultCallback<AddqingdanBean>() {
            @Override
            public void onSuccess(AddqingdanBean bean) {

                // Only result 1 flips the icon and flag; the server message is shown on every
                // answer.
                if (bean.getResult() == 1) {
                    if (item.getCollect() == 0) {
                        view.setImageResource(R.drawable.quickorder1);
                        ToastUtils.showShort(bean.getMsg());
                        item.setCollect(1);
                    } else {
                        view.setImageResource(R.drawable.quickorder);
                        ToastUtils.showShort(bean.getMsg());
                        item.setCollect(0);
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }

    /**
     * Runs a search and chooses which views to show. Results with at least one item show the list
     * and hide the history grid and its layout; any other outcome shows a toast and brings the
     * grid back. An empty string only shows a prompt and sends no request.
     */
    private void initview(String str) {
        if (!str.equals("")) {
            OkHttpUtils.get(URLS.getshopsousuo(str, URLS.getUser_id()), new OkHttpUtils.ResultCallback<SousuoBean>() {
                @Override
                public void onSuccess(SousuoBean response) {
                    // mList is cleared before the result check. On an empty or failed result,
                    // hiding the list stands in for notifying the adapter.
                    mList.clear();
                    // A result other than 1 is handled like an empty result.
                    if (response.getResult() == 1) {
                        mList.addAll(response.getData());
                        if (mList.size() != 0) {
                            mAdapter.notifyDataSetChanged();
                            sousuoListview.setVisibility(View.VISIBLE);
                            ll_view.setVisibility(View.GONE);
                            gridView.setVisibility(View.GONE);
                        } else {
                            ToastUtils.showShort("暂无数据");
                            ll_view.setVisibility(View.VISIBLE);
                            gridView.setVisibility(View.VISIBLE);
                            sousuoListview.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showShort("暂无数据");
                        ll_view.setVisibility(View.VISIBLE);
                        gridView.setVisibility(View.VISIBLE);
                        sousuoListview.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // A network failure leaves mList unchanged and only hides the list.
                    ToastUtils.showShort("暂无数据");
                    ll_view.setVisibility(View.VISIBLE);
                    gridView.setVisibility(View.VISIBLE);
                    sousuoListview.setVisibility(View.GONE);
                }
            });
        } else {
            // Reached only with exactly empty text; the keyboard path already filters this, the
            // search button trims first.
            ToastUtils.showShort("请先输入您要搜索的商品");
        }
    }
}
