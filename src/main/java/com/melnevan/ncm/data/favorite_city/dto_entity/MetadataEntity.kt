/*
 * Reads the JSON keys color_ramp and station into two strings, both non-null types with no default
 * values.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetadataEntity (


        @Expose
        @SerializedName("color_ramp")
        val color_ramp: String,

        @Expose
        @SerializedName("station")
        val station: String

)
