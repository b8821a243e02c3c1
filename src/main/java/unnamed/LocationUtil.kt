/*
 * Gets one high-accuracy location fix from the fused location provider and passes it to the
 * caller's lambda. getCurrentLocation checks permissions first, then starts a settings check and
 * the update request side by side. stopCurrentLocationUpdates cancels through the callback that
 * the last call stored in the shared mLocationCallback.
 */
package unnamed

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

object LocationUtil {

    /**
     * Overwritten on each getCurrentLocation call, so stopCurrentLocationUpdates can only remove
     * the newest request.
     */
    private var mLocationCallback: LocationCallback? = null

    @SuppressLint("MissingPermission")
    fun getCurrentLocation(
        context: AppCompatActivity,
        body: (location: Location?) -> Unit

    ) {

        // Without permission it only asks, with code 1111, and returns without calling body, so
        // the caller must call again after the result.
        if (!PermissionUtil.isLocationPermissionGranted(context)) {

            PermissionUtil.requestLocationPermission(
                context,
                1111
            )
            return
        }

        val mLocationRequest = LocationRequest()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.interval = 0
        mLocationRequest.fastestInterval = mLocationRequest.interval / 2
        // With numUpdates 1 the request ends after the first result. With interval 0,
        // fastestInterval becomes 0 / 2 = 0.
        mLocationRequest.numUpdates = 1

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        builder.setAlwaysShow(true)

        val client: SettingsClient = LocationServices.getSettingsClient(context)
        // Runs alongside the update request, not before it. A resolvable failure shows the system
        // dialog under code 1111, the same code as the permission request, and other failures are
        // ignored.
        client.checkLocationSettings(builder.build())
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    e.startResolutionForResult(context, 1111)
                }
            }




        //will get location after permission granted
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {

                body.invoke(locationResult.lastLocation)

            }

        }

        // Looper.myLooper()!! throws if the calling thread has no Looper, so this must run on a
        // Looper thread such as the main one.
        LocationServices.getFusedLocationProviderClient(context).requestLocationUpdates(
            mLocationRequest,
            mLocationCallback!!,
            Looper.myLooper()!!
        )

    }

    fun stopCurrentLocationUpdates(
        context: AppCompatActivity
    ): Task<Void>? {
        return mLocationCallback?.let {

            LocationServices.getFusedLocationProviderClient(context)
                .removeLocationUpdates(it)
        }

    }


}
