/*
 * Retrofit interface for the legend request, served by the Retrofit named ncmgeoserver.
 */
package com.melnevan.ncm.data.automtic_stations.remote

import com.melnevan.ncm.data.automtic_stations.dto_entity.GetLegendResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StationsApi_NCM {



    /**
     * Every query parameter is fixed in the path except LAYER and dim_name, which Retrofit appends
     * from the arguments.
     */
    @GET("ows/?service=wms&version=1.3.0&TRANSPARENT=true&CRS=EPSG:3857&REQUEST=GetLegendGraphic&FORMAT=application/json&WIDTH=512&HEIGHT=512&BBOX=3835304.331237003,3287403.71248886,3874440.0897190133,3326539.47097087&apikey=YOUR_API_KEY&TILED=true")
    suspend fun getLegend(@Query("LAYER") layer:String, @Query("dim_name") dim_name:String): Response<GetLegendResponse>

}
