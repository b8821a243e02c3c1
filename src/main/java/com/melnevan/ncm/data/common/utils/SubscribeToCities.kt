/*
 * Subscribes each favorite city to Firebase Cloud Messaging topics for the notification types
 * switched on in the manager's shared preferences. run walks the list in order. For each city it
 * checks the flags for types 2, 3 and 4 and waits for each subscription to finish before going on.
 * Type 2 is handed to the manager. Types 3 and 4 build the topic from the city's regionID plus a
 * suffix, and they print failures or a missing connection instead of throwing, except for
 * cancellation.
 */
package com.melnevan.ncm.data.common.utils

import com.google.firebase.installations.FirebaseInstallationsException
import com.melnevan.ncm.R
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * The manager provides the preference flags, the connectivity check, the messaging instance and
 * the context that the code below uses.
 */
class SubscribeToCities(private val favCities : List<FavoriteCitiesEntity>, private val manager : FirebaseManager){
    suspend fun run() {
        favCities.forEach{

            // Each flag is checked on its own, so a city can get zero to three subscriptions, and
            // with every flag off the loop does nothing.
            if(manager.sharedPref.notification2) {
                // withContext suspends until its block returns, so subscriptions run one after
                // another rather than in parallel.
                withContext(Dispatchers.Default) {
                    manager.subscribeCityNotification2(it)
                }
            }

            if(manager.sharedPref.notification3) {
                withContext(Dispatchers.Default) {
                    subscribeCity3(it)
                }
            }

            if(manager.sharedPref.notification4) {
                withContext(Dispatchers.Default) {
                    subscribeCity4(it)
                }
            }
        }
    }

    /**-------------- Notification_3 --------------**/
    private suspend fun subscribeCity3(city: FavoriteCitiesEntity) {
        try {
            // With no connection nothing is subscribed for this city in this run, and nothing here
            // retries it later.
            if (manager.isInternetAvailable()) {
                // The topic is the regionID followed by "_3"; for example, regionID 42 gives
                // "42_3". await suspends until the Task completes and throws if it fails, so a
                // failure is printed by the listener and again by a catch below.
                manager.firebaseMessaging.subscribeToTopic(city.regionID.toString()+"_3")
                    .addOnSuccessListener {
                        println("firebase Success subscribeFromTopic " + city.regionID.toString()+"_3")
                    }
                    .addOnFailureListener { e ->
                        println(
                            "firebase Failure subscribeFromTopic " + city.regionID.toString()+"_3" + " - " + e.message
                        )
                    }.await()
            } else {
                val message = manager.context.getString(R.string.no_internet_connection)
                println(message)
            }
        } catch (exception: FirebaseInstallationsException) {
            // This handler comes before the general Exception handler, so installation errors get
            // their own message.
            println("firebase Firebase Installations Exception: ${exception.message}")
        } catch (exception: Exception) {
            // CancellationException is an Exception, so without this rethrow a cancelled coroutine
            // would be swallowed here and the loop in run would go on.
            if (exception is CancellationException) throw exception
            println("firebase Other Exception: ${exception.message}")
        }
    }
    /**-------------- Notification_4 --------------**/
    private suspend fun subscribeCity4(city: FavoriteCitiesEntity) {
        try {
            if (manager.isInternetAvailable()) {
                // This follows the same flow as subscribeCity3 with the suffix "_4"; for example,
                // regionID 42 gives "42_4".
                manager.firebaseMessaging.subscribeToTopic(city.regionID.toString()+"_4")
                    .addOnSuccessListener {
                        println("firebase Success subscribeFromTopic " + city.regionID.toString()+"_4")
                    }
                    .addOnFailureListener { e ->
                        println(
                            "firebase Failure subscribeFromTopic " + city.regionID.toString()+"_4" + " - " + e.message
                        )
                    }.await()
            } else {
                val message = manager.context.getString(R.string.no_internet_connection)
                println(message)
            }
        } catch (exception: FirebaseInstallationsException) {
            println("firebase Firebase Installations Exception: ${exception.message}")
        } catch (exception: Exception) {
            // Rethrowing keeps coroutine cancellation working, as in subscribeCity3.
            if (exception is CancellationException) throw exception
            println("firebase Other Exception: ${exception.message}")
        }
    }
}
