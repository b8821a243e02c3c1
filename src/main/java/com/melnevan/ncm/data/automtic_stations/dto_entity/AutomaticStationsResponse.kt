/*
 * Serializable response with a success flag, a StationInfo list that starts empty, and optional
 * message, reference and error strings.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

import java.io.Serializable

data class AutomaticStationsResponse(
    var isSuccess: Boolean? = null,
    var data: ArrayList<StationInfo> = arrayListOf(),
    var message: String? = null,
    var referenceNo: String? = null,
    var errors: String? = null,
    var propErrors: String? = null

) : Serializable
