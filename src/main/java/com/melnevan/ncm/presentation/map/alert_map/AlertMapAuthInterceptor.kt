/*
 * Rebuilds every outgoing request with one fixed token header before passing it down the OkHttp
 * chain.
 */
package com.melnevan.ncm.presentation.map.alert_map

import com.melnevan.ncm.presentation.common.Constants
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

// Adds the Meteomatics authorization header to outgoing requests
class AlertMapAuthInterceptor: Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // header() replaces any Authorization value already present instead of adding a second
        // one.
        val newRequest: Request = originalRequest.newBuilder()
            .header("Authorization", Constants.METEOMATICS_TOKEN)
            .build()

        return chain.proceed(newRequest)
    }
}
