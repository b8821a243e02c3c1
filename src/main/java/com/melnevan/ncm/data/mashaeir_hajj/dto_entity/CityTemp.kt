/*
 * Holds one city's temperature reading with icon and background links, and flattens it into an
 * Android Parcel by hand. writeToParcel and Creator.createFromParcel must visit the eleven fields
 * in the same order, with each of the four numeric fields preceded by a presence flag.
 * HajjCitiesTempResponse writes and reads its list items through these same two methods, so a
 * change to this layout also changes that outer parcel.
 */
package com.melnevan.ncm.data.mashaeir_hajj.dto_entity

import android.os.Parcel
import android.os.Parcelable

class CityTemp(
    var cityId: Int? = null,
    var date: Long? = null,
    var temperature: Double? = null,
    var iconId: Int? = null,
    var iconNameAr: String? = null,
    var iconNameEn: String? = null,
    var iconUrl: String? = null,
    var iconDrkUrl: String? = null,
    var iconLightNightURL: String? = null,
    var iconDrkNightURL: String? = null,
    var backgroundUrl: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number is written as a flag and then its value: cityId = 5 gives 1, 5,
        // while null gives only 0.
        cityId?.also { id -> parcel.writeInt(1);parcel.writeInt(id) } ?: parcel.writeInt(0)
        date?.also { id -> parcel.writeInt(1);parcel.writeLong(id) } ?: parcel.writeInt(0)
        temperature?.also { id -> parcel.writeInt(1);parcel.writeDouble(id) } ?: parcel.writeInt(0)
        iconId?.also { id -> parcel.writeInt(1);parcel.writeInt(id) } ?: parcel.writeInt(0)
        // writeString accepts null itself, so the string fields need no flag.
        parcel.writeString(iconNameAr)
        parcel.writeString(iconNameEn)
        parcel.writeString(iconUrl)
        parcel.writeString(iconDrkUrl)
        parcel.writeString(iconLightNightURL)
        parcel.writeString(iconDrkNightURL)
        parcel.writeString(backgroundUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CityTemp> {
        override fun createFromParcel(parcel: Parcel): CityTemp {
            // Arguments are evaluated in order, so each readInt flag is consumed before its value,
            // which matches the write order exactly.
            return CityTemp(
                if (parcel.readInt() == 0) null else parcel.readInt(),// cityId
                if (parcel.readInt() == 0) null else parcel.readLong(),// date
                if (parcel.readInt() == 0) null else parcel.readDouble(),// temp
                if (parcel.readInt() == 0) null else parcel.readInt(),// iconId
                parcel.readString(),// iconNameAr
                parcel.readString(),// iconNameEn
                parcel.readString(),//iconUrl
                parcel.readString(),//iconDrkUrl
                parcel.readString(),//iconLightNightURL
                parcel.readString(),//iconDrkNightURL
                parcel.readString()//backgroundUrl
            )
        }

        override fun newArray(size: Int): Array<CityTemp?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery needs
         * in order to rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CityTemp> = Creator()
    }

}
