/*
 * Pairs a Data of city ids with a language code that defaults to "en".
 */
package com.melnevan.ncm.data.notification.dto_entity

data class NotificationRequest(

    var data: Data = Data(),

    var lang: String = "en"
)
