/*
 * Holds one labelled entry's quantity, color and opacity as nullable strings.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class Entries(var label: String? = null,
                   var quantity: String? = null,
                   var color: String? = null,
                   var opacity: String? = null)
