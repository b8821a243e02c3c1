/*
 * Formatting helpers that turn ISO timestamps into hour labels, turn epoch millis into day and
 * month strings, and convert Celsius values to the unit in SharedPrefs.tempType. Several helpers
 * use the fixed Asia/Riyadh or GMT+3 zone, while the LocalTimeZone variants use the device zone.
 * Most results pass through Constants.convertArabicNumbersToEnglish or through a NumberFormat
 * built for Locale "en".
 */
package com.melnevan.ncm.presentation.common

import android.content.Context
import android.content.res.Configuration

import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.math.roundToInt

/**
 * The timestamp is parsed twice: ZonedDateTime decides the "now" case, and SimpleDateFormat with a
 * literal Z builds the label. Input with fractional seconds, an offset other than Z, or null fails
 * to parse, and the caught exception leaves an empty string.
 */
fun parseDateToAMPM(
    dateText: String?, context: Context, sharedPrefs: SharedPrefs,
    withNow: Boolean = true,
): String {
    var dateString = ""
    try {
        val formatter = DateTimeFormatter.ISO_DATE_TIME

        val nowUtc = ZonedDateTime.parse(dateText, formatter.withZone(ZoneId.of("UTC")))
        val now = ZonedDateTime.now(ZoneId.of("Asia/Riyadh"))
        val localTime = nowUtc.withZoneSameInstant(ZoneId.of("Asia/Riyadh")) // add time zone here


        val sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdfInput.timeZone = TimeZone.getTimeZone("UTC")

        // A UTC time of 12:00 becomes 15:00 in Riyadh, which "h aa" formats as "3 PM".
        val sdfOutput = SimpleDateFormat("h aa")
        sdfOutput.timeZone = TimeZone.getTimeZone("Asia/Riyadh")

        val date = sdfInput.parse(dateText)
        dateString = sdfOutput.format(date!!)


        // Only the calendar day and the clock hour are compared, so any time from 10:00 to 10:59
        // today shows as Now at 10:30; withNow = false keeps the hour label.
        if (localTime.hour == now.hour && localTime.toLocalDate().isEqual(now.toLocalDate())
            && withNow) {
            dateString = context.getString(R.string.Now)
        }

    } catch (exception: Exception) {
        exception.printStackTrace()
    }
    return Constants.convertArabicNumbersToEnglish(dateString)
}

/**
 * Works like parseDateToAMPM, except that the Now comparison and the label both use the device's
 * default zone.
 */
fun parseDateToAMPMLocalTimeZone(
    dateText: String?, context: Context, sharedPrefs: SharedPrefs,
    withNow: Boolean = true,
): String {
    var dateString = ""
    try {
        val formatter = DateTimeFormatter.ISO_DATE_TIME

        val nowUtc = ZonedDateTime.parse(dateText, formatter.withZone(ZoneId.of("UTC")))
        val localZonId = ZoneId.systemDefault()
        val now = ZonedDateTime.now(localZonId)
        val localTime = nowUtc.withZoneSameInstant(localZonId) // add time zone here


        val sdfInput = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdfInput.timeZone = TimeZone.getTimeZone("UTC")

        val sdfOutput = SimpleDateFormat("h aa")
        sdfOutput.timeZone = TimeZone.getTimeZone(localZonId.id)

        val date = sdfInput.parse(dateText)
        dateString = sdfOutput.format(date!!)


        if (localTime.hour == now.hour && localTime.toLocalDate().isEqual(now.toLocalDate())
            && withNow) {
            dateString = context.getString(R.string.Now)
        }

    } catch (exception: Exception) {
        exception.printStackTrace()
    }
    return Constants.convertArabicNumbersToEnglish(dateString)
}




fun Long.toDateNotification(): String {
    val sdf = SimpleDateFormat("dd MMM,HH:mm")
    // Uses a fixed GMT+3 offset and a 24-hour clock; unlike the day and month helpers, this result
    // skips convertArabicNumbersToEnglish.
    sdf.timeZone = TimeZone.getTimeZone("GMT+3")
    return sdf.format(this)
}
fun toDayMonthFormat(date: Long): String {
    val sdf = SimpleDateFormat("EEE-dd MMM")
    sdf.timeZone = TimeZone.getTimeZone("GMT+3")
    return Constants.convertArabicNumbersToEnglish(sdf.format(date))
}
fun toDayMonthFormatLocalTimeZon(date: Long): String {
    val localZonId = ZoneId.systemDefault()
    val sdf = SimpleDateFormat("EEE-dd MMM")
    sdf.timeZone = TimeZone.getTimeZone(localZonId)
    return Constants.convertArabicNumbersToEnglish(sdf.format(date))
}

fun Long.toDayMonthTimeFormat(): String {
    val sdf = SimpleDateFormat("EEE dd MMM, hh:mm a")
    sdf.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
    return sdf.format(this)
}

fun Long.toDayMonthHourFormat(): String {
    val sdf = SimpleDateFormat("EEE dd MMM")
    sdf.timeZone = TimeZone.getTimeZone("Asia/Riyadh")
    return Constants.convertArabicNumbersToEnglish(sdf.format(this))
}

/**
 * Keeps the calendar day of date in the device zone and sets the hour and minute from an "HH:mm"
 * string, leaving seconds and millis as they were. For example, "05:30" on a date at 14:20:15
 * gives 05:30:15 that day. A string without a colon, or with non-numeric parts, throws.
 */
fun convertPrayerTimeToLong(date: Long, hourMinute: String): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = date
    calendar.set(Calendar.HOUR_OF_DAY, hourMinute.split(":")[0].toInt())
    calendar.set(Calendar.MINUTE, hourMinute.split(":")[1].toInt())
    return calendar.time.time
}

/**
 * Compares year and day-of-year in the device zone; a null receiver throws NullPointerException
 * through !!.
 */
fun Long?.isToday(): Boolean {
    val date = Date(this!!)
    val calendar: Calendar = Calendar.getInstance()
    calendar.time = date
    val today = Calendar.getInstance()
    return calendar[Calendar.YEAR] == today[Calendar.YEAR] &&
        calendar[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR]
}


/**
 * Input is Celsius. For 25.6, "f" gives 46.08+32 = 78.08, truncated to 78°; "k" gives 298.75,
 * truncated to 298°; any other unit rounds to 26°. Null yields 0°.
 */
fun temperatureUnit(value: Double?, sharedPrefs: SharedPrefs): String {
    if (value == null) {
        return 0.tempNumberFormat("en").asTemp()
    }
    return when (sharedPrefs.tempType) {
        "f" -> ((value * 9 / 5 + 32).toInt()).tempNumberFormat("en")
            .asTemp()
        "k" -> ((value + 273.15).toInt()).tempNumberFormat("en")
            .asTemp()
        else -> value.roundToInt().tempNumberFormat("en")
            .asTemp()
    }
}

fun Double?.temperatureUnitChart(sharedPrefs: SharedPrefs): String {
    if (this == null) {
        return 0.tempNumberFormat("en")

    }
    return when (sharedPrefs.tempType) {
            "f" -> ((this * 9 / 5 + 32).toInt()).tempNumberFormat("en")
            "k" -> ((this + 273.15).toInt()).tempNumberFormat("en")
            else -> this.roundToInt().tempNumberFormat("en")
        }

}

fun Double?.temperatureUnitEnglish(sharedPrefs: SharedPrefs): String {
    if (this == null) {
        return 0.tempNumberFormat(sharedPrefs.appLanguage)
            .asTemp()
    }
    return when (sharedPrefs.tempType) {
        "f" -> ((this * 9 / 5 + 32).toInt()).tempNumberFormat(sharedPrefs.appLanguage)
            .asTemp()
        "k" -> ((this + 273.15).toInt()).tempNumberFormat(sharedPrefs.appLanguage)
            .asTemp()
        else -> this.roundToInt().tempNumberFormat("en").asTemp()
    }
}

/**
 * Uses English grouping, so 1234 becomes "1,234" and a negative value keeps its leading minus
 * sign.
 */
fun Int.tempNumberFormat(lang: String): String {
    val formatter = NumberFormat.getInstance(Locale("en"))
    return formatter.format(this)

}

/**
 * The default NumberFormat keeps at most three fraction digits, so 21.4567 becomes "21.457".
 */
fun Double?.tempNumberFormat(lang: String): String {
    val formatter = NumberFormat.getInstance(Locale("en"))
    return formatter.format(this)

}

fun String.asTemp(): String = "$this°"

/**
 * Reads the night bits of the context's current configuration, not the stored theme preference.
 */
fun isDarkMode(context: Context): Boolean {
    val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Night means 18:00 through 05:59 in the device zone; HOUR_OF_DAY always falls within 0 to 23, so
 * the < 24 and >= 0 checks always hold.
 */
fun isTimeNight(): Boolean {
    val c: Calendar = Calendar.getInstance()
    val hour: Int = c.get(Calendar.HOUR_OF_DAY)
    return hour >= 18 && hour < 24 || hour >= 0 && hour < 6
}
