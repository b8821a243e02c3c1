/*
 * Checks connectivity before every OkHttp request and attaches the stored token as a header.
 * intercept throws NoInternetConnectionException when isConnected finds no usable network.
 * Otherwise it forwards a copy of the request that carries the token under the header name apiKey.
 */
package com.melnevan.ncm.data.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.melnevan.ncm.data.common.exception.NoInternetConnectionException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor(
    private val applicationContext: Context,
    private val pref: SharedPrefs
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        if (!isConnected()) {
            throw NoInternetConnectionException()
        }

        val token =  pref.getToken()
        val apiKey = "apiKey"

        return chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader(apiKey, token)
                .build()
        )
    }

    private fun isConnected(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false

        // Only Wi-Fi or cellular transport counts, so a network on any other transport, or one
        // whose capabilities are unavailable, is treated as offline.
        return connectivityManager.getNetworkCapabilities(activeNetwork)?.let { activeNetworkInfo ->
            activeNetworkInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    activeNetworkInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } ?: false
    }
}
