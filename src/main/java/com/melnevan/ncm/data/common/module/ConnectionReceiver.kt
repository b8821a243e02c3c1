/*
 * On each broadcast it ignores the intent's contents, reads the connection state itself through
 * ConnectionUtils, and passes the result to whichever listener the companion holds at that moment.
 */
package com.melnevan.ncm.data.common.module

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.melnevan.ncm.presentation.common.ConnectionUtils

/**
 * Registered for connectivity changes; tells the current listener whether the device is online.
 */
class ConnectionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        connectivityReceiverListener?.onNetworkConnectionChanged(
            ConnectionUtils(context).isInternetConnected()
        )
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        /**
         * One shared slot: setting it replaces any earlier listener, and while it is null
         * broadcasts are dropped.
         */
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }
}
