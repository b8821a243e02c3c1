/*
 * Same shape as NotificationRequest, but both fields are nullable and lang starts as null.
 */
package com.melnevan.ncm.data.notification.dto_entity

data class WeatherDescRequest(
    var data:Data? = Data(),
    var lang:String? = null
)
