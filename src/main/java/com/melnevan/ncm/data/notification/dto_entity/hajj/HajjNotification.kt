package com.melnevan.ncm.data.notification.dto_entity.hajj

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

import com.melnevan.ncm.data.notification.dto_entity.NotificationEx

import java.util.ArrayList

/**
 * Stored in tb_hajj_notifications, keyed by the inherited id, and parcelable: the two lists, then
 * NotificationEx's fields. Both lists default to empty, so a payload omitting either key yields an empty list.
 */
@Parcelize
@Entity(tableName = "tb_hajj_notifications", indices = [Index(value = ["id"], unique = true)])
data class HajjNotification(
    @SerializedName("HajjAlertHazards")
    var alertHazards: ArrayList<HajjAlertHazards> = ArrayList(),
    @SerializedName("HajjGovernorates")
    var governorates: ArrayList<HajjGovernorates> = ArrayList()
) : NotificationEx(), Parcelable {

    companion object : Parceler<HajjNotification> {
        override fun HajjNotification.write(parcel: Parcel, flags: Int) {
            parcel.writeTypedList(alertHazards); parcel.writeTypedList(governorates); writeBaseFields(parcel)
        }
        override fun create(parcel: Parcel) = HajjNotification(parcel.createTypedArrayList(HajjAlertHazards.CREATOR)!!,
            parcel.createTypedArrayList(HajjGovernorates.CREATOR)!!).apply { readBaseFields(parcel) }
    }
}
