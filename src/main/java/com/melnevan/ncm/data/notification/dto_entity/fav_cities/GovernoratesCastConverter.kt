/*
 * Lets Room store a list of Governorates in one text column as a JSON array and rebuild it. The
 * TypeToken tells Gson the element type, so the elements come back as Governorates.
 */
package com.melnevan.ncm.data.notification.dto_entity.fav_cities

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.ArrayList

class GovernoratesCastConverter {

    @TypeConverter
    fun listToJson(list: ArrayList<Governorates>): String {
        var gson = Gson ( )
        var json = gson.toJson ( list )
        return json
    }

    @TypeConverter
    fun fromString(value: String?): ArrayList<Governorates> {
        val list: Type = object: TypeToken<ArrayList<Governorates>>() {}.type
        return Gson().fromJson(value, list)
    }

}
