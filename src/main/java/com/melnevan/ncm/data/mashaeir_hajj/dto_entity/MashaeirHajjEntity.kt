/*
 * Stores one Hajj site as a row of the tb_mashaeir_hajj Room table and moves it between Android
 * components through a hand-written Parcelable. writeToParcel writes the scalar fields first, with
 * a presence flag before each nullable number, then writes each list as a count followed by its
 * elements. CREATOR.createFromParcel reads the same sequence back in the same order, so the two
 * methods must always be changed together.
 */
package com.melnevan.ncm.data.mashaeir_hajj.dto_entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast
import kotlinx.parcelize.parcelableCreator
import java.util.ArrayList

/**
 * id is both the primary key and a unique index. The three list fields are not plain column types,
 * so Room needs type converters to store them.
 */
@Entity(tableName = "tb_mashaeir_hajj", indices = [Index(value = ["id"], unique = true)])
data class MashaeirHajjEntity(
    @PrimaryKey
    var id: Int? = null,

    var nameAr: String? = null,

    var nameEn: String? = null,

    var lastWeatherUpdate: Long? = null,

    var data : ArrayList<DailyForeCast> = arrayListOf(),

    var prayerTime : ArrayList<PrayerTime> = arrayListOf(),

    var temperature : ArrayList<CityTemp> =arrayListOf(),

    ):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Int is written as a flag and then the value. For example, id 5 becomes the
        // ints 1 and 5, while null becomes a single 0, which createFromParcel checks before it
        // reads further.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(nameAr)
        parcel.writeString(nameEn)
        if (lastWeatherUpdate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastWeatherUpdate!!)
        }
        // Write size of first list then each element
        parcel.writeInt(data.size)
        // Each element writes itself inline with no header of its own, so the reader relies on the
        // count written just above to know where this list ends.
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        // Write size of second list then each element
        parcel.writeInt(prayerTime.size)
        for (item in prayerTime) {
            item.writeToParcel(parcel, flags)
        }

        // Write size of third list then each element
        parcel.writeInt(temperature.size)
        for (item in temperature) {
            item.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MashaeirHajjEntity> {
        override fun createFromParcel(parcel: Parcel): MashaeirHajjEntity {
            // The flag is read first, and the value int is read only when the flag is nonzero;
            // this keeps the read position aligned with writeToParcel.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val nameAr = parcel.readString()
            val nameEn = parcel.readString()
            val lastWeatherUpdate = if (parcel.readInt() == 0) null else parcel.readLong()
            val firstSize = parcel.readInt()
            val data = arrayListOf<DailyForeCast>()
            repeat(firstSize) {
                data.add(parcelableCreator<DailyForeCast>().createFromParcel(parcel))
            }
            // Read second list
            val secondSize = parcel.readInt()
            val prayerTime = arrayListOf<PrayerTime>()
            repeat(secondSize) {
                prayerTime.add(PrayerTime.CREATOR.createFromParcel(parcel))
            }

            // Read third list
            val thirdSize = parcel.readInt()
            val temperature = arrayListOf<CityTemp>()
            repeat(thirdSize) {
                temperature.add(CityTemp.CREATOR.createFromParcel(parcel))
            }
            return MashaeirHajjEntity(
                id, nameAr, nameEn, lastWeatherUpdate, data,prayerTime,temperature
            )
        }

        override fun newArray(size: Int): Array<MashaeirHajjEntity?> {
            return arrayOfNulls(size)
        }
    }
}
