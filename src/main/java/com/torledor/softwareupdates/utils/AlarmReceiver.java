/*
 * Posts a fixed notification whenever its broadcast arrives; tapping it opens MainActivity above
 * that activity's declared parent stack. The pending intent is built first, then the notification.
 * On Android O and later the channel is created before notify, because a notification bound to an
 * unregistered channel is not shown. Posting always uses id 0, so each new broadcast replaces the
 * earlier notification instead of adding another.
 */
package com.torledor.softwareupdates.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.SoftwareUpdate.AppsUpdate.SystemAppsUpdate.R;
import com.torledor.softwareupdates.MainActivity;

public class AlarmReceiver extends BroadcastReceiver {

    private static final String NOTIFICATION_CHANNEL_ID = "com.example.notificationDemo.channelId";

    @Override
    public void onReceive(Context context, Intent intent) {

        Intent notificationIntent = new Intent(context, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parents declared for MainActivity, so Back from the opened screen goes up
        // through them rather than straight out.
        stackBuilder.addParentStack(MainActivity.class);

        stackBuilder.addNextIntent(notificationIntent);
        int flags;
        // Android 12 and later require an explicit mutability flag on a PendingIntent. Older
        // versions get FLAG_ONE_SHOT, which lets the intent be sent only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        } else {
            flags = PendingIntent.FLAG_ONE_SHOT;
        }
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(0, flags);

        Notification.Builder builder = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }

        final Notification notification;
        notification = builder.setContentTitle("Check Notification for Updates")
                .setContentText("New notification to check apps updates").setTicker("New Message Alert!")
                .setSmallIcon(R.mipmap.ic_launcher_round).setContentIntent(pendingIntent).build();

        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationChannel notificationChannel =
                    new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                            "NotificationDemo",
                            NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose id already exists does not add a second one, so repeating
            // this on each broadcast leaves a single channel.
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(0, notification);
    }
}
