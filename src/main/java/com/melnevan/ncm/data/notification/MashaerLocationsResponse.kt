/*
 * Root object holding type, crs and features. The list is named featuresEntity in Kotlin but is
 * read from the JSON key features.
 */
package com.melnevan.ncm.data.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MashaerLocationsResponse(
        @Expose
        @SerializedName("type")
        val type: String,
        @Expose
        @SerializedName("crs")
        var crs: CrsEntity,
        @Expose
        @SerializedName("features")
        var featuresEntity: List<FeaturesEntity>)
