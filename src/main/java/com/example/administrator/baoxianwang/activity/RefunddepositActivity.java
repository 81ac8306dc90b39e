/*
 * Shows the current user's deposit orders on two tabs, each with its own list field, adapter and
 * layout. One list is filled by a request made with 0 as the second argument, the other by a
 * request made with 1. initViewsAndEvents wires both adapters and their item clicks, which open
 * DetailsdepositorderActivity with the tapped row's order number, then loads only the first tab.
 * Tapping a tab radio button hides the other layout, empties both lists and refetches only the
 * chosen one. Either image button opens a customer-service chat, first logging in with the phone
 * number from the intent when the chat client has no earlier login.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.ECApplication;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.adapter.MayapplyforAdapter;
import com.example.administrator.baoxianwang.adapter.RefunddepositAdapter;
import com.example.administrator.baoxianwang.bean.RefunddepositBean;
import com.example.administrator.baoxianwang.utils.ToastUtil;
import com.example.administrator.baoxianwang.view.MyListView;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.hyphenate.helpdesk.model.AgentInfo;
import com.hyphenate.helpdesk.model.MessageHelper;

import java.util.ArrayList;
import java.util.List;

public class RefunddepositActivity extends BaseActivity {

    @BindView(R.id.refunddeposit_aginback)
    ImageView refunddepositAginback;
    @BindView(R.id.refunddeposit_mayapplyfor)
    RadioButton refunddepositMayapplyfor;
    @BindView(R.id.refunddeposit_hasappliedfor)
    RadioButton refunddepositHasappliedfor;
    @BindView(R.id.xiadan_radiogroup)
    RadioGroup xiadanRadiogroup;
    @BindView(R.id.refunddeposit_listview1)
    MyListView refunddepositListview1;
    @BindView(R.id.refunddeposit_image1)
    ImageView refunddepositImage1;
    @BindView(R.id.refunddeposit_layout1)
    LinearLayout refunddepositLayout1;
    @BindView(R.id.refunddeposit_listview2)
    MyListView refunddepositListview2;
    @BindView(R.id.refunddeposit_image2)
    ImageView refunddepositImage2;
    @BindView(R.id.refunddeposit_layout2)
    LinearLayout refunddepositLayout2;
    private String orderno;
    private MayapplyforAdapter mayapplyforAdapter;
    /**
     * Rows for the first tab. The adapter is built over this list and the item click indexes into
     * it, so it is refilled in place with clear and addAll rather than replaced.
     */
    private List<RefunddepositBean.DataBean> mlist=new ArrayList<>();
    /**
     * Rows for the second tab, kept the same way as mlist and read by the second list's item
     * click.
     */
    private List<RefunddepositBean.DataBean> mmlist=new ArrayList<>();
    private RefunddepositAdapter refunddepositAdapter;
    /**
     * Phone number from the intent extra "tel", used as the chat login user name. getStringExtra
     * gives null when the extra is absent.
     */
    private String tel;

    @Override
    protected void initViewsAndEvents() {
        tel = getIntent().getStringExtra("tel");
        // Adapters are created before any request runs, so the callbacks always have an adapter to
        // notify.
        mayapplyforAdapter=new MayapplyforAdapter(this,mlist);
        refunddepositListview1.setAdapter(mayapplyforAdapter);
        refunddepositListview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(RefunddepositActivity.this, DetailsdepositorderActivity.class);
                // position is valid for mlist only while the adapter shows this same list, which
                // is why both lists are only ever changed in place and then notified.
                intent.putExtra("orderID",mlist.get(position).getOrderNo());
                startActivity(intent);
            }
        });
        refunddepositAdapter=new RefunddepositAdapter(this,mmlist);
        refunddepositListview2.setAdapter(refunddepositAdapter);
        refunddepositListview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(RefunddepositActivity.this,DetailsdepositorderActivity.class);
                intent.putExtra("orderID",mmlist.get(position).getOrderNo());
                startActivity(intent);
            }
        });
        // Only the first tab is fetched at start. The second list stays empty until its tab button
        // is tapped.
        getMayapplyfor();
    }

    /**
     * Requests the first tab's orders for URLS.getUser_id() with 0 as the second argument. On
     * result 1 the list contents are replaced and the adapter notified; any other result shows the
     * server's msg as a toast. A network failure leaves the list as it was and shows nothing.
     */
    private void getMayapplyfor() {
        OkHttpUtils.get(URLS.getMayapplyfor(URLS.getUser_id(), 0), new OkHttpUtils.ResultCallback<RefunddepositBean>() {
            @Override
            public void onSuccess(RefunddepositBean bean) {
                if(bean.getResult()==1){
                    // Clearing before addAll makes each response replace the rows. Without it, a
                    // second load would append a copy of every order.
                    mlist.clear();
                    mlist.addAll(bean.getData());
                    mayapplyforAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showShort(getApplicationContext(),bean.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_refunddeposit;
    }

    /**
     * Nothing is read here; the extra this screen uses is read from getIntent() in
     * initViewsAndEvents.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @OnClick({R.id.refunddeposit_aginback, R.id.refunddeposit_mayapplyfor, R.id.refunddeposit_hasappliedfor, R.id.refunddeposit_image1, R.id.refunddeposit_image2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refunddeposit_aginback:
                finish();
                break;
            case R.id.refunddeposit_mayapplyfor:
                // Shows the first tab's layout and hides the second, mirroring the hasappliedfor
                // case below.
                refunddepositLayout2.setVisibility(View.GONE);
                refunddepositLayout1.setVisibility(View.VISIBLE);
                // Both lists are emptied and both adapters notified, so neither tab shows old rows
                // while the new request is pending. Only the selected tab is then refetched.
                mlist.clear();
                mmlist.clear();
                mayapplyforAdapter.notifyDataSetChanged();
                refunddepositAdapter.notifyDataSetChanged();
                getMayapplyfor();
                break;
            case R.id.refunddeposit_hasappliedfor:
                refunddepositLayout1.setVisibility(View.GONE);
                refunddepositLayout2.setVisibility(View.VISIBLE);
                mlist.clear();
                mmlist.clear();
                mayapplyforAdapter.notifyDataSetChanged();
                refunddepositAdapter.notifyDataSetChanged();
                getrefunddeposit();
                break;
            case R.id.refunddeposit_image1:
                //跳转到客服
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    // A chat login already exists, so the chat screen opens at once and the
                    // profile provider below is not set on this path.
                    startActivity(new IntentBuilder(this).setServiceIMNumber("SERVICE_IM_NUMBER_PLACEHOLDER").setTitleName("客服").setShowUserNick(true).build());
                } else {
                    // Logs in with tel as the user name. The chat screen opens only in onSuccess;
                    // onError only writes a log line, so the tap then has no visible effect.
                    ChatClient.getInstance().login(tel, "CHAT_PASSWORD_PLACEHOLDER", new Callback() {
                        @Override
                        public void onSuccess() {
                            Log.e("TAG", "Login+SUCCESS");
                            Intent intent = new IntentBuilder(RefunddepositActivity.this).setServiceIMNumber("SERVICE_IM_NUMBER_PLACEHOLDER").setTitleName("客服").setShowUserNick(true).build();
                            startActivity(intent);
                            // The profile provider is set on the static ECApplication.uip_instance
                            // after the chat is started. It decides how agent and user names and
                            // avatars are drawn in chat messages.
                            ECApplication.uip_instance.setUserProfileProvider(new UIProvider.UserProfileProvider() {
                                @Override
                                public void setNickAndAvatar(Context context, Message message, ImageView imageView, TextView textView) {
                                    //这里设置客服头像
                                    if (message.direct() == Message.Direct.RECEIVE) {
                                        AgentInfo agentInfo = MessageHelper.getAgentInfo(message);
                                        if (textView != null) {
                                            textView.setText(message.from());
                                            if (agentInfo != null && !TextUtils.isEmpty(agentInfo.getNickname())) {
                                                textView.setText(agentInfo.getNickname());
                                            }
                                        }
                                        if (imageView != null) {
                                            if (agentInfo != null && !TextUtils.isEmpty(agentInfo.getAvatar())) {
                                                String avatar = agentInfo.getAvatar();
                                                if (!TextUtils.isEmpty(avatar)) {
                                                    if (!avatar.startsWith("http")) {
                                                        avatar = "http:" + avatar;
                                                    }
                                                    // Loads the avatar, cached on disk, cropped to a
                                                    // circle, and shows the default avatar while the
                                                    // load is pending.
                                                    Glide.with(context)
                                                            .load(avatar)
                                                            .apply(RequestOptions.placeholderOf(R.drawable.hd_default_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                                                            .into(imageView);
                                                } else {
                                                    imageView.setImageResource(R.drawable.hd_default_avatar);
                                                }

                                            } else {
                                                imageView.setImageResource(R.drawable.hd_default_avatar);
                                            }
                                        }
                                    } else {
                                        // Outgoing messages always show the default avatar, and
                                        // the view is made visible in case it was hidden.
                                        if (imageView != null) {
                                            imageView.setVisibility(View.VISIBLE);
                                            imageView.setImageResource(R.drawable.hd_default_avatar);
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.e("TAG", "error" + i + s);
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                }
                break;
            case R.id.refunddeposit_image2:
                // Same flow as the refunddeposit_image1 case, written out a second time, so a
                // change to either branch needs the same change in the other.
                if (ChatClient.getInstance().isLoggedInBefore()) {
                    startActivity(new IntentBuilder(this).setServiceIMNumber("SERVICE_IM_NUMBER_PLACEHOLDER").setTitleName("客服").setShowUserNick(true).build());
                } else {
                    ChatClient.getInstance().login(tel, "CHAT_PASSWORD_PLACEHOLDER", new Callback() {
                        @Override
                        public void onSuccess() {
                            Log.e("TAG", "Login+SUCCESS");
                            Intent intent = new IntentBuilder(RefunddepositActivity.this).setServiceIMNumber("SERVICE_IM_NUMBER_PLACEHOLDER").setTitleName("客服").setShowUserNick(true).build();
                            startActivity(intent);
                            ECApplication.uip_instance.setUserProfileProvider(new UIProvider.UserProfileProvider() {
                                @Override
                                public void setNickAndAvatar(Context context, Message message, ImageView imageView, TextView textView) {
                                    //这里设置客服头像
                                    if (message.direct() == Message.Direct.RECEIVE) {
                                        AgentInfo agentInfo = MessageHelper.getAgentInfo(message);
                                        if (textView != null) {
                                            textView.setText(message.from());
                                            if (agentInfo != null && !TextUtils.isEmpty(agentInfo.getNickname())) {
                                                textView.setText(agentInfo.getNickname());
                                            }
                                        }
                                        if (imageView != null) {
                                            if (agentInfo != null && !TextUtils.isEmpty(agentInfo.getAvatar())) {
                                                String avatar = agentInfo.getAvatar();
                                                if (!TextUtils.isEmpty(avatar)) {
                                                    if (!avatar.startsWith("http")) {
                                                        avatar = "http:" + avatar;
                                                    }
                                                    Glide.with(context)
                                                            .load(avatar)
                                                            .apply(RequestOptions.placeholderOf(R.drawable.hd_default_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop())
                                                            .into(imageView);
                                                } else {
                                                    imageView.setImageResource(R.drawable.hd_default_avatar);
                                                }

                                            } else {
                                                imageView.setImageResource(R.drawable.hd_default_avatar);
                                            }
                                        }
                                    } else {
                                        if (imageView != null) {
                                            imageView.setVisibility(View.VISIBLE);
                                            imageView.setImageResource(R.drawable.hd_default_avatar);
                                        }
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(int i, String s) {
                            Log.e("TAG", "error" + i + s);
                        }

                        @Override
                        public void onProgress(int i, String s) {

                        }
                    });
                }
                break;
        }
    }
    /**
     * Same as getMayapplyfor, but requests with 1 as the second argument and fills mmlist and
     * refunddepositAdapter for the second tab.
     */
    private void getrefunddeposit() {
        OkHttpUtils.get(URLS.getMayapplyfor(URLS.getUser_id(), 1), new OkHttpUtils.ResultCallback<RefunddepositBean>() {
            @Override
            public void onSuccess(RefunddepositBean bean) {
                if(bean.getResult()==1){
                    mmlist.clear();
                    mmlist.addAll(bean.getData());
                    refunddepositAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.showShort(getApplicationContext(),bean.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {

            }
        });
    }
}
