/*
 * Request body with a Data payload that starts as an empty instance, plus an optional language.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

data class AutomaticStationsRequest(
    var data: Data? = Data(),
    var lang : String ?= null
)
