/*
 * Carries a success flag, a list of CityTemp items and several message strings, and parcels them
 * by hand, writing the list items inline through CityTemp's own parcel methods. createFromParcel
 * must read everything back in exactly the write order, because the parcel holds no field names.
 */
package com.melnevan.ncm.data.mashaeir_hajj.dto_entity

import android.os.Parcel
import android.os.Parcelable

data class HajjCitiesTempResponse(var isSuccess: Boolean? = null,
                                  var data: ArrayList<CityTemp> = ArrayList(),
                                  var message: String? = null,
                                  var referenceNo: String? = null,
                                  var errors: String? = null,
                                  var propErrors: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes up to two ints: true gives 1, 1, false gives 1, 0, and null
        // gives a single 0.
        isSuccess?.also { status -> parcel.writeInt(1);parcel.writeInt(if (status) 1 else 0) }
            ?: parcel.writeInt(0)
        // The count goes first so the reader knows how many items follow; two cities write 2 and
        // then each item's fields in turn.
        parcel.writeInt(data.size)

        for (citiesTemp in data) {
            citiesTemp.writeToParcel(parcel, flags)
        }

        parcel.writeString(message)
        parcel.writeString(referenceNo)
        parcel.writeString(errors)
        parcel.writeString(propErrors)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HajjCitiesTempResponse> {
        override fun createFromParcel(parcel: Parcel): HajjCitiesTempResponse {
            return HajjCitiesTempResponse(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                arrayListOf<CityTemp>().apply {
                    val size = parcel.readInt()
                    // With size 0 the range 0..-1 is empty, so an empty list comes back as an
                    // empty list.
                    for (i in 0..size - 1) {
                        this.add(CityTemp.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HajjCitiesTempResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HajjCitiesTempResponse> = Creator()
    }

}
