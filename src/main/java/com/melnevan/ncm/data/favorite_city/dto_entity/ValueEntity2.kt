package com.melnevan.ncm.data.favorite_city.dto_entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The value of a radar image row: the frame's start time (ISO with offset), the image path on the
 * server, and its four corners as [longitude, latitude] pairs.
 */
data class ValueEntity2(
  @Expose
  @SerializedName("start")
  val start: String,
  @Expose
  @SerializedName("url_path")
  val url_path: String,
  @Expose
  @SerializedName("corners")
  var corners: List<List<Double>>
)
