/*
 * Reports a connection only when the active network uses the Wi-Fi or cellular transport. No
 * active network, no capabilities, or any other transport such as Ethernet gives false, and
 * reachability of the internet itself is not checked.
 */
package com.melnevan.ncm.presentation.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class ConnectionUtils (private val context: Context){
    fun isInternetConnected():Boolean{
        var result:Boolean = false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false
        result = when{
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
        return result
    }
}
