/*
 * Top-level legend reply, holding a list of Legend items under the capitalised property Legend.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

data class GetLegendResponse(
    val Legend: List<Legend>
)
