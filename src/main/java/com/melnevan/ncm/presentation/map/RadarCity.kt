package com.melnevan.ncm.presentation.map

/**
 * Carries both names so the list can show either language. Coordinates may be null.
 */
data class RadarCity(
    val nameAr: String,
    val nameEn: String,
    val abbreviation: String,
    val id: String,
    val coordinates: List<Double>?
)
