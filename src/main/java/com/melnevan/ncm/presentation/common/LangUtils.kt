package com.melnevan.ncm.presentation.common

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

object LangUtils {
    /**
     * Returns a context whose resources use locale, and makes it the default locale, so strings,
     * number formats and the layout direction (right to left for Arabic) follow it.
     */
    fun updateLocale(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
