/*
 * One legend layer, with its layer name, display title and the Rule list describing it.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

data class Legend(
    val layerName: String,
    val rules: List<Rule>,
    val title: String
)
