/*
 * One about entry, with an id plus descriptionAr and descriptionEn text; each field may be null.
 */
package com.melnevan.ncm.data.about.dto_entity

data class DataAbout(
    var id: Int? = null,
    var descriptionAr: String? = null,
    var descriptionEn: String? = null,
)
