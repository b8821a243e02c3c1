/*
 * Room type converter that stores a list of HajjAlertHazards as a single JSON text column through
 * Gson, and rebuilds the list from that text.
 */
package com.melnevan.ncm.data.notification.dto_entity.hajj

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AlertHazardsCastConverter {
    @TypeConverter
    fun listToJson(list: ArrayList<HajjAlertHazards>): String = Gson().toJson(list)

    @TypeConverter
    fun fromString(value: String): ArrayList<HajjAlertHazards> {
        // The TypeToken keeps the generic element type, so Gson builds HajjAlertHazards objects
        // rather than maps.
        val list = object: TypeToken<ArrayList<HajjAlertHazards>>() {}.type
        return Gson().fromJson(value, list)
    }
}
