package com.melnevan.ncm.data.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The properties of a GeoJSON "crs" member: the name of the coordinate reference system.
 */
data class PropertiesEntity(
        @Expose
        @SerializedName("name")
        val name: String)
