/*
 * Describes a region by numeric id, Arabic and English names and one latitude/longitude point, and
 * keeps a fixed in-memory list of thirteen regions. Latitude and longitude have no defaults and
 * must always be given, while the id and both names fall back to null when left out.
 */
package com.melnevan.ncm.data.favorite_city.dto_entity

data class Region(
    var admin_id: Int? = null,
    var nameAr: String? = null,
    var nameEn: String? = null,
    var lat: Double,
    var lng: Double
) {
    companion object {
        /**
         * Each entry passes its values by position in constructor order: id, Arabic name, English
         * name, lat, lng. The ids run from 1 to 13 in list order.
         */
        val regionList: List<Region> = listOf(
            Region(1, "منطقة الرياض", "Riyadh", 23.393801, 45.438316),
            Region(2, "منطقة مكة المكرمة", "Makkah", 21.507069, 40.608719),
            Region(3, "منطقة المدينة المنورة", "Madinah", 24.488738, 39.443585),
            Region(4, "منطقة القصيم", "Qassim", 26.370071, 43.248106),
            Region(5, "المنطقة الشرقية", "Eastern", 24.482131, 49.430738),
            Region(6, "منطقة عسير", "Asir", 19.232003, 42.845537),
            Region(7, "منطقة تبوك", "Tabuk", 28.513308, 37.24786),
            Region(8, "منطقة حائل", "Hail", 27.563008, 41.338996),
            Region(9, "الحدود الشمالية", "Northern Borders", 30.958616, 41.836152),
            Region(10, "منطقة جازان", "Jazan", 17.265676, 42.728027),
            Region(11, "منطقة نجران", "Najran", 18.485734, 46.710281),
            Region(12, "منطقة الباحة", "Bahah", 20.195166, 41.474137),
            Region(13, "منطقة الجوف", "Jowf ", 30.053469, 39.353997)
        )
    }
}
