/*
 * Serializable holder pairing one Variable with its value, type and meastime strings.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

import java.io.Serializable

data class Variables(
    var variable: Variable? = Variable(),
    var value: String? = null,
    var type: String? = null,
    var meastime: String? = null

): Serializable
