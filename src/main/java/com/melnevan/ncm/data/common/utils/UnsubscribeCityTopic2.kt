/*
 * Unsubscribes one id from its type-2 notification topic, but only when the manager reports an
 * internet connection. invoke waits for the Firebase task to finish. It reports success, failure
 * or lack of connection only by printing and returns nothing to the caller.
 */
package com.melnevan.ncm.data.common.utils

import com.google.firebase.installations.FirebaseInstallationsException
import com.melnevan.ncm.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

class UnsubscribeCityTopic2(private val manager : FirebaseManager, private val id : Int?) {
    suspend operator fun invoke() {

        try {
            if (manager.isInternetAvailable()) {
                // The topic is the id followed by "_2"; for example, id 15 gives "15_2". A failed
                // Task makes await throw, so the failure is printed here and again in a catch
                // below.
                manager.firebaseMessaging.unsubscribeFromTopic(id.toString()+"_2")
                    .addOnSuccessListener {
                        println("firebase Success unsubscribeFromTopic " + id.toString()+"_2")
                    }
                    .addOnFailureListener { e ->
                        println(
                            "firebase Failure unsubscribeFromTopic " + id.toString()+"_2" + " - " + e.message
                        )
                    }.await()
            } else {
                val message = manager.context.getString(R.string.no_internet_connection)
                println(message)
            }
        } catch (exception: FirebaseInstallationsException) {
            // This is caught before the general handler so it gets its own message.
            println("firebase Firebase Installations Exception: ${exception.message}")
        } catch (exception: Exception) {
            // Without this rethrow, cancelling the caller's coroutine would be swallowed as an
            // ordinary error.
            if (exception is CancellationException) throw exception
            println("firebase Other Exception: ${exception.message}")
        }
    }
}
