/*
 * Drives FirebaseMessagingServiceUtil under Robolectric. In the first test, a data message with
 * Title, Message and TargetID must become one notification whose content intent opens
 * MainBottomNavActivity carrying that TargetID. Opened that way, with a favourite city stored, the
 * app must then reach the alert's detail sheet. In the second test, data messages and
 * notification-style bundles for two ids must all share a single channel whose id is the package
 * name. Each test calls TestHost.start() before building the service.
 */
package com.melnevan.ncm.data.common.utils

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.melnevan.ncm.MainBottomNavActivity
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.module.DatabaseModule
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.presentation.notification.BottomSheetNotificationInfoFragment
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceUtilTest {
    @Test
    fun aPushedAlertIsShownAndOpensTheAppOnThatAlert() {
        TestHost.start()
        // create() runs the service's onCreate, so it is ready for onMessageReceived.
        val service = Robolectric.buildService(FirebaseMessagingServiceUtil::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("ncm@fcm.googleapis.com")
            .addData("Title", "Warning").addData("Message", "Heavy rain over Riyadh").addData("TargetID", "7002").build())

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Heavy rain over Riyadh", shadowOf(shown).contentText)
        // savedIntent is the Intent that the PendingIntent wraps, so its component and extras can
        // be read.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(MainBottomNavActivity::class.java.name, opens.component!!.className)
        assertEquals("7002", opens.getStringExtra("TargetID"))

        // Opened, the app fetches that alert among the favourite cities' alerts and shows its details.
        DatabaseModule().provideAppDatabase(service).favoriteCitiesDao().insertCityWithDailyForeCast(FavoriteCitiesEntity(3, 1))
        // The activity is launched with the pushed intent itself, so TargetID 7002 is what it
        // looks up, among the alerts of the favourite stored above.
        ActivityScenario.launch<MainBottomNavActivity>(opens).onActivity { activity ->
            val region = {
                activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main_bottom)!!
                    .childFragmentManager.fragments.filterIsInstance<BottomSheetNotificationInfoFragment>().firstOrNull()
                    ?.view?.findViewById<TextView>(R.id.tv_notif_region)?.text?.toString()
            }
            // The sheet fills in asynchronously. The loop polls up to 50 times, about five
            // seconds, idling the main looper each round and stopping as soon as the region text
            // is non-empty.
            for (i in 0 until 50) {
                shadowOf(Looper.getMainLooper()).idle()
                if (!region().isNullOrEmpty()) break
                TimeUnit.MILLISECONDS.sleep(100)
            }
            // The region text shows that the sheet opened holds the pushed alert, not just any
            // sheet.
            assertEquals("Riyadh", region())
        }
    }

    @Test
    fun everyPushSharesOneNotificationChannel() {
        TestHost.start()
        val service = Robolectric.buildService(FirebaseMessagingServiceUtil::class.java).create().get()

        // Each id is sent both as a data message and as a notification message, so both kinds pass
        // through onMessageReceived.
        for (id in listOf("7002", "7003")) {
            service.onMessageReceived(RemoteMessage.Builder("ncm@fcm.googleapis.com")
                .addData("Title", "Warning").addData("Message", "Heavy rain").addData("TargetID", id).build())
            // Built from a raw Bundle with gcm.n keys, so this message carries a notification
            // payload and not only data.
            service.onMessageReceived(RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1"); putString("gcm.n.title", "Warning"); putString("gcm.n.body", "Heavy rain")
                putString("google.message_id", "0:$id")
            }))
        }

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Four messages go through, yet there is one channel, whose id is the package name.
        assertEquals(listOf(service.packageName), manager.notificationChannels.map { it.id })
    }
}
