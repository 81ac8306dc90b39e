/*
 * Builds and posts one notification under a fixed id, so each sendNotification call replaces the
 * previous one instead of adding another. The constructor creates the channel on Android 8 and
 * later, before any notify call uses CHANNEL_ID.
 */
package com.example.administrator.baoxianwang.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.example.administrator.baoxianwang.R;

/**
 * The progress notification of the app update download.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "update";
    /**
     * cancel uses the same id, so it removes whichever notification sendNotification posted last.
     */
    private static final int NOTIFICATION_ID = 1;
    private Context context;
    private NotificationManager manager;

    public NotificationUtils(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 on a notification shows only in a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
    }

    /**
     * progress runs 0 to 100; 100 ends the download and leaves a plain notification.
     */
    public void sendNotification(String title, String content, int progress) {
        // setOnlyAlertOnce keeps repeated progress updates from sounding or vibrating again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setOnlyAlertOnce(true);
        // At 100 or more the bar and the ongoing flag are skipped, so the finished notification
        // can be swiped away.
        if (progress < 100) {
            builder.setProgress(100, progress, false).setOngoing(true);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    public void cancel() {
        manager.cancel(NOTIFICATION_ID);
    }
}
