/*
 * Wraps a mutable list of Symbolizers, which starts empty when no list is passed.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class Rules( var symbolizers: ArrayList<Symbolizers> = arrayListOf<Symbolizers>() )
