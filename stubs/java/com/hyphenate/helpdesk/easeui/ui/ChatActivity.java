// Stand-in for the Easemob customer-service SDK's chat screen, written from this app's calls. The
// chat service cannot be had here, so the screen shows the title and the service number it was
// given, the service's name and avatar as the app's profile provider sets them, and says that
// chatting is not available. Its views are built in code; it has no resources of its own.
package com.hyphenate.helpdesk.easeui.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.UIProvider;

public class ChatActivity extends Activity {
    public static final String EXTRA_SERVICE_IM_NUMBER = "service_im_number";
    public static final String EXTRA_TITLE_NAME = "title_name";
    public static final String EXTRA_SHOW_USER_NICK = "show_user_nick";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String serviceIMNumber = getIntent().getStringExtra(EXTRA_SERVICE_IM_NUMBER);
        String titleName = getIntent().getStringExtra(EXTRA_TITLE_NAME);
        setTitle(titleName);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);

        TextView title = new TextView(this);
        title.setText(titleName);
        title.setTextSize(20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        TextView number = new TextView(this);
        number.setText("客服号: " + serviceIMNumber);

        ImageView avatar = new ImageView(this);
        int size = 3 * pad;
        TextView nick = new TextView(this);
        nick.setText(serviceIMNumber);
        nick.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_USER_NICK, false) ? View.VISIBLE : View.GONE);
        UIProvider.UserProfileProvider provider = UIProvider.getInstance().getUserProfileProvider();
        if (provider != null) {
            provider.setNickAndAvatar(this, new Message(Message.Direct.RECEIVE, serviceIMNumber, null), avatar, nick);
        }
        LinearLayout service = new LinearLayout(this);
        service.setGravity(Gravity.CENTER_VERTICAL);
        service.addView(avatar, new LinearLayout.LayoutParams(size, size));
        service.addView(nick);

        TextView note = new TextView(this);
        note.setText("在线客服暂不可用");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.addView(title);
        root.addView(number);
        root.addView(service);
        root.addView(note);
        setContentView(root);
    }
}
