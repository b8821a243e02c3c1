/*
 * Weather lookup entry: numeric id plus Arabic and English titles.
 */
package com.melnevan.ncm.presentation.map

data class WeatherLookups(val id: Int, val titleAr: String, val titleEn:String)
