/*
 * Names the kinds of data the map screen can display.
 */
package com.melnevan.ncm.presentation.map.layer

enum class MapType {
    ALERT, STATION ,
    RADAR,
    Heat,
    Precipitation,
    Humidity,
    UVIndex,
    Wind
}
