/*
 * Holds one legend layer's name, title and its list of rules.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class Legend (
    var layerName : String ?= null,
    var title : String ?= null,
    var rules : ArrayList<Rules> = arrayListOf()
)
