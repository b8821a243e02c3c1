/*
 * Subscribes the device to the "<id>_4" messaging topic when isInternetAvailable is true, printing
 * the outcome rather than throwing it.
 */
package com.melnevan.ncm.data.common.utils

import com.google.firebase.installations.FirebaseInstallationsException
import com.melnevan.ncm.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

suspend fun FirebaseManager.subscribeToCityTopic4(id: Int?): Any? {
    return try {
        if (isInternetAvailable()) {
            // For id 7 the topic is "7_4".
            firebaseMessaging.subscribeToTopic("${id}_4")
                .addOnSuccessListener {
                    println("firebase Success subscribeFromTopic ${id}_4")
                }
                .addOnFailureListener { exception ->
                    println("firebase Failure subscribeFromTopic ${id}_4 - ${exception.message}")
                }
                .await()
        } else {
            println(context.getString(R.string.no_internet_connection))
        }
    } catch (e: FirebaseInstallationsException) {
        println("firebase Firebase Installations Exception: ${e.message}")
    } catch (e: Exception) {
        // CancellationException is an Exception subtype, so the general catch receives it and must
        // rethrow it to keep coroutine cancellation working; other exceptions are printed and
        // swallowed.
        if (e is CancellationException) throw e
        println("firebase Other Exception: ${e.message}")
    }
}
