/*
 * Response envelope holding a success flag, a list of AlertStatus items, and message or error
 * strings.
 */
package com.melnevan.ncm.data.notification.dto_entity

import java.util.ArrayList

data class AlertStatusResponse(
    var isSuccess: Boolean? = null,
    var data: ArrayList<AlertStatus> = arrayListOf(),
    var message: String? = null,
    var referenceNo: String? = null,
    var errors: String? = null,
    var propErrors: String? = null,
)
