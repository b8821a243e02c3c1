/*
 * Wraps a list of StationInfo and implements Parcelable by hand. writeToParcel writes the count
 * and then each item. createFromParcel reads the count back and rebuilds that many items in the
 * same order, so the two methods must stay in step.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.io.Serializable

data class ClusteredStationsObject(
    var data: ArrayList<StationInfo> = arrayListOf()
) : Serializable, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must be written first, because createFromParcel reads it to know how many
        // StationInfo records follow.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) } // Write each StationInfo object
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClusteredStationsObject> {
        override fun createFromParcel(parcel: Parcel): ClusteredStationsObject {
            val size = parcel.readInt()
            val dataList = ArrayList<StationInfo>(size)
            for (i in 0 until size) {
                dataList.add(parcelableCreator<StationInfo>().createFromParcel(parcel)) // Recreate each StationInfo object
            }
            return ClusteredStationsObject(dataList)
        }

        override fun newArray(size: Int): Array<ClusteredStationsObject?> {
            return arrayOfNulls(size)
        }
    }
}
