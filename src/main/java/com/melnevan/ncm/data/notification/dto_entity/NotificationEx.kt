package com.melnevan.ncm.data.notification.dto_entity

import android.os.Parcelable
import androidx.room.PrimaryKey

/**
 * The fields an alert shares with a Hajj alert: the JSON keys of the API and the columns that
 * tb_notifications and tb_hajj_notifications hold beside each subclass's list columns. Every field
 * may be null, as the DAOs read a NULL column back as null.
 */
abstract class NotificationEx : Parcelable {
    @PrimaryKey
    var id: Int? = null
    var title: String? = null
    var alertTypeId: Int? = null
    var alertTypeAr: String? = null
    var alertTypeEn: String? = null
    var fromDate: Long? = null
    var toDate: Long? = null
    var alertStatusId: Int? = null
    var alertStatusAr: String? = null
    var alertStatusEn: String? = null
    var alertStatusCategory: String? = null
    var alertStatusIconURL: String? = null
    var alertStatusIconDrkURL: String? = null
    var alertStatusIconLightNightURL: String? = null
    var alertStatusIconDrkNightURL: String? = null
    var regionId: Int? = null
    var regionAr: String? = null
    var regionEn: String? = null
    var otherLocationsAr: String? = null
    var otherLocationsEn: String? = null
    var lastModified: Long? = null

    override fun describeContents(): Int {
        return 0
    }
}
