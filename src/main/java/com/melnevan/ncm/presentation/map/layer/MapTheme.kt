/*
 * Pairs each map colour theme with the style JSON address the map loads.
 */
package com.melnevan.ncm.presentation.map.layer

enum class MapTheme(val mapStyleURL: String) {
    LIGHT(
        "https://api.maptiler.com/maps/streets/style.json?key="
    ),
    DARK(
        "https://api.maptiler.com/maps/streets/style.json?key="
    )
}
