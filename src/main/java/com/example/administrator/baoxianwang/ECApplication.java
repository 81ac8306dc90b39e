/*
 * Application subclass that sets up the customer-service chat SDK and crash reporting when the
 * process starts, then logs a remembered user back in. onCreate stores the static instance, runs
 * init to configure ChatClient and the UIProvider, starts crash reporting, installs MultiDex and
 * finally calls login. login reads the saved user id and phone number from preferences, publishes
 * the id through URLS, and on chat login success installs a profile provider that chooses
 * nicknames and avatars for chat messages. uip_instance is state that init fills and login's
 * callback uses, so init must run before login.
 */
package com.example.administrator.baoxianwang;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.administrator.baoxianwang.activity.LoginActivity;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.model.AgentInfo;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Iterator;
import java.util.List;

public class ECApplication extends Application {

    /**
     * Assigned only once the chat SDK init succeeds; it stays null otherwise.
     */
    public static UIProvider uip_instance;

    /**
     * Set in onCreate, so getApplication returns null before the framework has created the
     * application.
     */
    private static  ECApplication instance;
    public static  ECApplication getApplication(){
        return instance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before init so any code reached during init can already call getApplication.
        instance = this;
        init();
        // The false argument turns off the crash reporter's debug mode.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        MultiDex.install(this);
        // Runs last because it relies on ChatClient and uip_instance having been set up by init.
        login();
    }

    /**
     * 初始化方法
     */
    private void init() {
        /**初始化环信*/
        ChatClient.Options options = new ChatClient.Options();

        // 客服应用 appkey
        options.setAppkey("YOUR_EASEMOB_APP_KEY");

        // 客服租户id
        options.setTenantId("YOUR_TENANT_ID");

        //初始化 sdk
        if (!ChatClient.getInstance().init(this, options)) {
            // A failed SDK init skips the UI setup below, leaving uip_instance unset.
            return;
        }

        // 初始化客服UI
        uip_instance = UIProvider.getInstance();
        uip_instance.init(this);

        //开启客服日志
        ChatClient.getInstance().init(
                this,
                new ChatClient.Options().setConsoleLog(true)
        );

    }

    private void login(){
        // The preferences file is named after the package, and the saved id and phone number are
        // read from it.
        SPUtils sp = SPUtils.getInstance(this.getPackageName());
        int user = sp.getInt("userID");
        String account  = sp.getString("telenumber");
        // SPUtils.getInt returns -1 for a missing key, so both checks together mean a user was
        // saved earlier; otherwise login does nothing.
        if (user != -1 && !TextUtils.isEmpty(account)){
            // The id is published before the chat login starts, so it is set whether or not the
            // chat login later succeeds.
            URLS.setUser_id(user);
            ChatClient.getInstance().login(account, "YOUR_CHAT_PASSWORD", new Callback() {
        @Override
        public void onSuccess() {
            Log.e("TAG", "Login+SUCCESS");
            // The provider is installed only after a successful login and uses the uip_instance
            // that init created.
            uip_instance.setUserProfileProvider(new UIProvider.UserProfileProvider(){
                @Override
                public void setNickAndAvatar(Context context,
                                             Message message, ImageView userAvatarView, TextView usernickView) {
                    // Incoming messages get agent details; outgoing ones only get the default
                    // avatar made visible.
                    if (message.direct() == Message.Direct.RECEIVE) {
                        AgentInfo agent = MessageHelper.getAgentInfo(message);

                        if (usernickView != null) {
                            // The sender id is shown first and is replaced by the agent nickname
                            // when the message carries a non-empty one.
                            usernickView.setText(message.from());
                            if (agent != null &&
                                    !TextUtils.isEmpty(agent.getNickname())) {
                                usernickView.setText(agent.getNickname());
                            }
                        }
                        if (userAvatarView != null) {
                            if (agent != null &&
                                    !TextUtils.isEmpty(agent.getAvatar())) {
                                String avatar = agent.getAvatar();
                                if (!TextUtils.isEmpty(avatar)) {
                                    if (!avatar.startsWith("http")) {
                                        avatar = "http:" + avatar;
                                    }
                                    // The placeholder shows while loading, every size variant is
                                    // disk-cached, and the image is cropped to a circle.
                                    RequestOptions requestOptions = RequestOptions.placeholderOf(R.drawable.hd_default_avatar)
                                            .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop();
                                    Glide.with(context)
                                            .load(avatar)
                                            .apply(requestOptions)
                                            .into(userAvatarView);
                                    // Returning here keeps the default-avatar line below from
                                    // overwriting the Glide load.
                                    return;
                                }
                            }
                            // Reached when the message has no agent info or the agent has no
                            // avatar.
                            userAvatarView.setImageResource(R.drawable.hd_default_avatar);
                        }
                    } else {
                        if (userAvatarView != null) {
                            userAvatarView.setVisibility(View.VISIBLE);
                            userAvatarView.setImageResource(R.drawable.hd_default_avatar);

                        }
                    }
                }
            });
        }
        @Override
        public void onError(int i, String s) {
            // A failure is logged and shown as a short toast with the error code and text; nothing
            // retries it.
            Log.e("TAG", "error" + i + s);
            ToastUtils.showShort("error" + i + s);
        }

        @Override
        public void onProgress(int i, String s) {

        }
    });

            // Runs right after the asynchronous chat login is started, without waiting for its
            // result.
            ActivityUtils.finishActivity(LoginActivity.class);
        }
    }

    /**
     * Scans the running app processes for the given pid and returns that process's name, or null
     * when no entry matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
        Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();
        this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = i.next();
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }
}
