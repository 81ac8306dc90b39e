// Stand-in for the Easemob customer-service SDK's IntentBuilder, written from this app's calls:
// builds the Intent that opens the (stand-in) chat screen with the given service number and title.
package com.hyphenate.helpdesk.easeui.util;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;

public class IntentBuilder {
    private final Context context;
    private String serviceIMNumber;
    private String titleName;
    private boolean showUserNick;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    public IntentBuilder setServiceIMNumber(String serviceIMNumber) {
        this.serviceIMNumber = serviceIMNumber;
        return this;
    }

    public IntentBuilder setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    public IntentBuilder setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
        return this;
    }

    public Intent build() {
        return new Intent(context, ChatActivity.class)
                .putExtra(ChatActivity.EXTRA_SERVICE_IM_NUMBER, serviceIMNumber)
                .putExtra(ChatActivity.EXTRA_TITLE_NAME, titleName)
                .putExtra(ChatActivity.EXTRA_SHOW_USER_NICK, showUserNick);
    }
}
