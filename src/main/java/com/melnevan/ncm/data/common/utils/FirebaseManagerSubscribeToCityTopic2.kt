/*
 * Subscribes the device to the messaging topic "<id>_2" when isInternetAvailable is true, printing
 * success, failure or the offline message instead of throwing. Only CancellationException escapes.
 */
package com.melnevan.ncm.data.common.utils

import com.google.firebase.installations.FirebaseInstallationsException
import com.melnevan.ncm.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

suspend fun FirebaseManager.subscribeToCityTopic2(id: Int?): Any? {
    return try {
        if (isInternetAvailable()) {
            // For id 57 the topic is "57_2", and a null id gives "null_2"; a failed task is logged
            // by the listener and then rethrown by await into the catch blocks.
            firebaseMessaging.subscribeToTopic("${id}_2")
                .addOnSuccessListener {
                    println("firebase Success subscribeFromTopic ${id}_2")
                }
                .addOnFailureListener { exception ->
                    println("firebase Failure subscribeFromTopic ${id}_2 - ${exception.message}")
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
