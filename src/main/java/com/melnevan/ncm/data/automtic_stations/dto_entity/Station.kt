/*
 * Holds one station's codes, Arabic and English names and descriptions, coordinates, elevations
 * and display flags as a serializable value.
 */
package com.melnevan.ncm.data.automtic_stations.dto_entity

import java.io.Serializable

/**
 * Every property defaults to null, so Station() yields an empty instance, which StationInfo uses
 * as its default.
 */
data class Station(
    var code: Int? = null,
    var nameAr: String? = null,
    var nameEn: String? = null,
    var descriptionAr: String? = null,
    var descriptionEn: String? = null,
    var awsId: Int? = null,
    var cameraEnabled: Boolean? = null,
    var elevation: Double? = null,
    var elevationBarometer: Double? = null,
    var latitude: Double? = null,
    var longitude: Double?= null,
    var mapEnabled: Boolean? = null,
    var visible: Boolean? = null
): Serializable{

}
