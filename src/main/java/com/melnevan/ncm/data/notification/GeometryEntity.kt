/*
 * Gson-bound geometry for FeaturesEntity: a type string and a coordinates list of doubles, mapped
 * by key name.
 */
package com.melnevan.ncm.data.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GeometryEntity(
        @Expose
        @SerializedName("type")
        val type: String,
        @Expose
        @SerializedName("coordinates")
        var coordinates: List<Double>)
