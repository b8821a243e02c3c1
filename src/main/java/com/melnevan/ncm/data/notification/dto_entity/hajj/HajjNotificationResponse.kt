/*
 * Holds the Hajj notification reply as Gson maps it: a success flag, the notifications, and
 * message, reference and error strings, each of which may be null.
 */
package com.melnevan.ncm.data.notification.dto_entity.hajj

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class HajjNotificationResponse (

	@SerializedName("IsSuccess") var isSuccess : Boolean? = null,
	@SerializedName("data") var data : ArrayList<HajjNotification> = arrayListOf(),
	@SerializedName("Message") var message : String? = null,
	@SerializedName("ReferenceNo") var referenceNo : String? = null,
	@SerializedName("errors") var errors : String? = null,
	@SerializedName("propErrors") var propErrors : String? = null
)
