package com.melnevan.ncm.presentation.map.alert_map

import com.google.gson.Gson
import com.melnevan.ncm.data.favorite_city.dto_entity.RadarCitiesLookupResponse
import com.melnevan.ncm.presentation.map.RadarCity
import com.melnevan.ncm.presentation.map.radarCityList
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

// This class handle response from network api call
// RadarCitiesCallback contains 2 functions
// onFailure -> if the api call was failed
// onResponse -> if the api call was success
class RadarCitiesCallback(private val fragment: AlertMapFragment) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        println("getAllRadarCitiesData Exception ${e.message}")
    }

    /**
     * OkHttp calls this on a background thread, so changes to the fragment's list are posted to
     * the UI thread.
     */
    override fun onResponse(call: Call, response: Response) {
        try {
            // The body can be read only once; a missing body gives null, and Gson returns null for
            // null input.
            val jsonData = response.body?.string()
            val placesResponse = Gson().fromJson(jsonData, RadarCitiesLookupResponse::class.java)

            // If the fragment is detached, activity is null and the parsed data is dropped.
            fragment.activity?.runOnUiThread{
                if(placesResponse != null) {
                    try {
                        // Each response refills the list, in the order of radarCityList, not the response order.
                        // Cities with no matching key are skipped, and break keeps only the first
                        // match per city.
                        fragment.allCitiesFromAPI.clear()
                        radarCityList.forEachIndexed { index, radarCity ->
                            run {
                                for (pr in placesResponse.data) {
                                    if (pr.key == radarCity.id) {
                                        fragment.allCitiesFromAPI.add(
                                            RadarCity(
                                                pr.value.ar,
                                                pr.value.en,
                                                radarCity.abbreviation,
                                                radarCity.id,
                                                pr.value.coordinates
                                            )
                                        )
                                        break
                                    }
                                }
                            }
                        }
                    }catch (e: Exception) {
                        e.printStackTrace()
                        fragment.activity?.runOnUiThread {
                            fragment.enableAllButtons()
                        }
                    }
                }
            }



        } catch (e: Exception) {
            e.printStackTrace()
            // Re-enables the controls when reading or parsing fails, so the screen is not left
            // locked.
            fragment.activity?.runOnUiThread {
                fragment.enableAllButtons()
            }
        }
    }
}
