/*
 * Top-level result holding a list of Feature records and a type string.
 */
package com.melnevan.ncm.data.notification

data class CivilDefResponse(
    val features: List<Feature>,
    val type: String
)
