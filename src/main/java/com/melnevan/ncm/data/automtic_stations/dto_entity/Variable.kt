/*
 * Describes one measured variable by id, code, name code, Arabic and English display names,
 * description, unit and a map-display flag.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

import java.io.Serializable

data class Variable(
    var id: Int? = null,
    var code: Int? = null,
    var nameCode: String? = null,
    var displayNameAr: String? = null,
    var displayNameEn: String? = null,
    var description: String? = null,
    var unit: String? = null,
    var isMapDisplayed: Boolean? = null
): Serializable{

}
