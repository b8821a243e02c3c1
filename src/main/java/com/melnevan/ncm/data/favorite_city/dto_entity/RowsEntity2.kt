/*
 * Differs from RowsEntity only in its value type, ValueEntity2; the id and the list-valued key are
 * read the same way.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RowsEntity2(
  @Expose
  @SerializedName("id")
  val id: String,
  @Expose
  @SerializedName("key")
  var key: List<String>,
  @Expose
  @SerializedName("value")
  var value: ValueEntity2
)
