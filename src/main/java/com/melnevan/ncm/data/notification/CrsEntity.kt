/*
 * Pairs a type string with a PropertiesEntity, bound through Gson annotations to the JSON keys
 * type and properties.
 */
package com.melnevan.ncm.data.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CrsEntity(
        @Expose
        @SerializedName("type")
        val type: String,
        @Expose
        @SerializedName("properties")
        var properties: PropertiesEntity)
