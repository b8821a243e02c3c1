package com.melnevan.ncm.data.favorite_city.dto_entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The value of a radar lookup row: the start time of the frame.
 */
data class ValueEntity(
  @Expose
  @SerializedName("start")
  val start: String
)
