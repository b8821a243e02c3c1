/*
 * A legend rule, holding the list of Symbolizer values that belong to it.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

data class Rule(
    val symbolizers: List<Symbolizer>
)
