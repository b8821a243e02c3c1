/*
 * Wraps runtime permission checks and requests for camera, audio, storage and location, plus a
 * check that a location provider is on. The is...Granted methods return booleans built from
 * ActivityCompat.checkSelfPermission, and the storage rules change by API level. The request
 * methods show the dialog through an activity or fragment, and that object receives
 * onRequestPermissionsResult with the given code. Nothing is stored between calls.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build

import androidx.core.app.ActivityCompat

import com.melnevan.ncm.presentation.SplashActivity
import com.melnevan.ncm.presentation.favorite_city.SelectCitiesFragment
import com.melnevan.ncm.presentation.feed.FeedFragment

object PermissionUtil {
    /**
     * True only when camera and audio recording are granted, and external-storage write up to API 28, the last level
     * where the manifest declares it (the recorder writes under getExternalFilesDir).
     */
    fun isRecordingPermissionGranted(activity: Activity): Boolean {
        return ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Write is checked only up to API 28 and read only up to API 32 (S_V2). Above those levels
     * each half counts as granted, so on API 33 and up this always returns true.
     */
    fun isStoragePermissionGranted(activity: Activity): Boolean {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED) && (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 || ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Both coarse and fine must be granted, so a user who allows only approximate location gets
     * false.
     */
    fun isLocationPermissionGranted(activity: Activity): Boolean {
        return ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * LocationUtil.getCurrentLocation calls this overload with code 1111.
     */
    fun requestLocationPermission(activity: Activity, requestCode: Int) {

        ActivityCompat.requestPermissions(
            activity,
            arrayOf<String>(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            requestCode
        )
    }

    /**
     * True when either the GPS or the network provider is enabled. It says nothing about whether
     * permission is granted.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )

    }

    /**
     * Asks for the same two permissions as the activity overload, but the result goes to the
     * fragment's onRequestPermissionsResult.
     */
    fun requestLocationPermission(selectCitiesFragment: SelectCitiesFragment, locationPermission: Int) {
        selectCitiesFragment.requestPermissions(
            arrayOf<String>(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            locationPermission
        )
    }

    /**
     * Asks for the permissions that isRecordingPermissionGranted checks, and the result
     * goes to the fragment.
     */
    fun requestRecordingPermission(feedFragment: FeedFragment, permCode: Int) {
        // The filter drops WRITE_EXTERNAL_STORAGE above API 28, so on API 29 and up the request is
        // just CAMERA and RECORD_AUDIO.
        feedFragment.requestPermissions(
            arrayOf<String>(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
            ).filter { it != Manifest.permission.WRITE_EXTERNAL_STORAGE || Build.VERSION.SDK_INT <= Build.VERSION_CODES.P }.toTypedArray(),
            permCode
        )
    }

    /**
     * Asks for read and write on every API level, even though isStoragePermissionGranted ignores
     * write above 28 and read above 32.
     */
    fun requestStoragePermission(splashActivity: SplashActivity, permCode: Int) {
        splashActivity.requestPermissions(
            arrayOf<String>(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            permCode
        )
    }

}
