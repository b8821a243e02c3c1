/*
 * Gson model of a row's value, holding the _id and _rev keys, English and Arabic names, and a
 * mutable list of coordinate numbers.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Value(
  @Expose
  @SerializedName("_id")
  val _id: String,
  @Expose
  @SerializedName("_rev")
  val _rev: String,
  @Expose
  @SerializedName("en")
  val en: String,
  @Expose
  @SerializedName("ar")
  val ar: String,
  @Expose
  @SerializedName("coordinates")
  var coordinates: List<Double>
)
