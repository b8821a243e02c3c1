/*
 * Lets Room keep a PrayerTime list in a single JSON text column, using Gson to convert in both
 * directions.
 */
package com.melnevan.ncm.data.mashaeir_hajj.dto_entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class PrayerTimeConverter {
    @TypeConverter
    fun listToJson(list: ArrayList<PrayerTime>): String = Gson().toJson(list)
    @TypeConverter
    fun fromString(value: String?): ArrayList<PrayerTime> {
        // TypeToken keeps the element type, so Gson builds PrayerTime items rather than maps.
        val listType = object : TypeToken<ArrayList<PrayerTime>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
