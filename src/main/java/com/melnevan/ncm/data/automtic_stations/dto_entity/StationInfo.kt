/*
 * Bundles a station with its variable list and a last-update number, and converts the bundle to
 * and from JSON through Gson.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import java.util.ArrayList

@Parcelize
data class StationInfo (
    var station: Station? = Station(),
    var variables: ArrayList<Variables> = arrayListOf(),
    var lastUpdate: Long? = null
): Serializable, Parcelable {

    companion object {
        /**
         * Since every property has a default, JSON fields that are absent keep those defaults.
         */
        fun fromJson(json: String):StationInfo{
            return Gson().fromJson(json,StationInfo::class.java)
        }

        fun toJson(src: StationInfo):String{
            return Gson().toJson(src)
        }
    }


}
