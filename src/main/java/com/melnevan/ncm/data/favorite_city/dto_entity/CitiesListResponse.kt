/*
 * Holds a success flag, a list of City, and message, reference and error strings; the list starts
 * empty, so callers can iterate it without a null check.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import java.util.ArrayList

data class CitiesListResponse(

        var isSuccess   : Boolean?           = null,
        var data        : List<City> = ArrayList(),
        var message     : String?            = null,
        var referenceNo : String?            = null,
        var errors      : String?            = null,
        var propErrors  : String?            = null

)
