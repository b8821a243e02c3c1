package com.melnevan.ncm.presentation.common

import android.content.Context
import android.os.Build

import androidx.core.content.ContextCompat

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs

import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

class Constants {
    companion object {
        // Alert levels as ARGB colour ints, for views and map fill layers alike.
        const val GREEN_ALERT_COLOR = 0xFF4CAF50.toInt()
        const val YELLOW_ALERT_COLOR = 0xFFFFEB3B.toInt()
        const val ORANGE_ALERT_COLOR = 0xFFFF9800.toInt()
        const val RED_ALERT_COLOR = 0xFFD32F2F.toInt()
        // A level switched off in the map filter is drawn white.
        const val WHITE_ALERT_COLOR = 0xFFFFFFFF.toInt()
        // The weather map's alert (yellow), warning (orange) and danger (red) fills.
        const val WEATHER_MAP_ALERT_COLOR = 0xFFFFD54F.toInt()
        const val WEATHER_MAP_WARNING_COLOR = 0xFFFF8A65.toInt()
        const val WEATHER_MAP_DANGER_COLOR = 0xFFE53935.toInt()

        // Sent as the Authorization header of the Meteomatics map requests.
        const val METEOMATICS_TOKEN = "Bearer YOUR_METEOMATICS_TOKEN"

        // The map camera stays over the kingdom, or over the holy sites of Makkah, Mina, Muzdalifah
        // and Arafat.
        val SAUDI_ARABIA_BOUNDS: LatLngBounds = LatLngBounds.from(32.5, 56.0, 16.0, 34.0)
        val MASHAER_BOUNDS: LatLngBounds = LatLngBounds.from(21.50, 40.05, 21.30, 39.75)

        private val RIYADH: ZoneId = ZoneId.of("Asia/Riyadh")
        private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH)
        private val DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        private val DATE_HOUR_MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH)

        /**
         * Home tab 2 is the current location, shown in the device's zone; the other tabs use
         * Riyadh time, whose offset the Meteomatics URLs state as "+03:00".
         */
        private fun zoneOf(homeTab: Int): ZoneId = if (homeTab == 2) ZoneId.systemDefault() else RIYADH

        /**
         * Today as "yyyy-MM-dd", e.g. "2026-12-17"; the caller appends "T00:00:00" and the offset.
         */
        fun getCurrentDateFormattedMeteomatics(homeTab: Int): String =
            LocalDate.now(zoneOf(homeTab)).format(DATE)

        /**
         * Now as "yyyy-MM-ddTHH:mm:ss" in the zone of the current home tab, without an offset;
         * the caller appends it.
         */
        fun getCurrentDateTimeFormattedMeteomatics(sharedPrefs: SharedPrefs): String =
            LocalDateTime.now(zoneOf(sharedPrefs.currentHomeTab)).format(DATE_TIME)

        /**
         * The device zone's current offset from GMT as "+HH:mm", e.g. "+03:00", or "Z" for GMT.
         */
        fun getDifferenceInTimeFromGMT(): String =
            ZonedDateTime.now(ZoneId.systemDefault()).offset.id

        /**
         * Tomorrow's midnight in Riyadh as "yyyy-MM-ddTHH:mm". Each 24-hour value of Meteomatics is
         * stamped at the end of its day, so this is the stamp of today's values.
         */
        fun getNextDateFormattedMeteomatics(sharedPrefs: SharedPrefs): String =
            LocalDate.now(RIYADH).plusDays(1).atStartOfDay().format(DATE_HOUR_MINUTE)

        /**
         * Same as getNextDateFormattedMeteomatics, in the device's zone.
         */
        fun getNextDateFormattedMeteomaticsLocalTimeZone(sharedPrefs: SharedPrefs): String =
            LocalDate.now(ZoneId.systemDefault()).plusDays(1).atStartOfDay().format(DATE_HOUR_MINUTE)

        /**
         * Turns a local "yyyy-MM-ddTHH:mm" at the given offset into the same instant in UTC, e.g.
         * "2026-12-18T00:00" at "+03:00" gives "2026-12-17T21:00".
         */
        fun adjustDateTimeByLocalTimeZoneForRequest(date: String, differenceInTimeFromGMT: String): String =
            LocalDateTime.parse(date, DATE_HOUR_MINUTE).atOffset(ZoneOffset.of(differenceInTimeFromGMT))
                .withOffsetSameInstant(ZoneOffset.UTC).format(DATE_HOUR_MINUTE)

        /**
         * Turns a UTC "yyyy-MM-ddTHH:mm:ss" (a response date without its "Z") into the local time
         * at the given offset, e.g. "2026-12-17T21:00:00" at "+03:00" gives "2026-12-18T00:00:00".
         */
        fun adjustDateTimeByLocalTimeZoneForResponse(date: String, differenceInTimeFromGMT: String): String =
            LocalDateTime.parse(date, DATE_TIME).atOffset(ZoneOffset.UTC)
                .withOffsetSameInstant(ZoneOffset.of(differenceInTimeFromGMT)).format(DATE_TIME)

        /**
         * A response date such as "2026-12-18T00:00:00Z" one day earlier, in the same form.
         */
        fun removeOneDayFromDate(date: String): String =
            Instant.parse(date).minus(1, ChronoUnit.DAYS).toString()

        /**
         * Days from today in the device's zone to a "yyyy-MM-dd" date: 1 for tomorrow, 0 for today.
         */
        fun differentInDaysLocalTimezone(date: String): Long =
            ChronoUnit.DAYS.between(LocalDate.now(ZoneId.systemDefault()), LocalDate.parse(date))

        /**
         * A response date as day and month in the app language with Western digits, e.g. "18 Dec",
         * in the zone of the current home tab.
         */
        fun convertMeteomaticsDateFormatToDayAndMonth(date: String, sharedPrefs: SharedPrefs): String {
            val locale = Locale(sharedPrefs.appLanguage.ifEmpty { "en" })
            return convertArabicNumbersToEnglish(
                Instant.parse(date).atZone(zoneOf(sharedPrefs.currentHomeTab))
                    .format(DateTimeFormatter.ofPattern("dd MMM", locale))
            )
        }

        private const val ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩"
        private const val PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹"

        /**
         * Arabic-Indic (and Persian) digits become 0-9; every other character stays.
         */
        fun convertArabicNumbersToEnglish(text: String): String = text.map {
            when (it) {
                in ARABIC_DIGITS -> '0' + ARABIC_DIGITS.indexOf(it)
                in PERSIAN_DIGITS -> '0' + PERSIAN_DIGITS.indexOf(it)
                '٫' -> '.'
                else -> it
            }
        }.joinToString("")

        /**
         * Digits 0-9 become Arabic-Indic digits; every other character stays.
         */
        fun convertEnglishNumbersToArabic(text: String): String =
            text.map { if (it in '0'..'9') ARABIC_DIGITS[it - '0'] else it }.joinToString("")

        // Meteomatics weather symbol codes 1-16; night codes add 100 and share the day's name.
        private val STATUS_EN = arrayOf(
            "Unknown", "Clear sky", "Light clouds", "Partly cloudy", "Cloudy", "Rain",
            "Rain and snow", "Snow", "Rain shower", "Snow shower", "Sleet shower", "Light fog",
            "Dense fog", "Freezing rain", "Thunderstorms", "Drizzle", "Sandstorm"
        )
        private val STATUS_AR = arrayOf(
            "غير معروف", "سماء صافية", "غيوم خفيفة", "غائم جزئياً", "غائم", "أمطار",
            "أمطار وثلوج", "ثلوج", "زخات مطر", "زخات ثلج", "زخات برد", "ضباب خفيف",
            "ضباب كثيف", "أمطار متجمدة", "عواصف رعدية", "رذاذ", "عاصفة رملية"
        )

        private fun statusIndex(symbol: Double?): Int {
            val code = (symbol ?: 0.0).toInt() % 100
            return if (code in 1..16) code else 0
        }

        fun getStatusNameEn(symbol: Double): String = STATUS_EN[statusIndex(symbol)]

        fun getStatusNameAr(symbol: Double): String = STATUS_AR[statusIndex(symbol)]

        private val DAY_SYMBOLS = intArrayOf(
            R.drawable.weather_symbol_0, R.drawable.weather_symbol_1, R.drawable.weather_symbol_2,
            R.drawable.weather_symbol_3, R.drawable.weather_symbol_4, R.drawable.weather_symbol_5,
            R.drawable.weather_symbol_6, R.drawable.weather_symbol_7, R.drawable.weather_symbol_8,
            R.drawable.weather_symbol_9, R.drawable.weather_symbol_10, R.drawable.weather_symbol_11,
            R.drawable.weather_symbol_12, R.drawable.weather_symbol_13, R.drawable.weather_symbol_14,
            R.drawable.weather_symbol_15, R.drawable.weather_symbol_16
        )
        private val NIGHT_SYMBOLS = intArrayOf(
            R.drawable.weather_symbol_0, R.drawable.weather_symbol_101, R.drawable.weather_symbol_102,
            R.drawable.weather_symbol_103, R.drawable.weather_symbol_104, R.drawable.weather_symbol_105,
            R.drawable.weather_symbol_106, R.drawable.weather_symbol_107, R.drawable.weather_symbol_108,
            R.drawable.weather_symbol_109, R.drawable.weather_symbol_110, R.drawable.weather_symbol_111,
            R.drawable.weather_symbol_112, R.drawable.weather_symbol_113, R.drawable.weather_symbol_114,
            R.drawable.weather_symbol_115, R.drawable.weather_symbol_116
        )

        /**
         * The drawable of a Meteomatics weather symbol code; night codes (101-116) have their own.
         * Null and unknown codes give weather_symbol_0.
         */
        fun getWeatherSymbolLookup(symbol: Double?): Int =
            if ((symbol ?: 0.0) >= 100) NIGHT_SYMBOLS[statusIndex(symbol)] else DAY_SYMBOLS[statusIndex(symbol)]

        fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

        private val SU_PATHS = arrayOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
        )

        /**
         * True on a build signed with test keys or where an su binary or Superuser app is present.
         */
        fun isDeviceRooted(): Boolean =
            Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }
    }
}
