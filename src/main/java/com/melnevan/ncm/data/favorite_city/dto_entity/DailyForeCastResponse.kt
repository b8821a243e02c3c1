/*
 * Holds one daily-forecast reply: a success flag, the forecasts in data (an empty list by
 * default), and optional message, reference and error strings.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import java.util.ArrayList

data class DailyForeCastResponse(var isSuccess: Boolean? = null,
                                 var data: ArrayList<DailyForeCast> = arrayListOf(),
                                 var message: String? = null,
                                 var referenceNo: String? = null,
                                 var errors: String? = null,
                                 var propErrors: String? = null)
