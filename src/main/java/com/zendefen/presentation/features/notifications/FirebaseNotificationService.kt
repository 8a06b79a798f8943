/*
 * Turns incoming push messages that carry a notification payload into local notifications that
 * open BaseActivity. Each data entry whose key passes isActionType gets its own notification,
 * carrying only that key and value as an intent extra, so a message with two action keys posts two
 * notifications. Messages without a notification part, or with empty data, post none. A refreshed
 * token is only logged.
 */
package com.zendefen.presentation.features.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.zendefen.android.sporteventz.R
import com.zendefen.presentation.activity.BaseActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Date
import app.notifications.NotificationAction

class FirebaseNotificationService : FirebaseMessagingService() {
    ///region Functions
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("onMessageReceived", "Message: " + remoteMessage.from)

        // The notification part supplies the title and body, so messages without it are ignored.
        remoteMessage.notification?.let { notification ->

            remoteMessage.data.takeIf { it.isNotEmpty() }?.forEach { entry ->
                if (NotificationAction.NotificationActionCompanion.isActionType(entry.key)) {
                    sendNotification(entry.key, entry.value, notification)
                }
            }
        }
    }

    override fun onNewToken(newToken: String) {
        Log.d("onNewToken", "Firebase Token: $newToken")
    }
    ///endregion

    ///region Methods
    private fun sendNotification(key: String, value: String, notification: RemoteMessage.Notification) {
        // Holds only this entry, so the activity sees one action per notification.
        val extras = Bundle()
        extras.putString(key, value)

        val resultIntent = Intent(this, BaseActivity::class.java)
        resultIntent.putExtras(extras)

        val builder = TaskStackBuilder.create(this)
        // Builds a back stack of the activity's declared parents, so navigating back from the
        // opened activity follows that stack.
        builder.addNextIntentWithParentStack(resultIntent)

        // The current millisecond time is truncated to its low 32 bits, which can be negative.
        // Equal codes with FLAG_UPDATE_CURRENT reuse one pending intent and overwrite its extras.
        val requestCode = System.currentTimeMillis().toInt()
        val resultPendingIntent = builder.getPendingIntent(requestCode, PendingIntent.FLAG_UPDATE_CURRENT)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The same channel id is given here and again in setChannelId below.
        val pushNotification = NotificationCompat.Builder(this, "promotions_notification_channel_sport_eventz")
            .apply {
                setSmallIcon(R.drawable.notification_icon)
                setContentTitle(notification.title)
                setContentText(notification.body)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(resultPendingIntent)
                setChannelId("promotions_notification_channel_sport_eventz")
                setColor(ContextCompat.getColor(this@FirebaseNotificationService, R.color.colorPrimary))

                setPriority(NotificationCompat.PRIORITY_HIGH)
            }
            .build()

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The id also comes from the truncated time, so two notifications posted in the same
        // millisecond share an id and the second replaces the first.
        notificationManager.notify(Date().time.toInt(), pushNotification)
    }
    ///endregion
}
