package com.melnevan.ncm;

public final class BuildConfig {
    public static final String API_BASE_URL = "https://mobile-api.example/app/v1/api/";
    public static final String API_BASE_URL_NCM_GEOSERVER = "https://mobile-api.example/geoserver/v1/";
    public static final String API_BASE_URL_NCM_METEO = "https://meteo.example/api/public/";
    public static final String API_BASE_URL_meteomatics = "https://api.meteomatics.swiss/todayT00:00:00+03:00P2D:PT1H/";
    public static final String API_BASE_URL_meteomatics_now = "https://api.meteomatics.swiss/now/";
    public static final String APPLICATION_ID = "com.melnevan.ncm";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String ICON_BASE_URL = "https://mobile-api.example/app/v1/";
    public static final String RADAR_API_KEY = "YOUR_RADAR_API_KEY";
    public static final int VERSION_CODE = 98;
    public static final String VERSION_NAME = "1.13.5";
    public static final String base_url_meteomatics_current_location_days = "https://api.meteomatics.swiss/todayT21:00:00ZP9D:PT24H/";
    public static final String base_url_meteomatics_current_location_hours = "https://api.meteomatics.swiss/todayT00:00:00+03:00P10D:PT1H/";
}
