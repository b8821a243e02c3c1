/*
 * Reads a paged reply whose rows become RowsEntity2 items; total_rows and offset are read straight
 * from their JSON keys of the same names.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RadarPNGLookupResponse(

	@field:Expose
	@field:SerializedName("rows")
	val data: List<RowsEntity2>,

	@field:Expose
	@field:SerializedName("total_rows")
	val total_rows: Int,

	@field:Expose
	@field:SerializedName("offset")
	val offset: Int

)
