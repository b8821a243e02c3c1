/*
 * Holds the map screen's fixed lookup data: the radar sites offered for selection, and a table
 * that turns weather condition codes into Arabic and English labels. RadarCityAdapter lists
 * RadarCity rows and hands the tapped row back to its listener, choosing nameAr or nameEn from the
 * language setting.
 */
package com.melnevan.ncm.presentation.map

/**
 * As a data class, two RadarCity values are equal only when all five fields match, including
 * coordinates, which may be null.
 */
data class RadarCity(
    val nameAr: String,
    val nameEn: String,
    val abbreviation: String,
    val id: String,
    val coordinates: List<Double>?
)

/**
 * The list is a public top-level var, so any code can swap in a new list. Adapters built earlier
 * still hold the old one. Rows appear in this order, with the nationwide mosaic first. Each id is
 * an opaque key, distinct in this list, and every entry here has null coordinates, so readers of
 * coordinates must handle null.
 */
var radarCityList = listOf(
    RadarCity("المملكة العربية السعودية", "Saudi Arabia Mosaic", "KSA", "9b297c9a67e4b9fbcc4978c0dc0c5c24", null),
    RadarCity("ابها", "Abha", "ABH", "9b297c9a67e4b9fbcc4978c0dc0abe2b", null),
    RadarCity("جدة", "Jedda", "JED", "9b297c9a67e4b9fbcc4978c0dc0b290f", null),
    RadarCity("الجوف", "Jouf", "ALJ", "9b297c9a67e4b9fbcc4978c0dc0bfb86", null),
    RadarCity("الباحة", "Al-Baha", "BAH", "9b297c9a67e4b9fbcc4978c0dc0ac399", null),
    RadarCity("دمام", "Dammam", "DAM", "9b297c9a67e4b9fbcc4978c0dc0ae24b", null),
    RadarCity("قصيم", "Qassim", "GAS", "9b297c9a67e4b9fbcc4978c0dc0b08ee", null),
    RadarCity("جازان", "Gizan", "GIZ", "9b297c9a67e4b9fbcc4978c0dc0b0799", null),
    RadarCity("حائل", "Hail", "HAI", "9b297c9a67e4b9fbcc4978c0dc0b0c2e", null),
    RadarCity("مطار القيصومة / حفر الباطن", "Al Qaisumah/Hafr Al Batin Airport", "QSA", "9b297c9a67e4b9fbcc4978c0dc0b6dec", null),
    RadarCity("مطار الملك سلمان بن عبدالعزيز", "King Salman Abdulaziz Airport", "DAW", "9b297c9a67e4b9fbcc4978c0dc0af167", null),
    RadarCity("الرياض", "Riyadh", "RIY", "9b297c9a67e4b9fbcc4978c0dc0bb9a8", null),
    RadarCity("الشرورة", "Sharurah", "SHA", "9b297c9a67e4b9fbcc4978c0dc0bef51", null),
    RadarCity("تبوك", "Tabuk", "TAB", "9b297c9a67e4b9fbcc4978c0dc0c05d4", null),
    RadarCity("الطائف", "Al-Taif", "TAI", "9b297c9a67e4b9fbcc4978c0dc0c092f", null),
    RadarCity("الوادي الجديد", "Wadi ad Dawasir", "WAD", "9b297c9a67e4b9fbcc4978c0dc0c317a", null),
    RadarCity("ينبع", "Yanbu", "YAN", "9b297c9a67e4b9fbcc4978c0dc0c3e2b", null))

/**
 * Codes are sparse, with gaps such as 5, 6 and 8, so a label has to be found by matching the code
 * field rather than by list index. English labels written with a doubled backslash contain one
 * literal backslash at runtime.
 */
val weatherLookupsList = listOf(
    WeatherLookups(1, "قيد التحديث", "Not available"),
    WeatherLookups(2, "غائم جزئي", "Clouds-Few"),
    WeatherLookups(3, "صحو", "Fine"),
    WeatherLookups(4, "ضباب", "Fog"),
    WeatherLookups(7, "عوالق", "Hazy"),
    WeatherLookups(14, "هطول خفيف", "Light Showers"),
    WeatherLookups(15, "ثلوج خفيفة", "Light Snow"),
    WeatherLookups(24, "غائم", "Cloudy"),
    WeatherLookups(26, "امطار متوسطة", "Rain-Moderate-Sun"),
    WeatherLookups(28, "امطار خفيفة", "Rain-Slight-Sun"),
    WeatherLookups(29, "عاصفة رملية", "Sand-Storm"),
    WeatherLookups(33, "أمطار غزيرة", "Showers"),
    WeatherLookups(36, "أمطار ثلجية", "Snow"),
    WeatherLookups(42, "امطار – ثلوج", "Snow-Rain-Sun"),
    WeatherLookups(49, "أمطار رعدية", "Thunder-Rain-Sun"),
    WeatherLookups(51, "عاصفة رعدية", "Thunderstorm"),
    WeatherLookups(52, "رياح نشطة", "Windy"),
    WeatherLookups(53, "سحب ركامية", "Cumulus Cloud"),
    WeatherLookups(54, "سحب ركامية/رياح نشطة", "Cumulus Cloud\\Windy"),
    WeatherLookups(55, "سحب رعدية", "Thunder Clouds"),
    WeatherLookups(58, "شابوره مائية", "Mist"),
    WeatherLookups(59, "عواصف رملية", "Sand Storms"),
    WeatherLookups(60, "غائم جز/عوالق ترابية", "Partly cloudy\\Hazy"),
    WeatherLookups(63, "عاصفة رعدية ممطرة", "Thunderstorm Rain"),
    WeatherLookups(64, "عاصفة رعدية/أتربة مثارة", "Thunderstorm\\Blowing Dust"),
    WeatherLookups(65, "عاصفة رعدية/رياح نشطة", "Thunderstorm\\Windy"),
    WeatherLookups(66, "أمطار/ضباب", "Rain\\Fog"),
    WeatherLookups(67, "أتربة مثارة", "Blowing Dust"),
    WeatherLookups(68, "غبار", "Dust"),
    WeatherLookups(69, "سحب رعدية ممطرة", "Thunder cloud"),
    WeatherLookups(72, "غبار / غائم جزئى", "Dust - partly cloudy"),
    WeatherLookups(73, "غائم جزئى / عوالق", "Partly cloudy - plankton"),
    WeatherLookups(74, "غائم جزئى / أتربة مثارة", "Partly cloudy / dust raised"),
    WeatherLookups(75, "أتربة أو غبار", "Dust-or-Sand"),
    WeatherLookups(76, "عاصفة ترابية", "Dust storm"))
