/*
 * Declares the about request, a bodiless POST to AboutApp/GetAll that returns the raw Response so
 * callers can check the status.
 */
package com.melnevan.ncm.data.about.remote

import com.melnevan.ncm.data.about.dto_entity.AboutResponse
import retrofit2.Response
import retrofit2.http.POST

interface AboutApi {
    @POST("AboutApp/GetAll")
    suspend fun getAboutApp():Response<AboutResponse>
}
