/*
 * Same fields as CitiesListResponse but carries one City, which defaults to a City with every
 * field null.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class CityResponse(

        var isSuccess   : Boolean?          = null,
        var data        : City? = City(),
        var message     : String?           = null,
        var referenceNo : String?           = null,
        var errors      : String?           = null,
        var propErrors  : String?           = null

)
