/*
 * Has the same row shape as Row, but here the JSON key field is a list of strings and value is
 * read into ValueEntity.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RowsEntity(
  @Expose
  @SerializedName("id")
  val id: String,
  @Expose
  @SerializedName("key")
  var key: List<String>,
  @Expose
  @SerializedName("value")
  var value: ValueEntity
)
