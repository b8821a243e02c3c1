/*
 * Holds one alert action as Gson reads it from JSON, with Arabic and English descriptions, and
 * passes it between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle fields in the same order: a presence flag and the id, then descriptionAr, then
 * descriptionEn.
 */
package com.melnevan.ncm.data.notification.dto_entity.fav_cities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlertActions(
    @SerializedName("id")
    var aId: Int? = null,
    var descriptionAr: String? = null,
    var descriptionEn: String? = null
) : Parcelable{

    /**
     * Returns only the English text. A null descriptionEn becomes the string "null" through the
     * template.
     */
    override fun toString(): String {
        return "$descriptionEn"
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks a null id and no value follows it. With aId = 5 the parcel holds 1 then
        // 5, so the reader checks the flag before reading the value.
        if (aId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(aId!!)
        }
        parcel.writeString(descriptionAr)
        parcel.writeString(descriptionEn)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AlertActions> {
        override fun createFromParcel(parcel: Parcel): AlertActions {
            return AlertActions(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<AlertActions?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertActions> = Creator()
    }
}
