// Stand-in for the Easemob customer-service SDK's UIProvider, written from this app's calls:
// holds the app's profile provider, which the chat screen asks to fill in the sender's name and avatar.
package com.hyphenate.helpdesk.easeui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.Message;

public class UIProvider {
    private static final UIProvider INSTANCE = new UIProvider();
    private UserProfileProvider userProfileProvider;

    public static UIProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Nothing to set up: the stand-in chat screen needs only the profile provider.
    }

    public void setUserProfileProvider(UserProfileProvider userProfileProvider) {
        this.userProfileProvider = userProfileProvider;
    }

    public UserProfileProvider getUserProfileProvider() {
        return userProfileProvider;
    }

    public interface UserProfileProvider {
        void setNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView);
    }
}
