/*
 * Stores a favorite city as a Room row in tb_favorite_cities, keyed by id, with its names, last
 * weather update time and daily forecasts. It also implements Parcelable by hand. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so the two must change together.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList

@Entity(tableName = "tb_favorite_cities")
data class FavoriteCitiesEntity(@PrimaryKey var id: Int? = null,
                                var regionID: Int? = null,
                                var nameAr: String? = null,
                                var nameEn: String? = null,
                                var lastWeatherUpdate: Long? = null,
                                var data: ArrayList<DailyForeCast> = arrayListOf()) : Parcelable {

    // Nullable numbers are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field order here is the wire format: id, regionID, nameAr, nameEn,
        // lastWeatherUpdate, then the forecast count and each forecast.
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val regionID = this.regionID
        if (regionID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regionID)
        }
        parcel.writeString(nameAr)
        parcel.writeString(nameEn)
        val lastWeatherUpdate = this.lastWeatherUpdate
        if (lastWeatherUpdate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastWeatherUpdate)
        }
        // The count goes first so the reader knows how many forecasts follow, and an empty list
        // writes just 0.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FavoriteCitiesEntity> {
        override fun createFromParcel(parcel: Parcel): FavoriteCitiesEntity {
            // Reads the flag before the value, so flag 0 gives null, and flag 1 followed by 42
            // gives id 42.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val regionID = if (parcel.readInt() == 0) null else parcel.readInt()
            val nameAr = parcel.readString()
            val nameEn = parcel.readString()
            // Any nonzero flag means a long follows. writeToParcel only writes 0 or 1, so this
            // agrees with the checks above.
            val lastWeatherUpdate = if (parcel.readInt() != 0) parcel.readLong() else null
            val size = parcel.readInt()
            val data = ArrayList<DailyForeCast>(size)
            repeat(size) {
                // Each forecast is read with DailyForeCast's creator, so its reads must match
                // DailyForeCast.writeToParcel or every later forecast reads misaligned data.
                data.add(parcelableCreator<DailyForeCast>().createFromParcel(parcel))
            }
            return FavoriteCitiesEntity(id, regionID, nameAr, nameEn, lastWeatherUpdate, data)
        }

        override fun newArray(size: Int): Array<FavoriteCitiesEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks when it
         * rebuilds the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteCitiesEntity> = Creator()
    }
}
