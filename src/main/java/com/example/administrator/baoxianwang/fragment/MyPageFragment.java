/*
 * Shows the signed-in user's "my page": it loads the profile and order counts from the server and
 * fills the bound views, and it routes each tapped row to its screen. onCreateView binds the
 * views, sets up pull-to-refresh and starts the first load through initview. The same load runs
 * again on each pull and when the profile screen opened with request code 10 returns. onSuccess
 * stores telephone and money, which the wallet, after-sales and chat-login clicks later read. The
 * online service row either opens the chat directly or first logs the chat client in with the
 * stored phone number.
 */
package com.example.administrator.baoxianwang.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.baoxianwang.ECApplication;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.activity.AllordersActivity;
import com.example.administrator.baoxianwang.activity.CommonproblemActivity;
import com.example.administrator.baoxianwang.activity.FuwutiaokuanActivity;
import com.example.administrator.baoxianwang.activity.GuanyuwomenActivity;
import com.example.administrator.baoxianwang.activity.MyReportActivity;
import com.example.administrator.baoxianwang.activity.MyWalletActivity;
import com.example.administrator.baoxianwang.activity.NewproductdemandActivity;
import com.example.administrator.baoxianwang.activity.RefunddepositActivity;
import com.example.administrator.baoxianwang.activity.SetActivity;
import com.example.administrator.baoxianwang.activity.ShouhouguizeActivity;
import com.example.administrator.baoxianwang.activity.StoremanagementActivity;
import com.example.administrator.baoxianwang.activity.UserinformationActivity;
import com.example.administrator.baoxianwang.bean.MypageBean;
import com.example.administrator.baoxianwang.view.CircleImageView;
import com.example.administrator.baoxianwang.view.StarBar;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.AgentInfo;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;

/**
 * The hosting activity must supply the fragment_mypage layout, since every field below is bound by
 * ButterKnife against its ids.
 */
public class MyPageFragment extends Fragment {

    @BindView(R.id.mypage_touxiang)
    CircleImageView mypageTouxiang;
    @BindView(R.id.mypage_nickname)
    TextView mypageNickname;
    @BindView(R.id.mypage_attestatus)
    TextView mypageAttestatus;
    @BindView(R.id.mypage_shoujihao)
    TextView mypageShoujihao;
    @BindView(R.id.mypage_money)
    TextView mypageMoney;
    @BindView(R.id.mypage_myxinxi)
    RelativeLayout mypageMyxinxi;
    @BindView(R.id.mypage_lookdingdan)
    LinearLayout mypageLookdingdan;
    @BindView(R.id.mypage_dafukuan)
    RelativeLayout mypageDafukuan;
    @BindView(R.id.mypage_daifahuo)
    RelativeLayout mypageDaifahuo;
    @BindView(R.id.mypage_daishouhuo)
    RelativeLayout mypageDaishouhuo;
    @BindView(R.id.mypage_yiwancheng)
    RelativeLayout mypageYiwancheng;
    @BindView(R.id.mypage_wallet)
    RelativeLayout mypageWallet;
    @BindView(R.id.mypage_tuihuoshouhou)
    RelativeLayout mypageTuihuoshouhou;
    @BindView(R.id.mypage_zaixiankefu)
    LinearLayout mypageZaixiankefu;
    @BindView(R.id.mypage_mybaobiao)
    LinearLayout mypageMybaobiao;
    @BindView(R.id.mypage_xinpinxuqiu)
    LinearLayout mypageXinpinxuqiu;
    @BindView(R.id.mypage_guanyuwomen)
    LinearLayout mypageGuanyuwomen;
    @BindView(R.id.mypage_changjianwenti)
    LinearLayout mypageChangjianwenti;
    @BindView(R.id.mypage_storemanage)
    LinearLayout mypageStoremanage;
    @BindView(R.id.mypage_shouhouguize)
    LinearLayout mypageShouhouguize;
    @BindView(R.id.mypage_fuwutiaokuan)
    LinearLayout mypageFuwutiaokuan;
    @BindView(R.id.mypage_addressguanli)
    LinearLayout mypageAddressguanli;
    @BindView(R.id.lvshoujiimage)
    ImageView lvshoujiimage;
    @BindView(R.id.starBar)
    StarBar starBar;
    @BindView(R.id.shnegyu)
    ImageView shnegyu;
    @BindView(R.id.mypage_qianjins)
    ImageView mypageQianjins;
    /**
     * Kept from bind in onCreateView so onDestroyView can release the bindings; it is null until
     * the view has been created.
     */
    Unbinder unbinder;
    @BindView(R.id.sm_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_Set)
    TextView mSet;
    /**
     * Copied from the latest successful load, so it stays null until a response with result 1
     * arrives.
     */
    private String address;
    @BindView(R.id.btn_pay_count)
    Button mPayCount;


    @BindView(R.id.btn_ship_count)//代发货
            Button mShipCount;
    @BindView(R.id.btn_receipt_count)//代收货
            Button mReceipt;
    @BindView(R.id.btn_deposit_count)
    Button mDeposit;
    /**
     * The phone number from the latest successful load. It is null until then, so the after-sales
     * and chat-login clicks pass null if tapped before the data arrives.
     */
    private String telephone;
    /**
     * The account balance from the latest load, handed to the wallet screen as "yue". It keeps
     * Java's default of 0.0 until a response with result 1 sets it.
     */
    private double money;
    private String customerName;
    private String lineman;
    private String imageurl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is not attached here because the fragment manager adds it to the
        // container itself.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mypage, container, false);
        // Binding must come before the next line, because mRefresh is only assigned by this call.
        unbinder = ButterKnife.bind(this, view);
        mRefresh.setRefreshHeader(new ClassicsHeader(getActivity()).setEnableLastTime(true));
        // Each pull repeats the full page request, and the spinner is stopped inside initview's
        // callbacks on both success and failure.
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initview();
            }
        });
        // Runs the first load without waiting for a pull, so the page fills as soon as it is
        // shown.
        initview();
        return view;
    }

    /**
     * Sends one GET for the current user id and fills the page from the MypageBean. Being
     * asynchronous, it returns at once, so refresh, creation and returning from the profile screen
     * can all call it. The views change only when result equals 1, but the refresh spinner is
     * stopped on any response.
     */
    private void initview() {
        OkHttpUtils.get(URLS.getmypage(URLS.getUser_id()),new OkHttpUtils.ResultCallback<MypageBean>() {
            @Override
            public void onSuccess(MypageBean response) {
                // The response can arrive after onDestroyView has unbound the views, so nothing is
                // touched once the fragment has no view.
                if (getView() == null) return;
                mRefresh.finishRefresh();
                int result = response.getResult();
                // Any other result code leaves the previous values on screen.
                if(result==1){
                    MypageBean.DataBean data = response.getData();
                    mypageNickname.setText(data.getCustomerName());
                    telephone = data.getUserName();
                    // Masks the middle of the phone number by keeping the first 3 and the
                    // characters from index 7 on. For example, 12345678901 becomes 123****8901.
                    // The user name must be at least 7 characters long, or substring throws.
                    mypageShoujihao.setText(telephone.substring(0, 3) + "****" + telephone.substring(7, telephone.length()));
                    money = data.getBalance();
                    // The double is shown as Java prints it, so a balance of 12.5 appears as
                    // "12.5" and 10 appears as "10.0".
                    mypageMoney.setText(money+"");
                    // Picasso loads the avatar from URLS.HTTP plus the relative path. The touxiang
                    // image is shown while it loads and kept if the load fails, and fit() scales
                    // the image to the view's size.
                    Picasso.with(getActivity()).load(URLS.HTTP + data.getCustUrl()).placeholder(R.mipmap.touxiang).error(R.mipmap.touxiang).fit().into(mypageTouxiang);
                    address = data.getDetailAddress();
                    customerName = data.getCustomerName();
                    int countWaitPayOrder = data.getCountWaitPayOrder();
                    int countWaitShopOrder = data.getCountWaitShopOrder();
                    int countcollectGood = data.getCountcollectGood();
                    int countShouhou = data.getCountShouhou();
                    // The pending-review status "待审核" is shown as "未认证". Every other status string
                    // is shown exactly as the server sends it.
                    if (TextUtils.equals(data.getStatus(), "待审核")) {
                        mypageAttestatus.setText("未认证");
                        Log.e("状态1", "onSuccess: " + data.getStatus());
                    } else {
                        mypageAttestatus.setText(data.getStatus());
                    }
                    //待付款
                    if (countWaitPayOrder > 0 && countWaitPayOrder <= 99) {

                        mPayCount.setVisibility(View.VISIBLE);
                        mPayCount.setText("" + countWaitPayOrder);
                    } else if (countWaitPayOrder > 99) {
                        mPayCount.setVisibility(View.VISIBLE);
                        mPayCount.setText("99");
                    } else if (countWaitPayOrder == 0 || countWaitPayOrder < 0) {
                        mPayCount.setVisibility(View.GONE);
                    }
                    //待发货
                    if (countWaitShopOrder > 0 && countWaitShopOrder <= 99) {

                        mShipCount.setVisibility(View.VISIBLE);
                        mShipCount.setText("" + countWaitShopOrder);
                    } else if (countWaitShopOrder > 99) {
                        mShipCount.setVisibility(View.VISIBLE);
                        mShipCount.setText("99");
                    } else if (countWaitShopOrder == 0 || countWaitShopOrder < 0) {
                        mShipCount.setVisibility(View.GONE);
                    }
                    //待收货
                    if (countcollectGood > 0 && countcollectGood <= 99) {

                        mReceipt.setVisibility(View.VISIBLE);
                        mReceipt.setText("" + countcollectGood);
                    } else if (countcollectGood > 99) {
                        mReceipt.setVisibility(View.VISIBLE);
                        mReceipt.setText("99");
                    } else if (countcollectGood == 0 || countcollectGood < 0) {
                        mReceipt.setVisibility(View.GONE);
                    }
                    //退货售后
                    if (countShouhou > 0 && countShouhou <= 99) {

                        mDeposit.setVisibility(View.VISIBLE);
                        mDeposit.setText("" + countShouhou);
                    } else if (countShouhou > 99) {
                        mDeposit.setVisibility(View.VISIBLE);
                        mDeposit.setText("99");
                    } else if (countShouhou == 0 || countShouhou < 0) {
                        mDeposit.setVisibility(View.GONE);
                    }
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
     * The list of ids has to match the cases in the switch below. An id left out of this
     * annotation never reaches the method.
     */
    @OnClick({R.id.mypage_myxinxi, R.id.mypage_lookdingdan, R.id.mypage_dafukuan, R.id.mypage_daifahuo, R.id.mypage_daishouhuo, R.id.mypage_yiwancheng, R.id.mypage_wallet, R.id.mypage_tuihuoshouhou, R.id.mypage_zaixiankefu, R.id.mypage_mybaobiao, R.id.mypage_xinpinxuqiu, R.id.mypage_guanyuwomen, R.id.mypage_changjianwenti, R.id.mypage_storemanage, R.id.mypage_shouhouguize, R.id.mypage_fuwutiaokuan, R.id.mypage_addressguanli,R.id.tv_Set})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.tv_Set://设置
                intent.setClass(getActivity(), SetActivity.class);
                startActivity(intent);
                break;
            // The address row opens the same profile screen, but without a request code, so
            // returning from it does not reload the page.
            case R.id.mypage_addressguanli:
                intent.setClass(getActivity(), UserinformationActivity.class);
                startActivity(intent);

                break;
            case R.id.mypage_myxinxi://个人信息
                intent.setClass(getActivity(), UserinformationActivity.class);
                // Request code 10 is checked in onActivityResult, which reloads the page so any
                // profile changes appear.
                startActivityForResult(intent, 10);
                break;
            case R.id.mypage_lookdingdan://全部订单
                // The five order rows all open AllordersActivity and differ only in "lei": 0 for
                // all orders, then 1 to 4 for awaiting payment, awaiting shipment, awaiting
                // receipt and completed, in the order of these cases.
                bundle.putInt("lei", 0);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), AllordersActivity.class);
                startActivity(intent);
                break;
            case R.id.mypage_dafukuan://代付款
                bundle.putInt("lei", 1);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), AllordersActivity.class);
                startActivity(intent);
                break;
            case R.id.mypage_daifahuo://代发货
                bundle.putInt("lei", 2);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), AllordersActivity.class);
                startActivity(intent);

                break;
            case R.id.mypage_daishouhuo://待收货
                bundle.putInt("lei", 3);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), AllordersActivity.class);
                startActivity(intent);
                break;
            case R.id.mypage_yiwancheng://已完成
                bundle.putInt("lei", 4);
                intent.putExtras(bundle);
                intent.setClass(getActivity(), AllordersActivity.class);
                startActivity(intent);

                break;
            case R.id.mypage_wallet://我的钱包
                intent.setClass(getActivity(), MyWalletActivity.class);
                // Passes the balance from the last load, or 0.0 if no load has succeeded yet.
                intent.putExtra("yue", money);
                startActivity(intent);
                break;
            case R.id.mypage_tuihuoshouhou://退换货售后
                intent.setClass(getActivity(), RefunddepositActivity.class);
                // Passes the stored phone number, which is null before the first successful load.
                intent.putExtra("tel", telephone);
                startActivity(intent);

                break;
            case R.id.mypage_zaixiankefu://在线客服
                // A chat session that is already logged in opens the conversation at once.
                // Otherwise the client first logs in with the stored phone number, and the chat
                // opens only after login succeeds.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    Intent intent1 = new IntentBuilder(getActivity()).
                            setServiceIMNumber("SERVICE_IM_NUMBER_PLACEHOLDER"). // 客服IM号
                            setTitleName("客服").
                            setShowUserNick(true).
                            build();
                    // The chat is opened from the host activity rather than the fragment, so no
                    // result comes back to this fragment.
                    getActivity().startActivity(intent1);
                } else {
                    //账号SDK登录
                    ChatClient.getInstance().login(telephone, "CHAT_PASSWORD_PLACEHOLDER", new Callback() {
                        @Override
                        public void onSuccess() {
                            //设置消息中客服的昵称和头像
                            ECApplication.uip_instance.setUserProfileProvider(new UIProvider.UserProfileProvider() {
                                @Override
                                public void setNickAndAvatar(Context context, Message message, ImageView avatarImageView, final TextView nicknameTextView) {
                                    // Only received messages use the agent's details; sent
                                    // messages fall to the else branch and show the default
                                    // avatar.
                                    if (message.direct() == Message.Direct.RECEIVE) {
                                        final AgentInfo agentInfo = MessageHelper.getAgentInfo(message);

                                        if (nicknameTextView != null) {
                                            // The sender id is shown first and overwritten only
                                            // when the agent info carries a non-empty nickname.
                                            nicknameTextView.setText(message.from());
                                            if (agentInfo != null) {
                                                if (!TextUtils.isEmpty(agentInfo.getNickname())) {
                                                    nicknameTextView.setText(agentInfo.getNickname());
                                                }
                                            }
                                        }

                                        if (avatarImageView != null) {
                                            // The do/while(false) works as a block that break can
                                            // leave. Each missing piece of data jumps straight to
                                            // the default avatar below, and a successful Glide
                                            // request returns before reaching it.
                                            do {
                                                if (agentInfo == null) {
                                                    break;
                                                }
                                                String avatar = agentInfo.getAvatar();
                                                if (TextUtils.isEmpty(avatar)) {
                                                    break;
                                                }
                                                if (!avatar.startsWith("http")){
                                                    avatar = "http:" + avatar;
                                                }
                                                // Glide crops the avatar to a circle and caches it
                                                // on disk, and shows the default avatar while the
                                                // image loads.
                                                Glide.with(context)
                                                        .load(avatar)
                                                        .apply(RequestOptions.placeholderOf(R.drawable.hd_default_avatar)
                                                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                .circleCrop()).into(avatarImageView);
                                                // Returning here skips the fallback line after the
                                                // loop, which would otherwise overwrite the
                                                // request's target with the default image.
                                                return;
                                            } while (false);
                                            avatarImageView.setImageResource(R.drawable.hd_default_avatar);
                                        }
                                    } else {
                                        if (avatarImageView != null) {
                                            avatarImageView.setVisibility(View.VISIBLE);
                                            avatarImageView.setImageResource(R.drawable.hd_default_avatar);
                                        }
                                    }
                                }
                            });
                            Log.e("TAG", "Login+SUCCESS");
                            // The callback can arrive after the fragment has been detached, and
                            // with no activity there is nothing to start the chat from.
                            if (getActivity() == null) return;
                            Intent intent1 = new IntentBuilder(getActivity()).
                                    setServiceIMNumber("SERVICE_IM_NUMBER_PLACEHOLDER"). // 客服IM号
                                    setTitleName("客服").
                                    setShowUserNick(true).
                                    build();
                            getActivity().startActivity(intent1);
                        }

                        @Override
                        public void onError(int code, String error) {
                            // A failed login is only logged, so the user sees no chat and no
                            // message.
                            Log.e("TAG", "error" + code + error);
                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }
                    });
                }

                break;

            case R.id.mypage_mybaobiao://我的报表

                intent.setClass(getActivity(), MyReportActivity.class);
                startActivity(intent);
                break;
            case R.id.mypage_xinpinxuqiu://新品需求
                intent.setClass(getActivity(), NewproductdemandActivity.class);
                startActivity(intent);
                break;
            case R.id.mypage_guanyuwomen://关于我们

                intent.setClass(getActivity(), GuanyuwomenActivity.class);
                startActivity(intent);
                break;
            case R.id.mypage_changjianwenti://常见问题

                intent.setClass(getActivity(), CommonproblemActivity.class);
                startActivity(intent);
                break;
            case R.id.mypage_storemanage://店铺管理
                intent.setClass(getActivity(), StoremanagementActivity.class);
                startActivity(intent);
                break;
            case R.id.mypage_shouhouguize://售后规则
                intent.setClass(getActivity(), ShouhouguizeActivity.class);
                startActivity(intent);
                break;
            case R.id.mypage_fuwutiaokuan://服务条款

                intent.setClass(getActivity(), FuwutiaokuanActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView. This is why callbacks from
        // pending requests check getView() before touching any widget.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the profile screen uses request code 10. The result code is not checked, so the
        // page reloads even when that screen is cancelled.
        if (requestCode == 10) {
            initview();
        }
    }

}
