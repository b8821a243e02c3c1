/*
 * Holds one day's prayer times for a city and parcels them by hand. writeToParcel and
 * createFromParcel walk the fields in the same order, so reordering one without the other shifts
 * every later read.
 */
package com.melnevan.ncm.data.mashaeir_hajj.dto_entity

import android.os.Parcel
import android.os.Parcelable

data class PrayerTime(
    var cityId : Int? =null,
    var date : Long? =null,
    var fajr : String? =null,
    var shuruq : String? =null,
    var dhuhre : String? =null,
    var asr : String? =null,
    var maghrib : String? =null,
    var isha : String? =null,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId!!)
        }
        // date uses the same flag-then-value layout as cityId but with a Long, so a present date
        // takes up an int plus a long.
        if (date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(date!!)
        }
        parcel.writeString(fajr)
        parcel.writeString(shuruq)
        parcel.writeString(dhuhre)
        parcel.writeString(asr)
        parcel.writeString(maghrib)
        parcel.writeString(isha)
    }



    companion object CREATOR : Parcelable.Creator<PrayerTime> {
        override fun createFromParcel(parcel: Parcel): PrayerTime {
            // Kotlin evaluates constructor arguments left to right, which is what makes these
            // inline reads follow the order in which the fields were written.
            return PrayerTime(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PrayerTime?> {
            return arrayOfNulls(size)
        }
    }
}
