/*
 * Data holder with a single optional lang string, null by default.
 */
package com.melnevan.ncm.data.mashaeir_hajj.dto_entity

data class HajjCitiesTempRequest(
    var lang: String? = null
)
