/*
 * Attaches one fixed Cookie header to every request passing through its OkHttp chain, then
 * forwards the rebuilt request.
 */
package com.melnevan.ncm.presentation.map.alert_map

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

// This interceptor is specifically for the AlertMapFragment
class AlertMapCookieInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // OkHttp requests are immutable, so a modified copy is built; header() overwrites any
        // cookie set earlier, and the value is the same on every call.
        val newRequest = originalRequest.newBuilder()
            .header(
                "Cookie",
                "username=\"user@mail.example\"; " +
                        "otp_secret_key=OTP_SECRET_KEY_PLACEHOLDER; " +
                        "otp_valid_date=\"2024-03-19 10:41:06.095972+00:00\"; " +
                        "next_param=\"\"; " +
                        "csrftoken=CSRF_TOKEN_PLACEHOLDER; " +
                        "sessionid=SESSION_ID_PLACEHOLDER"
            )
            .build()
        // The response comes back unchanged.
        return chain.proceed(newRequest)
    }
}
