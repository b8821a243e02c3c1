/*
 * Wraps Legend entries; with no annotation, Gson matches a JSON key named exactly Legend.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class LegendInfoRes (
    var Legend : ArrayList<Legend> =  arrayListOf()
)
