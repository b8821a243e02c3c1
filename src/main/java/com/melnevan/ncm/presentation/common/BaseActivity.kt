/*
 * Base for activities that applies the stored app language, theme mode and a fixed font scale to
 * the context before the activity attaches it. It reads the "NCM" preferences file directly,
 * because attachBaseContext runs before Hilt injects sharedPrefs during onCreate.
 */
package com.melnevan.ncm.presentation.common

import android.content.Context
import android.content.res.Configuration

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.melnevan.ncm.data.common.utils.SharedPrefs

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
open class BaseActivity : Hilt_BaseActivity() {
    @Inject
    lateinit var sharedPrefs: SharedPrefs


    override fun attachBaseContext(newBase: Context?) {
        // Light mode is the fallback: it stays in force when the stored theme matches none of the
        // three cases below.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        var newBase = newBase
        val sharedPreferences = newBase?.getSharedPreferences("NCM", MODE_PRIVATE)
        val localeHasBeenSet = sharedPreferences?.getString("app_language", "en")
        val theme = sharedPreferences?.getString("theme_mode", "System")
        // Language defaults to "en" when nothing is stored; the configuration copied below comes
        // from this locale-updated context.
        newBase = LangUtils.updateLocale(newBase!!, Locale(localeHasBeenSet!!))
        println("BaseActivity localeHasBeenSet $localeHasBeenSet")
        when(theme){
            "Light" ->  AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "Dark" ->  AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            "System" ->  AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        val configuration: Configuration = newBase.resources.configuration

        // Keep the font scale fixed regardless of the system setting
        val customConfiguration = Configuration(configuration)
        customConfiguration.fontScale = 1.0f

        super.attachBaseContext(newBase.createConfigurationContext(customConfiguration))
    }




}
