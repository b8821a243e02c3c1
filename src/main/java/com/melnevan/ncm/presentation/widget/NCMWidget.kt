/*
 * Keeps a home-screen widget showing today's weather for the main city. System updates and custom
 * broadcasts carrying WIDGET_IDS_KEY both reach onUpdate, which calls updateAppWidget once per
 * widget id. updateAppWidget builds a forecast request from the main city id in SharedPrefs and
 * collects the use case's flow on an IO coroutine. It stores the returned days as JSON, then fills
 * either the Arabic or the English panel of one RemoteViews layout with the first day's
 * temperatures, the current time, a condition text and a Glide-loaded icon. Tapping the widget
 * opens SplashActivity.
 */
package com.melnevan.ncm.presentation.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import com.google.gson.Gson
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.dto_entity.City
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCast
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastResponse
import com.melnevan.ncm.data.favorite_city.dto_entity.Data
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase
import com.melnevan.ncm.presentation.SplashActivity
import com.melnevan.ncm.presentation.common.temperatureUnit
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppWidgetProvider::class)
class NCMWidget : Hilt_NCMWidget() {

    /**
     * Passed to updateAppWidget for every id, so it must be injected before onUpdate runs on
     * either path through onReceive.
     */
    @Inject
    lateinit var cityUseCase: CityUseCase

    /**
     * Intent extra name; updateAppWidget writes the same literal string into the refresh intents
     * it builds.
     */
    val WIDGET_IDS_KEY = "WIDGET_IDS_KEY"
    val WIDGET_DATA_KEY = "mywidgetproviderwidgetdata"

    override fun onReceive(context: Context?, intent: Intent) {
        // Broadcasts with this extra go straight to onUpdate with the ids they carry; all other
        // intents get AppWidgetProvider's normal dispatch. If the extra holds no int array, ids!!
        // throws.
        if (intent.hasExtra(WIDGET_IDS_KEY)) {
            // This branch skips super.onReceive, so the fields are injected here.
            inject(context!!)
            val ids = intent.extras!!.getIntArray(WIDGET_IDS_KEY)
            val awm = AppWidgetManager.getInstance(context!!)
            onUpdate(context, awm, ids!!)
        } else {
            super.onReceive(context, intent)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Each id gets its own request and coroutine; an empty array does nothing.
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId, cityUseCase)
        }
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
    }

    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }

}

/**
 * Returns as soon as the coroutine is launched, and the widget changes later when the flow emits.
 * The try only covers setup; failures inside the coroutine go to exceptionHandler instead.
 */
fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
    cityUseCase: CityUseCase
) {
    try {
        val sharedPrefs = SharedPrefs(context)
        var responseDTO : DailyForeCastRequest = DailyForeCastRequest()
        // The request carries only the main city id, wrapped as Data around City.
        var data = Data(City(sharedPrefs.mainCityID))
        responseDTO.data = data
        var responseData: ArrayList<DailyForeCast>? =null
        // Catches exceptions thrown while collecting, such as data!! on an empty response or index
        // 0 of an empty day list. It prints them, so one failed update ends quietly instead of
        // reaching the thread's uncaught-exception handler.
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
            throwable.printStackTrace()
        }
        // A fresh scope is made for each call, with no cancellation tied to the widget or
        // receiver.
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            // The catch operator swallows errors from upstream only, so a failed fetch emits
            // nothing and the widget keeps its previous content.
            cityUseCase.getDailyForeCast(responseDTO,true)
                .onStart {
                }.catch {

                }.collect {
                    // The main city's days are kept for the week widget, which has no fetch of its own.
                    it.data?.data?.let { days -> sharedPrefs.saveFiveDaysForecast(Gson().toJson(days)) }
                    // The layout holds both an Arabic and an English panel; the stored language
                    // decides which one is visible and which ids get filled.
                    if (sharedPrefs.appLanguage == "ar") {
                        // Index 0 of this list is used as today for all values below.
                        responseData = (it.data!! as DailyForeCastResponse).data

                        val minTemp = temperatureUnit(responseData!![0].minTemperature,sharedPrefs)
                        val maxTemp = temperatureUnit(responseData!![0].maxTemperature,sharedPrefs)

                        val currentTemp = temperatureUnit(responseData!![0].currentWeather?.currentTemperature,sharedPrefs)

                        val currentIconUrl: String? = responseData!![0].currentWeather?.currentIconUrl

                        // Weekday and month abbreviations with day number and 12-hour time plus
                        // AM/PM marker, named in the chosen locale.
                        val pattern = "EEE dd MMM, hh:mm a"

                        //create SimpleDateFormat object with source string date format
                        val sdfSource = if (sharedPrefs.appLanguage  == "en") {
                            SimpleDateFormat(pattern,Locale.ENGLISH)
                        } else {
                            SimpleDateFormat(pattern,Locale("ar"))
                        }
                        // Formats the device's current time, not a time taken from the response.
                        val date = sdfSource.format(Date())

                        val remoteViews = RemoteViews(context.packageName,R.layout.ncm_widget_today)

                        // The extra makes NCMWidget.onReceive route this intent to onUpdate for
                        // just this widget id.
                        val intent: Intent = Intent().apply {
                            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                            putExtra("WIDGET_IDS_KEY", intArrayOf(appWidgetId))
                        }

                        PendingIntent.getBroadcast(context, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        // Ids without the _en suffix belong to the Arabic panel.
                        remoteViews.setViewVisibility(R.id.rel_english,View.GONE)
                        remoteViews.setViewVisibility(R.id.rel_arabic,View.VISIBLE)
                        remoteViews.setTextViewText(R.id.tv_city_name, sharedPrefs.mainCityName)
                        remoteViews.setTextViewText(R.id.tv_main_temp, currentTemp)
                        remoteViews.setTextViewText(R.id.tv_upper_temp, maxTemp)
                        remoteViews.setTextViewText(R.id.tv_lower_temp, minTemp)
                        remoteViews.setTextViewText(R.id.tv_date_time, date)
                        remoteViews.setTextViewText(R.id.tv_lower_temp, minTemp)

                        if (sharedPrefs.appLanguage  == "ar") {
                            remoteViews.setTextViewText(R.id.tv_home_city_status, responseData!![0].currentWeather?.currentIconNameAr)
                        } else {
                            remoteViews.setTextViewText(R.id.tv_home_city_status, responseData!![0].currentWeather?.currentIconNameEn)
                        }

                        // When Glide finishes, the target writes the bitmap into this image view
                        // and pushes the RemoteViews to this widget id itself. This may happen
                        // after the updateAppWidget call below.
                        val awt: AppWidgetTarget = object : AppWidgetTarget(context, R.id.iv_home_city_status, remoteViews, appWidgetId) {
                        }

                        // Uses the application context so the load outlives the receiver's
                        // context. A null icon url is interpolated as the text null in the path.
                        Glide.with(context.applicationContext)
                            .asBitmap()
                            .load("https://mobapi.weather.example/mobileapp/v1/${currentIconUrl}")
                            .into(awt)

                        val i = Intent(context, SplashActivity::class.java)

                        // The whole widget root opens SplashActivity when tapped.
                        remoteViews.setOnClickPendingIntent(
                            R.id.rv_widget_main,
                            PendingIntent.getActivity(context, 0, i,  PendingIntent.FLAG_MUTABLE)
                        )

                        // Pushes all the text, visibility and click settings made above; later
                        // changes to remoteViews show only if pushed again, as the Glide target
                        // does.
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                    }
                    else {
                        // Same steps as the Arabic branch, but filling the English panel's _en
                        // ids.
                        responseData = (it.data!! as DailyForeCastResponse).data

                        val minTemp = temperatureUnit(responseData!![0].minTemperature,sharedPrefs)
                        val maxTemp = temperatureUnit(responseData!![0].maxTemperature,sharedPrefs)

                        val currentTemp = temperatureUnit(responseData!![0].currentWeather?.currentTemperature,sharedPrefs)

                        val currentIconUrl: String? = responseData!![0].currentWeather?.currentIconUrl

                        val pattern = "EEE dd MMM, hh:mm a"

                        //create SimpleDateFormat object with source string date format
                        val sdfSource = if (sharedPrefs.appLanguage == "en") {
                            SimpleDateFormat(pattern,Locale.ENGLISH)
                        } else {
                            SimpleDateFormat(pattern,Locale("ar"))
                        }
                        val date = sdfSource.format(Date())

                        val remoteViews = RemoteViews(context.packageName,R.layout.ncm_widget_today)

                        val intent: Intent = Intent().apply {
                            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                            putExtra("WIDGET_IDS_KEY", intArrayOf(appWidgetId))
                        }
                        PendingIntent.getBroadcast(context, 0, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        // Shows the English panel and hides the Arabic one, the reverse of the
                        // other branch.
                        remoteViews.setViewVisibility(R.id.rel_english,View.VISIBLE)
                        remoteViews.setViewVisibility(R.id.rel_arabic,View.GONE)
                        remoteViews.setTextViewText(R.id.tv_city_name_en, sharedPrefs.mainCityName)
                        remoteViews.setTextViewText(R.id.tv_main_temp_en, currentTemp)
                        remoteViews.setTextViewText(R.id.tv_upper_temp_en, maxTemp)
                        remoteViews.setTextViewText(R.id.tv_lower_temp_en, minTemp)
                        remoteViews.setTextViewText(R.id.tv_date_time_en, date)
                        remoteViews.setTextViewText(R.id.tv_lower_temp_en, minTemp)

                        if (sharedPrefs.appLanguage  == "ar") {
                            remoteViews.setTextViewText(R.id.tv_home_city_status_en, responseData!![0].currentWeather?.currentIconNameAr)
                        } else {
                            remoteViews.setTextViewText(R.id.tv_home_city_status_en, responseData!![0].currentWeather?.currentIconNameEn)
                        }

                        // Same deferred icon push as the Arabic branch, aimed at the English
                        // panel's image view.
                        val awt: AppWidgetTarget = object : AppWidgetTarget(context, R.id.iv_home_city_status_en, remoteViews, appWidgetId) {
                        }

                        Glide.with(context.applicationContext)
                            .asBitmap()
                            .load("https://mobapi.weather.example/mobileapp/v1/${currentIconUrl}")
                            .into(awt)

                        val i = Intent(context, SplashActivity::class.java)

                        remoteViews.setOnClickPendingIntent(
                            R.id.rv_widget_main,
                            PendingIntent.getActivity(context, 0, i,  PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                        )

                        // As in the Arabic branch, this pushes the English panel now, and the icon
                        // may arrive afterwards.
                        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                    }
                }
        }

    }catch (e:Exception){
        // Reached only by exceptions thrown before or while launching, not by ones raised inside
        // the coroutine.
        e.printStackTrace()
    }
}
