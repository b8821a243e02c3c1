package com.melnevan.ncm.data.common.module

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit

/**
 * The device location: the permission, whether a provider is on, and the last known fix.
 */
@Module
@InstallIn(SingletonComponent::class)
class LocationModule {

    @Provides
    fun provideLocationManager(@ApplicationContext appContext: Context): LocationManager {
        return appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Provides
    fun getLocationProvider(@ApplicationContext appContext: Context): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(appContext)
    }

    /**
     * True when the fine or the coarse location permission is granted.
     */
    fun checkPermissions(appContext: Context): Boolean {
        return ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Asks for the location permissions unless they are granted; true when they already are.
     */
    fun requestPermissions(appContext: Activity, requestCode: Int): Boolean {
        if (checkPermissions(appContext)) return true
        ActivityCompat.requestPermissions(
            appContext,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            requestCode
        )
        return false
    }

    /**
     * True when the GPS or the network provider is on.
     */
    fun locationEnabled(appContext: Context): Boolean {
        val locationManager = provideLocationManager(appContext)
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The last known fix, or null when there is none, the permission is missing, or it is asked on
     * the main thread (where waiting for the client is not allowed).
     */
    @SuppressLint("MissingPermission")
    fun getLastLocation(locationClient: FusedLocationProviderClient): Location? {
        return try {
            Tasks.await(locationClient.lastLocation, 5, TimeUnit.SECONDS)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The last known fix as "latitude,longitude", or "" when there is none.
     */
    fun getLocalLocation(fusedLocationClient: FusedLocationProviderClient): String {
        val location = getLastLocation(fusedLocationClient) ?: return ""
        return "${location.latitude},${location.longitude}"
    }
}
