/*
 * Groups nullable timestamps and Ar/En description strings; each field defaults to null, so any of
 * them may be absent.
 */
package com.melnevan.ncm.data.notification.dto_entity

data class DataInfo(
 var updateDate: Long? = null,

 var descriptionAr: String? = null,

 var descriptionEn: String? = null,

 var tomorowUpdateDate: Long? = null,

 var tomorowDescriptionAr: String? = null,

 var tomorowDescriptionEn: String? = null

)
