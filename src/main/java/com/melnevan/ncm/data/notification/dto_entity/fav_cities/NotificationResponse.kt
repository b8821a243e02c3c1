/*
 * Response wrapper holding a success flag, a list of Notification items and optional message,
 * reference and error strings.
 */
package com.melnevan.ncm.data.notification.dto_entity.fav_cities

data class NotificationResponse(
    var isSuccess : Boolean? = null,
    var data : ArrayList<Notification> = ArrayList(),
    var message : String? = null,
    var referenceNo : String? = null,
    var errors : String? = null,
    var propErrors : String? = null
)
