/*
 * Removes the device from the push topic made of id plus the suffix _4 and logs the result. When
 * manager reports no internet, it sends nothing and only logs the localized no-connection message.
 */
package com.melnevan.ncm.data.common.utils

import com.google.firebase.installations.FirebaseInstallationsException
import com.melnevan.ncm.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

suspend fun unsubscribeTopic4(manager: FirebaseManager, id: Int?) {
    try {
        if (manager.isInternetAvailable()) {
            // A null id becomes the topic null_4. await suspends until the task finishes and
            // rethrows a failure into the catch blocks below.
            manager.firebaseMessaging.unsubscribeFromTopic("${id}_4")
                .addOnSuccessListener {
                    println("firebase Success unsubscribeFromTopic ${id}_4")
                }
                .addOnFailureListener { e: Exception ->
                    println("firebase Failure unsubscribeFromTopic ${id}_4 - ${e.message}")
                }.await()
        } else {
            val message = manager.context.getString(R.string.no_internet_connection)
            println(message)
        }
    } catch (e: FirebaseInstallationsException) {
        println("firebase Firebase Installations Exception: ${e.message}")
    } catch (e: Exception) {
        // Cancellation is rethrown so the calling coroutine is still cancelled rather than logged
        // as an ordinary failure.
        if (e is CancellationException) throw e
        println("firebase Other Exception: ${e.message}")
    }
}
