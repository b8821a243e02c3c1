/*
 * Has the same paged shape as the cities reply, but rows hold RowsEntity items; the field: target
 * puts the Gson annotations on the backing fields.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RadarLookupResponse(

	@field:Expose
	@field:SerializedName("rows")
	val data: List<RowsEntity>,

	@field:Expose
	@field:SerializedName("total_rows")
	val total_rows: Int,

	@field:Expose
	@field:SerializedName("offset")
	val offset: Int

)
