/*
 * Reads one page of a lookup reply: the rows key goes into data, beside total_rows and offset;
 * Expose marks the fields Gson may include.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RadarCitiesLookupResponse(
    @Expose
    @SerializedName("rows")
    val data: List<Row>, @Expose
    @SerializedName("total_rows")
    val total_rows: Int, @Expose
    @SerializedName("offset")
    val offset: Int
)
