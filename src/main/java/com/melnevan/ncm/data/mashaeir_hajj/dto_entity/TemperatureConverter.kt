/*
 * Room type converter that stores a list of CityTemp as a single Gson JSON string column and
 * rebuilds the list when the row is read.
 */
package com.melnevan.ncm.data.mashaeir_hajj.dto_entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class TemperatureConverter {
    @TypeConverter
    fun listToJson(list: ArrayList<CityTemp>): String {
        val gson = Gson()
        return gson.toJson(list)
    }


    @TypeConverter
    fun fromString(value: String?): ArrayList<CityTemp> {
        // The anonymous TypeToken keeps the generic element type, so Gson builds CityTemp objects
        // rather than plain maps.
        val listType: Type = object : TypeToken<ArrayList<CityTemp>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
