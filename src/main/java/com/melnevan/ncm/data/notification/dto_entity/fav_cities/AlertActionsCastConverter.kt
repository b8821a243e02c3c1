/*
 * Lets Room store a list of AlertActions in one text column as a JSON array and rebuild it. The
 * TypeToken keeps the element type, so Gson builds AlertActions objects instead of maps.
 */
package com.melnevan.ncm.data.notification.dto_entity.fav_cities

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList

class AlertActionsCastConverter {

    @TypeConverter
    fun listToJson(list: ArrayList<AlertActions>): String {
        var gson = Gson()
        var json = gson.toJson(list)
        return json
    }

    @TypeConverter
    fun fromString(value: String?): ArrayList<AlertActions> {
        val list: Type = object : TypeToken<ArrayList<AlertActions>>() {}.type
        return Gson().fromJson(value, list)
    }

}
