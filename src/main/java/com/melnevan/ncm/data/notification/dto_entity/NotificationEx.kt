package com.melnevan.ncm.data.notification.dto_entity

import android.os.Parcel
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

    /** Writes the fields above in their order, after a subclass's lists; readBaseFields reads them back. */
    fun writeBaseFields(out: Parcel) = listOf(id, title, alertTypeId, alertTypeAr, alertTypeEn, fromDate, toDate,
        alertStatusId, alertStatusAr, alertStatusEn, alertStatusCategory, alertStatusIconURL, alertStatusIconDrkURL,
        alertStatusIconLightNightURL, alertStatusIconDrkNightURL, regionId, regionAr, regionEn, otherLocationsAr,
        otherLocationsEn, lastModified).forEach(out::writeValue)

    fun readBaseFields(parcel: Parcel) {
        val next = { parcel.readValue(javaClass.classLoader) }
        id = next() as Int?; title = next() as String?; alertTypeId = next() as Int?; alertTypeAr = next() as String?
        alertTypeEn = next() as String?; fromDate = next() as Long?; toDate = next() as Long?
        alertStatusId = next() as Int?; alertStatusAr = next() as String?; alertStatusEn = next() as String?
        alertStatusCategory = next() as String?; alertStatusIconURL = next() as String?
        alertStatusIconDrkURL = next() as String?; alertStatusIconLightNightURL = next() as String?
        alertStatusIconDrkNightURL = next() as String?; regionId = next() as Int?; regionAr = next() as String?
        regionEn = next() as String?; otherLocationsAr = next() as String?; otherLocationsEn = next() as String?
        lastModified = next() as Long?
    }

    override fun describeContents(): Int {
        return 0
    }
}
