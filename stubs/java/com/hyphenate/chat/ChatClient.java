// Stand-in for the Easemob customer-service SDK's ChatClient, written from this app's calls. The
// chat service cannot be had here: init keeps the options, register and login answer through the
// Callback at once (a user name is needed), and isLoggedInBefore tells whether a login succeeded.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {
    private static final ChatClient INSTANCE = new ChatClient();
    private static final int INVALID_USER_NAME = 101;
    private Options options = new Options();
    private String user;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, Options options) {
        this.options = options;
        return true;
    }

    public void register(String user, String password, Callback callback) {
        answer("register", user, callback);
    }

    public void login(String user, String password, Callback callback) {
        if (answer("login", user, callback)) {
            this.user = user;
        }
    }

    public boolean isLoggedInBefore() {
        return user != null;
    }

    private boolean answer(String what, String user, Callback callback) {
        if (options.consoleLog) {
            Log.d("ChatClient", what + " " + user);
        }
        if (TextUtils.isEmpty(user)) {
            callback.onError(INVALID_USER_NAME, "user name is empty");
            return false;
        }
        callback.onSuccess();
        return true;
    }

    public static class Options {
        private String appkey;
        private String tenantId;
        private boolean consoleLog;

        public Options setAppkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Options setConsoleLog(boolean consoleLog) {
            this.consoleLog = consoleLog;
            return this;
        }
    }
}
