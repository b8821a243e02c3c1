/*
 * Draws the five-day home-screen widget from a JSON array of DailyForeCast read out of
 * SharedPrefs. onUpdate hands each widget id to updateAppWidget2. That function parses the cache
 * with Gson, fills the city name and five day and temperature rows, sets a tap that opens
 * SplashActivity, and sends the views to AppWidgetManager. No state is kept between updates, so
 * every instance shows the same content.
 */
package com.melnevan.ncm.presentation.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.google.gson.Gson
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast
import com.melnevan.ncm.presentation.SplashActivity
import com.melnevan.ncm.presentation.common.temperatureUnit
import com.melnevan.ncm.presentation.common.toDayMonthFormat
import dagger.hilt.android.AndroidEntryPoint

/**
 * The five-day widget. It fetches nothing itself: each update redraws from the cache that the
 * today widget fills when the main city's forecast arrives.
 */
@AndroidEntryPoint(AppWidgetProvider::class)
class NCMWidget_Week : Hilt_NCMWidget_Week() {

    /**
     * The system calls this for the ids that are due a refresh, and each id is redrawn on its own
     * even though all of them get identical data.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            updateAppWidget2(context, appWidgetManager, appWidgetId)
        }
    }
}

/**
 * Builds and applies the views for one instance. When the cached string is empty, nothing is built
 * or sent, so that widget keeps what it last showed or its initial layout.
 */
fun updateAppWidget2(
    context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int
) {
    // Construct the RemoteViews object
    val views: RemoteViews = RemoteViews(context.packageName, R.layout.ncm_widget_week)
    val sharedPrefs = SharedPrefs(context)
    val fiveDaysForecastString = sharedPrefs.getFiveDaysForecast()
    if (fiveDaysForecastString != "") {
        // Indexes 0 to 4 are read directly below, so the cached array must hold at least five
        // entries. Fewer throws IndexOutOfBoundsException, and entries past the fifth are not
        // shown.
        val fiveDaysForecast =
            Gson().fromJson(fiveDaysForecastString, Array<DailyForeCast>::class.java).asList()
        views.setTextViewText(R.id.tv_city_name, sharedPrefs.mainCityName)
        // The formatted date is split on '-' and only the first piece is shown. A null currentDate
        // passes null through the safe calls.
        val week_date1 = fiveDaysForecast[0].currentDate?.let { toDayMonthFormat(it) }?.split("-")
        // The variable names are crossed: *_upper_temp holds minTemperature and goes to
        // tv_lower_temp, while *_lower_temp holds maxTemperature and goes to tv_upper_temp, so the
        // upper view shows the maximum. Days 2 to 5 repeat this pattern with indexes 1 to 4.
        val week_date1_upper_temp = temperatureUnit(fiveDaysForecast[0].minTemperature, sharedPrefs)
        val week_date1_lower_temp = temperatureUnit(fiveDaysForecast[0].maxTemperature, sharedPrefs)
        views.setTextViewText(R.id.tv_day_1, week_date1?.get(0))
        views.setTextViewText(R.id.tv_upper_temp_1, week_date1_lower_temp)
        views.setTextViewText(R.id.tv_lower_temp_1, week_date1_upper_temp)

        val week_date2 = fiveDaysForecast[1].currentDate?.let { toDayMonthFormat(it) }?.split("-")
        val week_date2_upper_temp = temperatureUnit(fiveDaysForecast[1].minTemperature, sharedPrefs)
        val week_date2_lower_temp = temperatureUnit(fiveDaysForecast[1].maxTemperature, sharedPrefs)
        views.setTextViewText(R.id.tv_day_2, week_date2?.get(0))
        views.setTextViewText(R.id.tv_upper_temp_2, week_date2_lower_temp)
        views.setTextViewText(R.id.tv_lower_temp_2, week_date2_upper_temp)

        val week_date3 = fiveDaysForecast[2].currentDate?.let { toDayMonthFormat(it) }?.split("-")
        val week_date3_upper_temp = temperatureUnit(fiveDaysForecast[2].minTemperature, sharedPrefs)
        val week_date3_lower_temp = temperatureUnit(fiveDaysForecast[2].maxTemperature, sharedPrefs)
        views.setTextViewText(R.id.tv_day_3, week_date3?.get(0))
        views.setTextViewText(R.id.tv_upper_temp_3, week_date3_lower_temp)
        views.setTextViewText(R.id.tv_lower_temp_3, week_date3_upper_temp)


        val week_date4 = fiveDaysForecast[3].currentDate?.let { toDayMonthFormat(it) }?.split("-")
        val week_date4_upper_temp = temperatureUnit(fiveDaysForecast[3].minTemperature, sharedPrefs)
        val week_date4_lower_temp = temperatureUnit(fiveDaysForecast[3].maxTemperature, sharedPrefs)
        views.setTextViewText(R.id.tv_day_4, week_date4?.get(0))
        views.setTextViewText(R.id.tv_upper_temp_4, week_date4_lower_temp)
        views.setTextViewText(R.id.tv_lower_temp_4, week_date4_upper_temp)


        val week_date5 = fiveDaysForecast[4].currentDate?.let { toDayMonthFormat(it) }?.split("-")
        val week_date5_upper_temp = temperatureUnit(fiveDaysForecast[4].minTemperature, sharedPrefs)
        val week_date5_lower_temp = temperatureUnit(fiveDaysForecast[4].maxTemperature, sharedPrefs)
        views.setTextViewText(R.id.tv_day_5, week_date5?.get(0))
        views.setTextViewText(R.id.tv_upper_temp_5, week_date5_lower_temp)
        views.setTextViewText(R.id.tv_lower_temp_5, week_date5_upper_temp)


        // Every call uses request code 0 and an equal Intent, so all widget instances share one
        // PendingIntent. On Android 12 and above, creating one without FLAG_MUTABLE or
        // FLAG_IMMUTABLE throws, so a flag is required there.
        val intent = Intent(context, SplashActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent, PendingIntent.FLAG_MUTABLE
        )
        views.setOnClickPendingIntent(R.id.rv_widget_main, pendingIntent)

        // Instruct the widget manager to update the widget


        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
