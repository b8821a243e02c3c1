/*
 * Plain data holder pairing a nullable city id with from and to strings.
 */
package com.melnevan.ncm.data.mashaeir_hajj.dto_entity

data class CityTime(var cityId: Int? = null,
                    var from:String? = null,
                    var to:String?=null)
