/*
 * Subscribes the device to the messaging topic named by a favorite city's regionID plus "_2", only
 * when isInternetAvailable reports a connection, and reports every outcome by printing. The result
 * is null after a successful await and Unit from the offline or error branches.
 */
package com.melnevan.ncm.data.common.utils

import com.google.firebase.installations.FirebaseInstallationsException
import com.melnevan.ncm.R
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

suspend fun FirebaseManager.subscribeCityNotification2(city: FavoriteCitiesEntity): Any? {
    return try {
        if (isInternetAvailable()) {
            firebaseMessaging.subscribeToTopic("${city.regionID}_2")
                .addOnSuccessListener {
                    println("firebase Success subscribeFromTopic ${city.regionID}_2")
                }
                .addOnFailureListener { exception ->
                    println("firebase Failure subscribeFromTopic ${city.regionID}_2 - ${exception.message}")
                }
                .await()
        } else {
            println(context.getString(R.string.no_internet_connection))
        }
    } catch (e: FirebaseInstallationsException) {
        println("firebase Firebase Installations Exception: ${e.message}")
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still reaches the caller instead of being logged as
        // an ordinary failure.
        throw e
    } catch (e: Exception) {
        println("firebase Other Exception: ${e.message}")
    }
}
