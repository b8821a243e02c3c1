/*
 * Room stores each City as a row in city_table, keyed by id; a City built with defaults has a null
 * id and null coordinates.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "city_table")
data class City(
        @PrimaryKey
        var id       : Int?    = null,
        var regionID : Int?    = null,
        var nameAr   : String? = null,
        var nameEn   : String? = null,
        var lat      : Double? = null,
        var lng      : Double? = null
)
