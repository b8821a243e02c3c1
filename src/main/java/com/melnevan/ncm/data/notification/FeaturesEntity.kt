/*
 * Element of the features list in MashaerLocationsResponse. Gson annotations bind its three fields
 * to JSON keys of the same names.
 */
package com.melnevan.ncm.data.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeaturesEntity(
        @Expose
        @SerializedName("type")
        val type: String,
        @Expose
        @SerializedName("geometry")
        var geometry: GeometryEntity,
        @Expose
        @SerializedName("properties")
        var properties: PropertiesInnerEntity)
