/*
 * Radar layer names, stored percent-encoded (colon as %3A) for use in URLs.
 */
package com.melnevan.ncm.presentation.map.layer

enum class RadarLayer(
    val layer: String
) {
    MAX("radar%3AMAX"),
    RAIN("radar%3ARAIN1")
}
