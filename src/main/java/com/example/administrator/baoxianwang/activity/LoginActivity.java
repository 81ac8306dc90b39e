/*
 * Login screen: on start it logs in automatically from stored preferences, and otherwise waits for
 * the user to submit a name and password to the server. On success both paths pass the user id to
 * URLS.setUser_id and start HomeActivity with extra "fenlei" = 1. Both also start a separate
 * chat-service login, which registers a provider that sets the nickname and avatar for each
 * message. Stored login data (keys "userID", "telenumber", "userPwd") lives in the SPUtils store
 * named after the package. It is cleared on the register and password-retrieval taps, on a failed
 * login, and before a fresh login is written.
 */
package com.example.administrator.baoxianwang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.tu.loadingdialog.LoadingDailog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.baoxianwang.BaseActivity;
import com.example.administrator.baoxianwang.ECApplication;
import com.example.administrator.baoxianwang.OkHttpUtils;
import com.example.administrator.baoxianwang.R;
import com.example.administrator.baoxianwang.URLS;
import com.example.administrator.baoxianwang.bean.LoginBean;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.model.AgentInfo;
import com.hyphenate.helpdesk.model.MessageHelper;

/**
 * @des 登陆
 */
public class LoginActivity extends BaseActivity {

    /**
     * Filled by LoginActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.login_name)
    EditText loginName;
    @BindView(R.id.login_mima)
    EditText loginMima;
    @BindView(R.id.login_loginlayout)
    FrameLayout loginLoginlayout;
    @BindView(R.id.login_lijizhuce)
    TextView loginLijizhuce;
    @BindView(R.id.login_lijizhaohui)
    TextView loginLijizhaohui;
    /**
     * Created in initViewsAndEvents; shown while the server login request is pending and dismissed
     * in either callback.
     */
    private LoadingDailog dialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only delegates; the new intent is not stored, so getIntent() still returns the intent
        // that first started this screen.
        super.onNewIntent(intent);
    }

    @Override
    protected void initViewsAndEvents() {
        // Built before the auto-login check so the dialog exists whenever initview later runs;
        // back or an outside touch can cancel it.
        LoadingDailog.Builder loadBuilder = new LoadingDailog.Builder(this)
                .setMessage("正在登陆...")
                .setCancelable(true)
                .setCancelOutside(true);
        dialog = loadBuilder.create();

        SPUtils sp = SPUtils.getInstance(getPackageName());
        // A missing "userID" reads as -1 in SPUtils, so auto-login needs both a stored id and a
        // non-empty "telenumber". For example, after a register tap has cleared the store, id is
        // -1 and the form stays on screen.
        int id = sp.getInt("userID");
        String name = sp.getString("telenumber");
        if (id != -1 && !TextUtils.isEmpty(name)) {
            URLS.setUser_id(id);
            Intent intent = new Intent();
            intent.setClass(this, HomeActivity.class);
            Bundle b = new Bundle();
            // HomeActivity receives "fenlei" = 1 on both login paths.
            b.putInt("fenlei", 1);
            intent.putExtras(b);
            startActivity(intent);
            //环信
            ChatClient.getInstance().login(name, "CHAT_PASSWORD_PLACEHOLDER", new Callback() {//回调
                @Override
                public void onSuccess() {
                    Log.e("TAG", "Login+SUCCESS");
                    //监听
                    ECApplication.uip_instance.setUserProfileProvider(new UIProvider.UserProfileProvider() {
                        @Override
                        public void setNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView) {
                            if (message.direct() == Message.Direct.RECEIVE) {
                                // 设置昵称与头像
                                AgentInfo agentInfo = MessageHelper.getAgentInfo(message);
                                if (usernickView != null) {
                                    // The sender id is the fallback; an agent nickname, when
                                    // present and non-empty, overwrites it.
                                    usernickView.setText(message.from());
                                    if (agentInfo != null && !TextUtils.isEmpty(agentInfo.getNickname())) {
                                        usernickView.setText(agentInfo.getNickname());
                                    }
                                }

                                if (userAvatarView != null) {
                                    String avatarPath = "";
                                    if (agentInfo != null && !TextUtils.isEmpty(agentInfo.getAvatar())) {
                                        avatarPath = agentInfo.getAvatar();
                                    }

                                    if (!TextUtils.isEmpty(avatarPath)) {
                                        if (!avatarPath.startsWith("http")) {
                                            avatarPath = "http:" + avatarPath;
                                        }
                                        // Loads the avatar round-cropped and cached on disk,
                                        // showing the default avatar until the image arrives.
                                        Glide.with(context)
                                                .load(avatarPath)
                                                .apply(RequestOptions.placeholderOf(R.drawable.hd_default_avatar)
                                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                        .circleCrop())
                                                .into(userAvatarView);
                                    } else {
                                        // With no agent avatar, the default image is set
                                        // explicitly.
                                        userAvatarView.setImageResource(R.drawable.hd_default_avatar);
                                    }
                                }
                            } else {
                                // 自己发出的消息使用默认头像
                                if (userAvatarView != null) {
                                    // Outgoing messages always show the default avatar, and the
                                    // view is forced visible.
                                    userAvatarView.setVisibility(View.VISIBLE);
                                    userAvatarView.setImageResource(R.drawable.hd_default_avatar);
                                }
                            }
                        }
                    });

                }

                @Override
                public void onError(int code, String error) {
                    Log.e("TAG", "error" + code + error);
                    // On this auto-login path a chat login error is also shown as a toast; the
                    // manual path below only logs it.
                    ToastUtils.showShort("error" + code + error);
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });

            // Finishes open LoginActivity instances, so this screen is not left under
            // HomeActivity.
            ActivityUtils.finishActivity(LoginActivity.class);
        }
    }

    @OnClick({R.id.login_lijizhuce, R.id.login_lijizhaohui, R.id.login_loginlayout})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        SPUtils sp = SPUtils.getInstance(getPackageName());
        // All three bound views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.login_lijizhaohui://找回密码
                // Clearing the stored login before leaving means the next start of this screen
                // will not log in automatically.
                sp.clear();
                intent.setClass(this, RetrievepasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.login_lijizhuce://注册
                sp.clear();
                intent.setClass(this, RegisteredActivity.class);
                startActivity(intent);
                break;
            case R.id.login_loginlayout:
                // Submits the form; validation and the request happen in initview.
                initview();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, closes every activity in the app's stack, so Back here
        // leaves the app.
        ActivityUtils.finishAllActivities();
    }

    private void initview() {
        // Both inputs are trimmed, so entries of only whitespace count as empty and trigger the
        // toast below.
        String name = this.loginName.getText().toString().trim();
        String password = this.loginMima.getText().toString().trim();

        if (!name.equals("") && !password.equals("")) {
            // Shown only when a request is actually sent; both callbacks dismiss it.
            dialog.show();
            OkHttpUtils.get(URLS.getFirstlogin(name, password), new OkHttpUtils.ResultCallback<LoginBean>() {

                @Override
                public void onSuccess(LoginBean response) {
                    dialog.dismiss();
                    // Only result 1 counts as success; any other value shows the server's message
                    // and wipes the stored login.
                    if (response.getResult() == 1) {
                        //环信
                        ChatClient.getInstance().login(response.getData().getUserName(), "CHAT_PASSWORD_PLACEHOLDER", new Callback() {//登录回调
                            @Override
                            public void onSuccess() {
                                Log.e("TAG", "Login+SUCCESS");
                                //监听
                                ECApplication.uip_instance.setUserProfileProvider(new UIProvider.UserProfileProvider() {
                                    @Override
                                    public void setNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView) {
                                        if (message.direct() == Message.Direct.RECEIVE) {
                                            // 设置昵称与头像
                                            AgentInfo agentInfo = MessageHelper.getAgentInfo(message);
                                            if (usernickView != null) {
                                                usernickView.setText(message.from());
                                                if (agentInfo != null && !TextUtils.isEmpty(agentInfo.getNickname())) {
                                                    usernickView.setText(agentInfo.getNickname());
                                                }
                                            }

                                            if (userAvatarView != null) {
                                                String avatarPath = "";
                                                if (agentInfo != null && !TextUtils.isEmpty(agentInfo.getAvatar())) {
                                                    avatarPath = agentInfo.getAvatar();
                                                }

                                                if (!TextUtils.isEmpty(avatarPath)) {
                                                    if (!avatarPath.startsWith("http")) {
                                                        avatarPath = "http:" + avatarPath;
                                                    }
                                                    Glide.with(context)
                                                            .load(avatarPath)
                                                            .apply(RequestOptions.placeholderOf(R.drawable.hd_default_avatar)
                                                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                                                    .circleCrop())
                                                            .into(userAvatarView);
                                                } else {
                                                    userAvatarView.setImageResource(R.drawable.hd_default_avatar);
                                                }
                                            }
                                        } else {
                                            // 自己发出的消息使用默认头像
                                            if (userAvatarView != null) {
                                                userAvatarView.setVisibility(View.VISIBLE);
                                                userAvatarView.setImageResource(R.drawable.hd_default_avatar);
                                            }
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onError(int code, String error) {
                                Log.e("TAG", "error" + code + error);
                            }

                            @Override
                            public void onProgress(int progress, String status) {

                            }
                        });
                        ToastUtils.showShort("登陆成功");
                        // The same customer id is both stored and passed to URLS, so the in-memory
                        // value matches the one the next auto-login reads.
                        int user_id = response.getData().getCustomerId();

                        SPUtils sp = SPUtils.getInstance(getPackageName());
                        // Cleared first so no key from an earlier account survives. The true flag
                        // commits each write synchronously, so the values are on disk before
                        // HomeActivity starts.
                        sp.clear();
                        sp.put("telenumber", response.getData().getUserName(), true);
                        sp.put("userPwd", response.getData().getUserPwd(), true);
                        sp.put("userID", response.getData().getCustomerId(), true);
                        URLS.setUser_id(user_id);
                        Intent intent = new Intent();
                        intent.setClass(LoginActivity.this, HomeActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("fenlei", 1);
                        intent.putExtras(b);
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(response.getMsg());
                        SPUtils.getInstance(getPackageName()).clear();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // On request failure the dialog is dismissed and the stored login wiped, and
                    // no message is shown.
                    dialog.dismiss();
                    SPUtils.getInstance(getPackageName()).clear();

                }
            });
        } else {
            ToastUtils.showShort("请填写完整信息！！！");
        }
    }
}
