/*
 * Holds a mutable list of city ids, empty by default.
 */
package com.melnevan.ncm.data.notification.dto_entity

data class Data(

    var citiesIds:ArrayList<Int> = ArrayList()
)
