/*
 * Stores app settings and cached weather values as key/value pairs in one private
 * SharedPreferences file, through matching save and get members for each value. Every public
 * member goes through the private generic put, which picks an editor call from the runtime type of
 * the value, or through get, which picks a reader from the requested class and returns a fixed
 * default when the key is absent. Doubles are stored as floats, so they come back with float
 * precision. Writes use apply, so later reads on the same preferences object see them at once
 * while the disk write finishes in the background.
 */
package com.melnevan.ncm.data.common.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPrefs(private val context: Context) {

    /**
     * Every key in this class lives in this one file. Keys built at runtime, such as city names or
     * coordinate strings, share the same key space as the named constants.
     */
    private val sharedPref = context.getSharedPreferences(PREF, Context.MODE_PRIVATE)

    /**
     * The city name itself is the key, so saving a second value for the same name replaces the
     * first. Reading a name that was never saved returns an empty string.
     */
    fun saveCityLatLng(cityName: String, latLng: String){
        put(cityName, latLng)
    }

    fun getCityLatLng(cityName: String): String {
        return get(cityName, String::class.java)
    }

    /**
     * The key and value are both joined with a comma. For example, lat 30.0 and lon 31.5 give the
     * key "30.0,31.5", and temp 25.0 with symbol 3.0 give the value "25.0,3.0". A null coordinate
     * turns into the text "null" inside the key.
     */
    fun saveCityTempSymbol(lat: Double?, lon: Double?, temp: Double, symbol: Double){
        put("$lat,$lon", "$temp,$symbol")
    }

    /**
     * The lookup works only if lat and lon print exactly as they did when the value was saved. The
     * caller has to split the returned "temp,symbol" text itself, and gets an empty string when
     * nothing is stored.
     */
    fun getCityTempSymbol(lat: Double?, lon: Double?): String {
        return get("$lat,$lon", String::class.java)
    }

    fun getFiveDaysForecast(): String{
        return get(FIVE_DAYS_FORECAST, String::class.java)
    }

    fun saveFiveDaysForecast(forecast: String){
        put(FIVE_DAYS_FORECAST, forecast)
    }

    fun saveMainCityID(id: Int){
        put(PREF_MAIN_CITY_ID, id)
    }

    /**
     * Returns -1 until an ID has been saved.
     */
    val mainCityID: Int get() {
        return get(PREF_MAIN_CITY_ID, Int::class.java)
    }

    fun saveShowAllNotif(value: Boolean){
        put(ALL_NOTIFICATION, value)
    }

    val showAllNotif: Boolean get() {
        return get(ALL_NOTIFICATION, Boolean::class.java)
    }

    fun saveMainCityName(name: String){
        put(PREF_MAIN_CITY_NAME, name)
    }

    val mainCityName: String get() {
        return get(PREF_MAIN_CITY_NAME, String::class.java)
    }

    fun saveMainCityCurrentTemp(name: String){
        put(PREF_MAIN_CITY_CURRENT_TEMP, name)
    }

    fun getMainCityCurrentTemp(): String{
        return get(PREF_MAIN_CITY_CURRENT_TEMP, String::class.java)
    }

    fun saveMainCityUpperTemp(name: String){
        put(PREF_MAIN_CITY_UPPER_TEMP, name)
    }

    fun getMainCityUpperTemp(): String{
        return get(PREF_MAIN_CITY_UPPER_TEMP, String::class.java)
    }

    fun saveMainCityLowerTemp(name: String){
        put(PREF_MAIN_CITY_LOWER_TEMP, name)
    }

    fun getMainCityLowerTemp(): String{
        return get(PREF_MAIN_CITY_LOWER_TEMP, String::class.java)
    }

    /**
     * A null status matches no branch in put, so nothing is written and the status stored before
     * stays in place.
     */
    fun saveMainCityWeatherStatus(name: String?){
        put(PREF_MAIN_CITY_WEATHER_STATUS, name)
    }

    fun getMainCityWeatherStatus(): String{
        return get(PREF_MAIN_CITY_WEATHER_STATUS, String::class.java)
    }

    fun saveMainCityWeatherIcon(name: String){
        put(PREF_MAIN_CITY_WEATHER_ICON, name)
    }

    fun getMainCityWeatherIcon(): String{
        return get(PREF_MAIN_CITY_WEATHER_ICON, String::class.java)
    }

    fun saveLastDateTime(dateTime: String){
        put(LAST_DATE_TIME_KEY, dateTime)
    }

    fun getLastDateTime(): String{
        return get(LAST_DATE_TIME_KEY, String::class.java)
    }

    fun saveCurrentCityLat(lat: Double){
        put(PREF_MAIN_CITY_LAT, lat)
    }

    /**
     * Returns -1.0 when the value was never saved. A value that was saved comes back with float
     * precision, not the precision of the original double.
     */
    fun getCurrentCityLat(): Double{
        return get(PREF_MAIN_CITY_LAT, Double::class.java)
    }

    fun saveCurrentCityLon(lon: Double){
        put(PREF_MAIN_CITY_Lon, lon)
    }

    fun getCurrentCityLon(): Double{
        return get(PREF_MAIN_CITY_Lon, Double::class.java)
    }

    fun saveLastLocationLat(lat: Double){
        put(PREF_LastLocation_LAT, lat)
    }

    fun getLastLocationLat(): Double{
        return get(PREF_LastLocation_LAT, Double::class.java)
    }

    fun saveLastLocationLon(lon: Double){
        put(PREF_LastLocation_Lon, lon)
    }

    fun getLastLocationLon(): Double{
        return get(PREF_LastLocation_Lon, Double::class.java)
    }

    fun saveOpenGPSDeny(value: Boolean){
        put(OPEN_GPS_DENIED, value)
    }

    /**
     * Like every Boolean read here, this returns true until a value has been saved.
     */
    fun isOpenGPSDenied(): Boolean{
        return get(OPEN_GPS_DENIED, Boolean::class.java)
    }

    fun saveCurrentHomeTab(position: Int){
        put(PREF_CURRENT_HOME_TAB, position)
    }

    /**
     * Returns -1 before any tab position has been saved.
     */
    val currentHomeTab: Int get() {
        return get(PREF_CURRENT_HOME_TAB, Int::class.java)
    }

    fun saveToken(token: String){
        put(PREF_TOKEN, token)
    }

    fun getToken(): String{
        return get(PREF_TOKEN, String::class.java)
    }

    fun saveMapTilerKey(key: String){
        put(PREF_MAP_TILER_KEY, key)
    }

    val mapTilerKey: String get() {
        return get(PREF_MAP_TILER_KEY, String::class.java)
    }

    fun saveMapStyleUrlDark(url: String){
        put(PREF_MAP_STYLE_URL_DARK, url)
    }

    val mapStyleUrlDark: String get() {
        return get(PREF_MAP_STYLE_URL_DARK, String::class.java)
    }

    fun saveMapStyleUrlLight(url: String){
        put(PREF_MAP_STYLE_URL_LIGHT, url)
    }

    val mapStyleUrlLight: String get() {
        return get(PREF_MAP_STYLE_URL_LIGHT, String::class.java)
    }

    fun saveTokenLastUpdate(timeLong: Long){
        put(PREF_TOKEN_LAST_UPDATE, timeLong)
    }

    /**
     * Returns -1 when no update time has been saved.
     */
    val tokenLastUpdate: Long get() {
        return get(PREF_TOKEN_LAST_UPDATE, Long::class.java)
    }

    fun saveFavCitiesCount(count: Int){
        put(PREF_CITIES_COUNT, count)
    }

    fun getFavCitiesCount(): Int{
        return get(PREF_CITIES_COUNT, Int::class.java)
    }

    fun saveTempType(type: String){
        put(PREF_TEMP_TYPE, type)
    }

    val tempType: String get() {
        return get(PREF_TEMP_TYPE, String::class.java)
    }

    fun saveAppThemeMode(mode: String){
        put(PREF_APP_THEME_MODE, mode)
    }

    val themeMode: String get() {
        // An unset key reads as an empty string, and that becomes THEME_SYSTEM. The same happens
        // if an empty mode was saved.
        val data = get(PREF_APP_THEME_MODE, String::class.java)
        return data.ifEmpty { THEME_SYSTEM }
    }

    fun saveAppLanguage(lang: String){
        put(PREF_APP_LANGUAGE, lang)
    }

    val appLanguage: String get() {
        return get(PREF_APP_LANGUAGE, String::class.java)
    }

    fun saveFirstLaunch(value: Boolean){
        put(PREF_APP_FIRST_LAUNCH, value)
    }

    /**
     * Returns true on a fresh install because Boolean reads default to true. It stays true until
     * saveFirstLaunch(false) is called.
     */
    fun isFirstLaunch(): Boolean{
        return get(PREF_APP_FIRST_LAUNCH, Boolean::class.java)
    }

    /**
     * Each put opens and applies its own editor, so the three keys are written one after another,
     * not together. The timestamp is the current wall-clock time in milliseconds.
     */
    fun saveDeviceLocation(lat: Double, lon: Double){
        put("lat", lat)
        put("lon", lon)
        put("last_update", System.currentTimeMillis())
    }

    /**
     * Returns (-1.0, -1.0) if no location has been saved. Both coordinates have passed through
     * float storage.
     */
    fun getDeviceLocation(): Pair<Double, Double> {
        val lat = get("lat", Double::class.java)
        val lon = get("lon", Double::class.java)
        return Pair(lat, lon)
    }

    fun getLastUpdate(): Long{
        return get("last_update", Long::class.java)
    }

    fun saveNotificationSection(status: Boolean){
        put(PREF_NOTIFICATION_SECTION, status)
    }

    val notificationSection: Boolean get() {
        return get(PREF_NOTIFICATION_SECTION, Boolean::class.java)
    }

    fun saveNotification1(status: Boolean){
        put(PREF_NOTIFICATION_1, status)
    }

    val notification1: Boolean get() {
        return get(PREF_NOTIFICATION_1, Boolean::class.java)
    }

    fun saveNotification2(status: Boolean){
        put(PREF_NOTIFICATION_2, status)
    }

    val notification2: Boolean get() {
        return get(PREF_NOTIFICATION_2, Boolean::class.java)
    }

    fun saveNotification3(status: Boolean){
        put(PREF_NOTIFICATION_3, status)
    }

    val notification3: Boolean get() {
        return get(PREF_NOTIFICATION_3, Boolean::class.java)
    }

    fun saveNotification4(status: Boolean){
        put(PREF_NOTIFICATION_4, status)
    }

    val notification4: Boolean get() {
        return get(PREF_NOTIFICATION_4, Boolean::class.java)
    }

    // Doubles are kept as floats in the preferences file.
    @Suppress("UNCHECKED_CAST")
    private fun <T> get(key: String, clazz: Class<T>): T {
        // The branch depends on the class passed in, not on what is stored under the key. The
        // defaults for missing keys are "" for String, true for Boolean, -1 for the number types,
        // and -1f (-1.0) for Double. A class with no branch gives null.
        return when (clazz) {
            String::class.java -> sharedPref.getString(key, "")
            Boolean::class.java -> sharedPref.getBoolean(key, true)
            Float::class.java -> sharedPref.getFloat(key, -1f)
            // Double values are read back through the float slot that put uses for them.
            Double::class.java -> sharedPref.getFloat(key, -1f)
            Int::class.java -> sharedPref.getInt(key, -1)
            Long::class.java -> sharedPref.getLong(key, -1)
            else -> null
        } as T
    }

    /**
     * The value's runtime type picks the editor method. A null value or any other type matches no
     * branch, so only an empty edit is applied.
     */
    private fun <T> put(key: String, data: T) {
        val editor = sharedPref.edit()
        when (data) {
            is String -> editor.putString(key, data as? String)
            is Boolean -> editor.putBoolean(key, data as Boolean)
            is Float -> editor.putFloat(key, data as Float)
            is Double -> editor.putFloat(key, (data as Double).toFloat())
            is Int -> editor.putInt(key, data as Int)
            is Long -> editor.putLong(key, data as Long)
        }
        // apply updates the in-memory copy right away and writes to disk without blocking the
        // caller.
        editor.apply()
    }

    /**
     * Only the token is removed. All other settings and cached values stay.
     */
    fun clear(){
        sharedPref.edit().remove(PREF_TOKEN).apply()
    }

    companion object {
        const val PREF = "NCM"
        const val FIVE_DAYS_FORECAST = "FIVE_DAYS_FORECAST"
        const val PREF_APP_THEME_MODE = "theme_mode"
        const val PREF_APP_LANGUAGE = "app_language"
        const val PREF_APP_FIRST_LAUNCH = "PREF_APP_FIRST_LAUNCH"
        const val PREF_MAP_STYLE_URL_DARK = "map_style_url_dark"
        const val PREF_MAP_STYLE_URL_LIGHT = "map_style_url_light"
        /**
         * These notification keys are the short strings "0" through "4", and they sit in the same
         * file as every other key.
         */
        const val PREF_NOTIFICATION_SECTION = "0"
        const val PREF_NOTIFICATION_1 = "1"
        const val PREF_NOTIFICATION_2 = "2"
        const val PREF_NOTIFICATION_3 = "3"
        const val PREF_NOTIFICATION_4 = "4"
        /**
         * themeMode falls back to THEME_SYSTEM when no mode is stored. THEME_LIGHT and THEME_DARK
         * are the other mode strings.
         */
        const val THEME_SYSTEM = "System"
        const val THEME_LIGHT = "Light"
        const val THEME_DARK = "Dark"

        private const val PREF_MAIN_CITY_ID = "city_id"
        private const val PREF_MAIN_CITY_NAME = "city_name"
        private const val PREF_CITIES_COUNT = "cities_count"
        private const val ALL_NOTIFICATION = "ALL_NOTIFICATION"
        private val LAST_DATE_TIME_KEY = "last_date_time"
        private const val PREF_MAIN_CITY_CURRENT_TEMP = "PREF_MAIN_CITY_CURRENT_TEMP"
        private const val PREF_MAIN_CITY_UPPER_TEMP = "PREF_MAIN_CITY_UPPER_TEMP"
        private const val PREF_MAIN_CITY_LOWER_TEMP = "PREF_MAIN_CITY_LOWER_TEMP"
        private const val PREF_MAIN_CITY_WEATHER_STATUS = "PREF_MAIN_CITY_WEATHER_STATUS"
        private const val PREF_MAIN_CITY_WEATHER_ICON = "PREF_MAIN_CITY_WEATHER_ICON"
        private const val PREF_MAIN_CITY_LAT = "PREF_MAIN_CITY_LAT"
        private const val PREF_MAIN_CITY_Lon = "PREF_MAIN_CITY_Lon"
        private const val PREF_TEMP_TYPE = "temperature_type"
        private const val PREF_LastLocation_LAT = "PREF_LastLocation_LAT"
        private const val PREF_LastLocation_Lon = "PREF_LastLocation_Lon"
        private const val OPEN_GPS_DENIED = "OPEN_GPS_DENIED"
        private const val PREF_CURRENT_HOME_TAB = "PREF_CURRENT_HOME_TAB"
        private const val PREF_TOKEN = "user_token"
        private const val PREF_MAP_TILER_KEY = "map_tiler_key"
        private const val PREF_TOKEN_LAST_UPDATE = "user_token_last_update"
    }

}
