/*
 * Carries one hour's forecast icon for a city and implements Parcelable, so Android can flatten it
 * into a Parcel and rebuild it. writeToParcel and the CREATOR's createFromParcel must handle the
 * same fields in the same order: four nullable numbers, then two strings.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import android.os.Parcel
import android.os.Parcelable

data class HourlyForeCast(
    var cityId :Int? = null,
    var hourIndex :Int? =  null,
    var currentDate : Long? = null,
    var iconId :Int? = null,
    var iconNameAr :String? = null,
    var iconNameEn :String? = null

) : Parcelable {
    /**
     * No special objects such as file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId!!)
        }
        if (hourIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hourIndex!!)
        }
        if (currentDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(currentDate!!)
        }
        if (iconId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconId!!)
        }
        // Strings need no presence flag because writeString stores null itself.
        parcel.writeString(iconNameAr)
        parcel.writeString(iconNameEn)

    }

    companion object CREATOR : Parcelable.Creator<HourlyForeCast> {
        override fun createFromParcel(parcel: Parcel): HourlyForeCast {
            // Each flag is read before its value. A 0 means null and no value follows, so the next
            // readInt belongs to the next field. A written 1 then 7 yields cityId 7.
            return HourlyForeCast(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HourlyForeCast?> {
            return arrayOfNulls(size)
        }
    }
}
