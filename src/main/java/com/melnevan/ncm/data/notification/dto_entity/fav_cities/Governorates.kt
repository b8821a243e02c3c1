/*
 * Describes a governorate in three forms. It is a Room row in tb_governorates keyed by gId, a Gson
 * object whose JSON "id" fills gId, and a Parcelable. writeToParcel writes the eight fields in
 * declaration order, and each of the six nullable numbers gets a 0/1 presence flag before it.
 * Creator.createFromParcel reads the fields back in exactly that order. Adding, removing or moving
 * a field therefore means changing both sides together, or every later value is read from the
 * wrong slot.
 */
package com.melnevan.ncm.data.notification.dto_entity.fav_cities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tb_governorates")
data class Governorates(@PrimaryKey
                        @SerializedName("id")
                        var gId:Int? = null,
                        var notificationId:Int? = null,
                        var nameAr:String? = null,
                        var nameEn:String? = null,
                        var ncmGovID:Int? = null,
                        var mainGovId:Int? = null,
                        var longitude: Double? = null,
                        var latitude: Double? = null
) : Parcelable
{

    // Shows the English name only and gives "null" when nameEn is absent.
    override fun toString(): String {
        return  "${nameEn}"
    }

    override fun writeToParcel(parcel: Parcel , flags: Int) {
        // Flag 0 means null and nothing follows. With gId = 12 the parcel holds 1, 12.
        if (gId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gId!!)
        }

        if (notificationId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(notificationId!!)
        }

        parcel.writeString(nameAr)
        parcel.writeString(nameEn)

        if (ncmGovID == null) {
            parcel.writeInt(0)
        } else {

            parcel.writeInt(1)
            parcel.writeInt(ncmGovID!!)
        }

        if (mainGovId == null) {
            parcel.writeInt(0)
        } else {

            parcel.writeInt(1)
            parcel.writeInt(mainGovId!!)
        }

        // The coordinates use the same flag but carry a double after it, so the reader must call
        // readDouble for these last two slots.
        if (longitude == null) {
            parcel.writeInt(0)
        } else {

            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }

        if (latitude == null) {
            parcel.writeInt(0)
        } else {

            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
    }




override fun describeContents(): Int {
    return 0
}


class Creator : Parcelable.Creator<Governorates>{
    override fun createFromParcel(parcel: Parcel): Governorates {
        // Each if reads its flag before the value. Kotlin evaluates arguments from left to right,
        // which keeps these reads in step with the write order in writeToParcel.
        return Governorates(
            if (parcel.readInt() == 0)
                null
            else
                parcel.readInt() ,
            if (parcel.readInt() == 0)
                null
            else
                parcel.readInt() ,
            parcel.readString() ,
            parcel.readString() ,
            if (parcel.readInt() == 0)
                null
            else
                parcel.readInt() ,
            if (parcel.readInt() == 0)
                null
            else
                parcel.readInt() ,
            if (parcel.readInt() == 0)
                null
            else
                parcel.readDouble() ,
            if (parcel.readInt() == 0)
                null
            else
                parcel.readDouble()
        )
    }

    override fun newArray(size: Int): Array<Governorates?> {
        return arrayOfNulls(size)
    }

}

companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Governorates> = Creator()
}
}
