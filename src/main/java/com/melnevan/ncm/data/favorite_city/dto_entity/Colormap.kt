/*
 * Holds a type string and a list of Entries, empty by default.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

import java.util.ArrayList

data class Colormap(

    var entries: ArrayList<Entries> = arrayListOf(),
    var type   : String?            = null

)
