/*
 * Room entity for the tb_notifications table that carries three lists (alert hazards, governorates
 * and actions) and moves between Android components as a Parcelable. writeToParcel writes each
 * list as a count followed by each item's own parcel data, then calls writeBaseFields. The nested
 * Creator reads the counts and items back in the same order, builds the object, then calls
 * readBaseFields. Each element type's CREATOR must read exactly what its writeToParcel wrote, or
 * every later value shifts.
 */
package com.melnevan.ncm.data.notification.dto_entity.fav_cities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

import com.melnevan.ncm.data.notification.dto_entity.NotificationEx

@Entity(tableName = "tb_notifications")
data class Notification(
    var alertHazards : ArrayList<AlertHazards> = ArrayList(),
    var governorates: ArrayList<Governorates> = ArrayList(),
    var alertActions: ArrayList<AlertActions> = ArrayList()
) : NotificationEx(), Parcelable{

    /**
     * The layout is three count-prefixed lists in the order hazards, governorates, actions, then
     * NotificationEx's fields. createFromParcel reads them back in that same order, so change both together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        this.alertHazards.apply {
            out.writeInt(this.size)
            forEach { hazard ->
                hazard.writeToParcel(out,flags)
            }
        }

        this.governorates.apply {
            out.writeInt(this.size)
            forEach {
                it.writeToParcel(out,flags)
            }
        }

        this.alertActions.apply {
            out.writeInt(this.size)
            forEach {
                it.writeToParcel(out,flags)
            }
        }
        writeBaseFields(out)
    }

    class Creator : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            var hazardsEx = ArrayList<AlertHazards>()
            // A count of zero skips the loop and yields an empty list, which is what an empty list
            // writes.
            var size = parcel.readInt()
            for (i in 0 until size) {
                hazardsEx.add(AlertHazards.CREATOR.createFromParcel(parcel))
            }

            var gv = ArrayList<Governorates>()
            size = parcel.readInt()
            for (i in 0 until size) {
                gv.add(Governorates.CREATOR.createFromParcel(parcel))
            }

            var actions = ArrayList<AlertActions>()
            size = parcel.readInt()
            for (i in 0 until size) {
                actions.add(AlertActions.CREATOR.createFromParcel(parcel))
            }
            // readBaseFields runs after construction because the base fields follow the three
            // lists in the parcel.
            return Notification(hazardsEx,gv,actions).apply { readBaseFields(parcel) }
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = Creator()
    }

}
