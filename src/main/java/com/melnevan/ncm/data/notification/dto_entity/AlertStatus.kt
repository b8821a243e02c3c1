/*
 * Every field is nullable and defaults to null, so a parser can fill just the keys it finds.
 */
package com.melnevan.ncm.data.notification.dto_entity

data class AlertStatus(
    var id: Int ? = null,
    var nameAr: String? = null,
    var nameEn: String? = null,
    var status: Boolean ? = null,
    var alertTypeId: Int ? = null,
    var weatherConditionId: Int? = null,
    var alertStatusIconURL: String? = null,
    var alertStatusIconDrkURL: String? = null,
    var alertStatusIconLightNightURL: String? = null,
    var alertStatusIconDrkNightURL: String? = null
)
