/*
 * Builds notifications on one high-importance channel and posts them, all in one group, with
 * increasing ids taken from nextId. show posts one notification with the default sound, vibration
 * and lights. showMuch posts the message silently and then reposts the group summary under
 * SUMMARY_ID, so repeated calls replace one summary instead of adding more. On Android 8 and
 * later, setNotificationChannel has to run before anything is posted, because the builder names
 * the channel by CHANNEL_ID.
 */
package com.dalnelor.attachment.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Local notifications for chat messages received while the app is in the background. show
 * alerts (sound, vibration); showMuch adds the following messages to the same group quietly.
 */
object LinNotify {
    private const val CHANNEL_ID = "message"
    private const val CHANNEL_NAME = "消息通知"
    private const val GROUP_KEY = "com.dalnelor.attachment.MESSAGES"
    private const val SUMMARY_ID = 0

    /**
     * Starts at 1, so it stays apart from SUMMARY_ID (0); each notify call without an explicit id
     * takes the next value.
     */
    private var nextId = 1

    fun setNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(true)
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    fun show(context: Context, title: String?, text: String?, pendingIntent: PendingIntent?) {
        notify(context, builder(context, title, text, pendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_ALL))
    }

    fun showMuch(context: Context, title: String?, text: String?, pendingIntent: PendingIntent?) {
        notify(context, builder(context, title, text, pendingIntent).setOnlyAlertOnce(true)
            .setSilent(true))
        // The summary reuses the latest title and text, and its fixed id makes it replace the
        // previous summary each time.
        notify(context, builder(context, title, text, pendingIntent).setGroupSummary(true)
            .setSilent(true), SUMMARY_ID)
    }

    private fun builder(context: Context, title: String?, text: String?, pendingIntent: PendingIntent?): NotificationCompat.Builder {
        // Falls back to the platform chat icon when the app has no icon resource (id 0).
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setGroup(GROUP_KEY)
    }

    /**
     * The default nextId++ is evaluated on each call, so only calls that give no id advance the
     * counter.
     */
    private fun notify(context: Context, builder: NotificationCompat.Builder, id: Int = nextId++) {
        try {
            NotificationManagerCompat.from(context).notify(id, builder.build())
        } catch (e: SecurityException) {
            // POST_NOTIFICATIONS not granted: the message stays in the app only.
        }
    }
}
