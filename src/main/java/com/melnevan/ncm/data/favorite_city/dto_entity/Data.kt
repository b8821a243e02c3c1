/*
 * Holds a city's ids, names and unit ids, each null by default.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class Data(

    var cityId: Int? = null,
    var regionId: Int? = null,
    var nameAr: String? = null,
    var nameEn: String? = null,
    var temperatureUnitId: Int? = null,
    var windSpeedUnitId: Int? = null,

    ) {

    /**
     * Fills the ids and names from a City and leaves both unit ids null.
     */
    constructor(city: City) : this() {
        this.cityId = city.id
        this.regionId = city.regionID
        this.nameAr = city.nameAr
        this.nameEn = city.nameEn
    }
}
