/*
 * Gson model pairing an integer id with English and Arabic names.
 */
package com.melnevan.ncm.data.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PropertiesInnerEntity(
    @Expose
    @SerializedName("LOC_Id")
    var LOC_Id: Int
,
    @Expose
    @SerializedName("LOC_NAME_EN")
    val LOC_NAME_EN: String

,@Expose
@SerializedName("LOC_NAME_AR")
val LOC_NAME_AR: String
)
