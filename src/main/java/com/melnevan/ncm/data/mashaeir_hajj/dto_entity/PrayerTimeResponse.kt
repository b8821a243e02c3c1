/*
 * Holds the result of a prayer-timing request and makes it Parcelable by hand, so it can be passed
 * between Android components. writeToParcel and CREATOR.createFromParcel must handle the same
 * fields in the same order: the success flag, then the PrayerTime list, then four strings. Any
 * field added to one side must be added to the other at the same position.
 */
package com.melnevan.ncm.data.mashaeir_hajj.dto_entity

import android.os.Parcel
import android.os.Parcelable

data class PrayerTimeResponse(
    var isSuccess: Boolean? = null,
    var data: ArrayList<PrayerTime> = arrayListOf(),
    var message: String? = null,
    var referenceNo: String? = null,
    var errors: String? = null,
    var propErrors: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable boolean: presence flag first, then the value
        val isSuccess = this.isSuccess
        if (isSuccess == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSuccess) 1 else 0)
        }
        // The count goes first so createFromParcel knows how many PrayerTime entries to read. Each
        // entry is written inline through its own writeToParcel, with no class header.
        parcel.writeInt(data.size)
        for (time in data) {
            time.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        parcel.writeString(referenceNo)
        parcel.writeString(errors)
        parcel.writeString(propErrors)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrayerTimeResponse> {
        override fun createFromParcel(parcel: Parcel): PrayerTimeResponse {
            // This undoes the presence flag. A 0 gives null, while a 1 means a second int follows,
            // and any nonzero value there reads as true.
            val isSuccess = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val size = parcel.readInt()
            val data = ArrayList<PrayerTime>(size)
            repeat(size) {
                data.add(PrayerTime.CREATOR.createFromParcel(parcel))
            }
            // The strings come back in the order they were written: message, referenceNo, errors,
            // propErrors.
            return PrayerTimeResponse(
                isSuccess,
                data,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrayerTimeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
