/*
 * Checks that both alert types, Notification and HajjNotification, survive the trip that the
 * details sheet's argument takes through saved state. Each alert is put in a Bundle, written to a
 * Parcel and read back. The original and the copy are compared as Gson JSON, which covers the
 * lists of hazards, governorates and actions as well as the fields set on each alert in the loop.
 */
package com.melnevan.ncm.data.notification.dto_entity

import android.os.Bundle
import android.os.Parcel
import com.google.gson.Gson
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.AlertActions
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.AlertHazards
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Governorates
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjAlertHazards
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjGovernorates
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationExParcelTest {
    /** The details sheet's argument as saved state carries it over a process death: in a Bundle, through a Parcel. */
    private fun throughSavedState(alert: NotificationEx): NotificationEx {
        val parcel = Parcel.obtain()
        parcel.writeBundle(Bundle().apply { putParcelable("notification", alert) })
        // Rewind to the start, so the read sees what was just written.
        parcel.setDataPosition(0)
        // The class loader lets the Bundle find the Parcelable classes when it unmarshals them.
        return parcel.readBundle(javaClass.classLoader)!!.getParcelable("notification")!!
    }

    @Test
    fun anAlertAndAHajjAlertKeepTheirFieldsAndListsThroughAParcel() {
        val alerts = listOf(
            Notification(arrayListOf(AlertHazards(1, "-", "Rain")), arrayListOf(Governorates(2, 7, "-", "Jeddah")),
                arrayListOf(AlertActions(3, "-", "Stay inside"))),
            HajjNotification(arrayListOf(HajjAlertHazards(4, "-", "Heat")), arrayListOf(HajjGovernorates(5, 7, "-", "Mina"))))
        for (alert in alerts) {
            // The same values are set on both alert types, so a field dropped by either type's
            // parcel code shows up as a JSON difference.
            alert.apply { id = 7; title = "Warning"; alertStatusId = 3; regionId = 12; regionEn = "Makkah"; toDate = 99L }
            val copy = throughSavedState(alert)
            // Gson writes every field, NotificationEx's too.
            assertEquals(Gson().toJson(alert), Gson().toJson(copy))
        }
    }
}
