/*
 * Declares a suspending Retrofit call that posts a LoginRequest body and returns the raw Response,
 * leaving status checks to callers.
 */
package com.melnevan.ncm.data.intro.remote

import com.melnevan.ncm.data.intro.model.LoginRequest
import com.melnevan.ncm.data.intro.model.LoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {

    @POST("Authentication/Login")
    suspend fun login(@Body loginRequest : LoginRequest) : Response<LoginResponse>

}
