/*
 * Room entity for tb_hajj_governorates, keyed by the governorate id that Gson reads from the JSON
 * key "id". It also holds a notification id and Arabic and English names, and is Parcelable. Each
 * nullable Int is written as a presence flag, 1 or 0, followed by the value only when it is
 * present, and then come the two strings. Creator reads these back in the same order.
 */
package com.melnevan.ncm.data.notification.dto_entity.hajj

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Entity(tableName = "tb_hajj_governorates")
data class HajjGovernorates(
    @PrimaryKey
    @SerializedName("id")
    var gId : Int? = null,
    var notificationId : Int? = null,
    var nameAr : String? = null,
    var nameEn : String? = null
) : Parcelable {

    /**
     * Returns only the English name, or the text "null" when it is absent.
     */
    override fun toString(): String {
        return nameEn.toString()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Inside the inner apply, this is the unboxed id, so gId = 3 writes 1 and then 3.
            this@HajjGovernorates.gId?.apply {
                writeInt(1)
                writeInt(this)
            }?:run {
                writeInt(0)
            }

            // The same scheme applies here: gId null and notificationId 7 write 0, 1, 7, and the
            // reader's flags line up with that.
            this@HajjGovernorates.notificationId?.apply {
                writeInt(1)
                writeInt(this)
            }?:run {
                writeInt(0)
            }

            writeString(nameAr)
            writeString(nameEn)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HajjGovernorates> {
        override fun createFromParcel(parcel: Parcel): HajjGovernorates {
            return parcel.run {
                // Arguments are evaluated left to right, so each flag is read just before its
                // optional value, matching the write order.
                HajjGovernorates(
                    if(readInt() != 0) readInt() else null,
                    if(readInt() != 0) readInt() else null,
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<HajjGovernorates?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HajjGovernorates> = Creator()
    }

}
