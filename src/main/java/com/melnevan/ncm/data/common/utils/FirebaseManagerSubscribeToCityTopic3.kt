/*
 * Same flow for the "<id>_3" topic: with a connection it subscribes and awaits the task, otherwise
 * it prints the offline message, and all errors except cancellation are printed and swallowed.
 */
package com.melnevan.ncm.data.common.utils

import com.google.firebase.installations.FirebaseInstallationsException
import com.melnevan.ncm.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

suspend fun FirebaseManager.subscribeToCityTopic3(id: Int?): Any? {
    // Returns null after a successful await and Unit from the offline and catch branches.
    return try {
        if (isInternetAvailable()) {
            // For id 7 the topic is "7_3".
            firebaseMessaging.subscribeToTopic("${id}_3")
                .addOnSuccessListener {
                    println("firebase Success subscribeFromTopic ${id}_3")
                }
                .addOnFailureListener { exception ->
                    println("firebase Failure subscribeFromTopic ${id}_3 - ${exception.message}")
                }
                .await()
        } else {
            println(context.getString(R.string.no_internet_connection))
        }
    } catch (e: FirebaseInstallationsException) {
        println("firebase Firebase Installations Exception: ${e.message}")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        println("firebase Other Exception: ${e.message}")
    }
}
