/*
 * Shows a system notification for each incoming push message and logs new registration tokens.
 * onMessageReceived picks one of two showNotification overloads depending on whether the message
 * carries a data payload. Each overload builds a PendingIntent that opens MainBottomNavActivity,
 * makes sure a high-importance channel exists through setupNotificationChannels, and posts under
 * notification id 0. Because that id is fixed, a later message replaces whichever notification is
 * still showing rather than stacking beside it.
 */
package com.melnevan.ncm.data.common.utils

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R

class FirebaseMessagingServiceUtil : FirebaseMessagingService() {


    override fun onMessageReceived(msg: RemoteMessage) {
        try {

            println("FirebaseMessaging onMessageReceived msg:${msg} ")

            // A data payload takes priority and is read by the keys "Title", "Message" and
            // "TargetID", where a missing key passes null. Otherwise the notification block is
            // used, with the package name as the channel id.
            if (msg.data.isNotEmpty()) {
                showNotification(msg.data["Title"], msg.data["Message"], msg.data["TargetID"])
            } else {
                showNotification(
                        msg.notification?.title,
                        msg.notification?.body,
                        msg.notification?.imageUrl,
                    packageName
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only logs the refreshed token; nothing here stores it or sends it anywhere.
     */
    override fun onNewToken(p0: String) {
        super.onNewToken(p0)

        println("FirebaseMessaging onNewToken p0:$p0 ")


    }

    /**
     * id is used as the PendingIntent request code and the TargetID extra; the package name is the
     * channel id.
     */
    private fun showNotification(title: String?, message: String?, id: String?) {
        println("FirebaseMessaging showNotification title:$title message:$message id:$id")
        val intent = Intent(this, MainBottomNavActivity::class.java)
        // If MainBottomNavActivity is already in the task, CLEAR_TOP finishes the activities above
        // it instead of piling another screen on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("TargetID", id)


        // Kotlin's nullable hashCode gives 0 when id is null, so every message without a TargetID
        // shares request code 0. With FLAG_UPDATE_CURRENT, a later message with the same TargetID
        // reuses the existing PendingIntent and overwrites its extras. FLAG_MUTABLE declares
        // mutability explicitly, which Android 12 and later require.
        val pendingIntent = PendingIntent.getActivity(
            this, id.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this)
            .setSmallIcon(R.drawable.ic_app_logo)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setChannelId(packageName)


        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        setupNotificationChannels(notificationManager, packageName)
        notificationManager.notify(0, notificationBuilder.build())
    }

    @SuppressLint("CheckResult")
    private fun showNotification(
        title: String?,
        message: String?,
        image: Uri?,
        id: String?
    ) {
        println("FirebaseMessaging showNotification title:$title message:$message id:$id")

        val intent = Intent(this, MainBottomNavActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // No TargetID extra is attached here, so the opened activity receives none, and the
        // request code is the hash of the channel id.
        val pendingIntent = PendingIntent.getActivity(
            this, id.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this)
            .setSmallIcon(R.drawable.ic_app_logo)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setChannelId(id!!)


        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        setupNotificationChannels(notificationManager, id)
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Importance, lights and vibration take effect only when the channel is first created. Calling
     * createNotificationChannel again with the same id leaves those settings as they were, so
     * editing them here does not change a channel a device already has.
     */
    private fun setupNotificationChannels(notificationManager: NotificationManager, id: String?) {
        val channel = NotificationChannel(
            id, id, NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "Notifications"
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)
    }
}
