package com.melnevan.ncm.presentation.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NCMWidget : AppWidgetProvider() {

    @Inject
    lateinit var cityUseCase: CityUseCase

    val WIDGET_IDS_KEY = "mywidgetproviderwidgetids"
    val WIDGET_DATA_KEY = "mywidgetproviderwidgetdata"

    override fun onReceive(context: Context?, intent: Intent) {
        // A broadcast carrying this extra is treated as an update for exactly those ids; all
        // others go to the default dispatch.
        if (intent.hasExtra(WIDGET_IDS_KEY)) {
            // A null context or an extra that is not an int array throws here.
            val ids = intent.extras!!.getIntArray(WIDGET_IDS_KEY)
            val awm = AppWidgetManager.getInstance(context!!)
            onUpdate(context, awm, ids!!)
        } else {
            super.onReceive(context, intent)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Each widget is redrawn separately with the injected cityUseCase; an empty array does
        // nothing.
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
