/*
 * Plain class rather than a data class, so it gets no generated equals, copy or toString; data
 * starts as an empty list and every other field starts as null.
 */
package com.melnevan.ncm.data.notification.dto_entity

class WeatherDescResponse (

 var isSuccess:Boolean? = null,

 var data: ArrayList<DataInfo> = ArrayList(),

 var message:String? = null,

 var referenceNo:String? = null,

 var errors:String? = null,

 var propErrors:String? = null

)
