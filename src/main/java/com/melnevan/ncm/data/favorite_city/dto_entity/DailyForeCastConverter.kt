/*
 * Lets Room keep a list of forecasts in one column as Gson JSON text.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class DailyForeCastConverter {
    @TypeConverter
    fun listToJson(list: ArrayList<DailyForeCast>): String {
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromString(value: String?): ArrayList<DailyForeCast> {
        // TypeToken keeps the ArrayList's element type, which erasure would drop from a plain
        // class literal.
        val listType: Type = object : TypeToken<ArrayList<DailyForeCast>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
