/*
 * Request body that pairs a Data payload, filled by default, with a language code.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class DailyForeCastRequest (
    var data: Data? = Data(),
    var lang: String? = null)
