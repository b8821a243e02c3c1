/*
 * Parcelable holder for a hazard id and its Arabic and English descriptions. Gson reads the id
 * from the JSON key "id". writeToParcel writes the nullable id as a presence flag plus its value,
 * followed by both strings, and Creator reads them back in that same order.
 */
package com.melnevan.ncm.data.notification.dto_entity.hajj

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HajjAlertHazards(
    @SerializedName("id")
    var hId : Int? = null,
    var descriptionAr : String? = null,
    var descriptionEn : String? = null
) : Parcelable {

    /**
     * Returns only the English description, or the text "null" when it is absent.
     */
    override fun toString(): String {
        return descriptionEn.toString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // For hId = 5 the parcel gets 1 and then 5. For null it gets only 0, so the reader
            // checks the flag before it reads a value.
            hId?.apply {
                writeInt(1)
                writeInt(hId!!)
            }?:run {
                writeInt(0)
            }
            writeString(descriptionAr)
            writeString(descriptionEn)
        }
    }

    class Creator : Parcelable.Creator<HajjAlertHazards> {
        override fun createFromParcel(parcel: Parcel): HajjAlertHazards {
            // Constructor arguments are evaluated left to right, so the flag, the optional id and
            // the two strings are read in the order they were written.
            return parcel.run {
                HajjAlertHazards(
                    if(readInt() != 0) readInt() else null,
                    readString(),
                    readString())
            }
        }

        override fun newArray(size: Int): Array<HajjAlertHazards?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HajjAlertHazards> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }
}
