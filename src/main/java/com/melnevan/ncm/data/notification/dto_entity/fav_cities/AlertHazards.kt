/*
 * Holds one alert hazard as Gson reads it from JSON, with Arabic and English descriptions, and
 * passes it between components as a Parcelable. Creator.createFromParcel must read in the order
 * writeToParcel writes: a presence flag and the id, then descriptionAr, then descriptionEn.
 */
package com.melnevan.ncm.data.notification.dto_entity.fav_cities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AlertHazards(
    @SerializedName("id")
    var hId: Int? = null,
    var descriptionAr: String? = null,
    var descriptionEn: String? = null
) : Parcelable {

    /**
     * Returns only the English text. A null descriptionEn gives the string "null".
     */
    override fun toString(): String {
        return "$descriptionEn"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means a null id with no value after it. With hId = 7 the parcel holds 1 then 7,
        // and the reader reads the flag first.
        if (hId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hId!!)
        }
        parcel.writeString(descriptionAr)
        parcel.writeString(descriptionEn)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AlertHazards> {
        override fun createFromParcel(parcel: Parcel): AlertHazards {
            return AlertHazards(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AlertHazards?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertHazards> = Creator()
    }
}
