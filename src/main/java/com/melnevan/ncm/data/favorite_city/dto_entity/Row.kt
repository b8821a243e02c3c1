/*
 * Gson model of a row that maps the JSON keys id, key and value to a string id, a string key and a
 * nested Value.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Row(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("key")
    var key: String,
    @Expose
    @SerializedName("value")
    var value: Value
)
