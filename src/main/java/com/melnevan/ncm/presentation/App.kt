/*
 * Application class; Hilt sets up the app-wide dependency graph here.
 */
package com.melnevan.ncm.presentation

import android.app.Application

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class App: Hilt_App() {

}
