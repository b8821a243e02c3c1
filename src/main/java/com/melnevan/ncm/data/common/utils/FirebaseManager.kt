/*
 * Wraps Firebase Remote Config, Firestore and Cloud Messaging in calls that read feature flags and
 * version data, load keys into SharedPrefs, and subscribe or unsubscribe this install from
 * notification topics. Each Remote Config getter fetches and activates on its own before reading
 * one key, and returns a fixed default on any failure except cancellation. Key loading goes
 * through performFirebaseOperation, which checks connectivity and swallows errors, and then writes
 * Firestore fields into SharedPrefs. City topic work runs on background dispatchers, and the
 * subscribe path first reads the notification2, notification3 and notification4 flags from
 * SharedPrefs.
 */
package com.melnevan.ncm.data.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.installations.FirebaseInstallationsException
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melnevan.ncm.R
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

/**
 * The Firebase clients, prefs and context are injected, and the internal ones can be reached by
 * same-module code that is handed this manager, as the topic calls below do with
 * this@FirebaseManager.
 */
class FirebaseManager @Inject constructor(
    internal val firebaseMessaging: FirebaseMessaging,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    internal val firestore: FirebaseFirestore,
    internal val sharedPref: SharedPrefs,
    internal val context: Context
) {


    /**
     * Returns an empty string when the fetch or read fails, so callers must treat "" as no alert
     * data.
     */
    suspend fun getHomeHighAlertData(): String = try {
        withContext(Dispatchers.IO){
            // Fetch and activate run before the read, so the value comes from the newly activated
            // config; calling several getters in a row repeats this step each time.
            firebaseRemoteConfig.fetchAndActivate().await()
            firebaseRemoteConfig.getString("HomeExtremeConditions")
        }
    } catch (e: Exception) {
        // Cancellation is rethrown so a cancelled caller stops instead of getting the fallback
        // value; the same check appears in every catch-all below.
        if (e is CancellationException) throw e
        e.printStackTrace()
        ""
    }


    suspend fun getSplashScreenBgType(): Boolean = try {
        withContext(Dispatchers.IO) {
            firebaseRemoteConfig.fetchAndActivate().await()
            firebaseRemoteConfig.getBoolean("App_Background")
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        e.printStackTrace()
        // On failure the splash background flag falls back to true, not false.
        true
    }

    suspend fun isImmediateUpdate(): Boolean = try {
        withContext(Dispatchers.IO) {
            firebaseRemoteConfig.fetchAndActivate().await()
            firebaseRemoteConfig.getBoolean("IMMEDIATE_UPDATE")
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        e.printStackTrace()
        // When the config cannot be read this answers false.
        false
    }

    suspend fun getVersionCode(): Int = try {
        withContext(Dispatchers.IO) {
            firebaseRemoteConfig.fetchAndActivate().await()
            // getLong is narrowed with toInt, so a value above Int.MAX_VALUE wraps, for example
            // 2147483648 becomes -2147483648; 0 is returned on failure.
            firebaseRemoteConfig.getLong("ANDROID_VERSION_CODE").toInt()
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        e.printStackTrace()
        0
    }


    /**
     * Connectivity is checked twice: once in performFirebaseOperation and again here. The inner
     * toast only shows if the network drops between the two checks. The API key (the token that
     * RequestInterceptor sends) is saved first, then the map keys.
     */
    suspend fun getApiKeyFs(tag: String?) {
        performFirebaseOperation {
            if (isInternetAvailable()) {
                withContext(Dispatchers.IO) {
                    // tag.toString() turns a null tag into the text "null" before it is passed on.
                    fetchApiKeyFs(tag.toString())
                    getMapTilerKey(tag)
                }
            } else {
                showToastOnMainThread(context.getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * The Firestore get sits outside the try, so a network or permission failure is thrown to the
     * caller, where performFirebaseOperation catches it when reached through getApiKeyFs.
     */
    suspend fun getMapTilerKey(tag: String?) = withContext(Dispatchers.IO) {

            val querySnapshot = firestore.collection("NCM")
                .document("APP_SETTINGS")
                .get().await()

        try {
            // A missing or non-string field makes the cast throw, and the saves after it are
            // skipped: if map_style_url_light_ncm is absent, the MapTiler key is saved but neither
            // style URL is.
            sharedPref.saveMapTilerKey(querySnapshot.data?.get("MapTiler_Key_android") as String)
            sharedPref.saveMapStyleUrlLight(querySnapshot.data?.get("map_style_url_light_ncm") as String)
            sharedPref.saveMapStyleUrlDark(querySnapshot.data?.get("map_style_url_dark_ncm") as String)
        } catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * Every exception but a cancellation ends here as a stack trace, so callers cannot tell
     * success from failure.
     */
    private suspend fun performFirebaseOperation(block: suspend () -> Unit) {
        try {
            if (isInternetAvailable()) {
                block()
            } else {
                showToastOnMainThread(context.getString(R.string.no_internet_connection))
            }
        } catch (e: FirebaseInstallationsException) {
            e.printStackTrace()
        } catch (e: FirebaseFirestoreException) {
            e.printStackTrace()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }
    fun showToastOnMainThread(message: String) {
        // Posting to the main Looper lets IO-dispatcher code ask for a toast, since Toast must be
        // shown on a thread with a Looper.
        Handler(Looper.getMainLooper()).post { showToast(message) }
    }

    private fun showToast(message: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns true only when the active network reports a Wi-Fi, cellular or Ethernet transport;
     * it does not check that the network actually reaches the internet, so a connected network
     * without access still returns true.
     */
    internal fun isInternetAvailable(): Boolean {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            if (connectivityManager == null) {
                showToastOnMainThread(context.getString(R.string.no_internet_connection))
                return false
            }
            // A null network or capabilities returns false without a toast, leaving the message to
            // the caller, while a missing ConnectivityManager or an exception shows one here.
            val network = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } catch (e: Exception) {
            e.printStackTrace()
            showToastOnMainThread(context.getString(R.string.no_internet_connection))
            false
        }
    }


    suspend fun unsubscribeFromTopic(cityId: String) {
        withContext(Dispatchers.IO) {
            try {
                if (isInternetAvailable()) {
                    // The listeners only log, and await still rethrows a task failure, so a failed
                    // unsubscribe is logged twice: once by the listener and once by the catch
                    // below.
                    firebaseMessaging.unsubscribeFromTopic(cityId)
                        .addOnSuccessListener {
                            println("firebase Success unsubscribeFromTopic $cityId")
                        }
                        .addOnFailureListener {
                            println("firebase Failure unsubscribeFromTopic $cityId - ${it.message}")
                        }
                        .await()
                } else {
                    // When offline, nothing is shown to the user; the message is only printed.
                    println(context.getString(R.string.no_internet_connection))
                }
            } catch (e: FirebaseInstallationsException) {
                println("firebase Firebase Installations Exception: ${e.message}")
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                println("firebase Other Exception: ${e.message}")
            }
        }
    }

    /**
     * Subscribes without waiting, for callers outside a coroutine; the outcome is only logged.
     */
    fun subscribeTopic(topic: String) {
        firebaseMessaging.subscribeToTopic(topic)
            .addOnSuccessListener { println("firebase Success subscribeTopic $topic") }
            .addOnFailureListener { println("firebase Failure subscribeTopic $topic - ${it.message}") }
    }

    /** Topics every install subscribes to, by name. */
    enum class FirebaseTopics { NOTIFICATION_TOPIC }

    suspend fun subscribeToTopic(cityId: String) {
        withContext(Dispatchers.IO) {
            try {
                if (isInternetAvailable()) {
                    // Works like unsubscribeFromTopic: it waits for the task, and a failure is
                    // printed instead of being thrown.
                    firebaseMessaging.subscribeToTopic(cityId)
                        .addOnSuccessListener {
                            println("firebase Success subscribeFromTopic $cityId")
                        }
                        .addOnFailureListener {
                            println("firebase Failure subscribeFromTopic $cityId - ${it.message}")
                        }
                        .await()
                } else {
                    println(context.getString(R.string.no_internet_connection))
                }
            } catch (e: FirebaseInstallationsException) {
                println("firebase Firebase Installations Exception: ${e.message}")
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                println("firebase Other Exception: ${e.message}")
            }
        }
    }
    /**
     * All three unsubscribe calls run in order no matter which notification flags are set, so a
     * city is removed from every topic even if the matching flag was turned off after subscribing.
     */
    suspend fun unsubscribeToCity(id: Int?) {
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.Default) {
                // Each call finishes before the next starts, because each withContext block
                // suspends until its body returns.
                UnsubscribeCityTopic2(this@FirebaseManager, id)()
            }
            withContext(Dispatchers.Default) {
                unsubscribeTopic3(this@FirebaseManager, id)
            }
            withContext(Dispatchers.Default) {
                unsubscribeTopic4(this@FirebaseManager, id)
            }
        }
    }
    suspend fun subscribeToCity(id: Int?) {

        withContext(Dispatchers.IO) {

            // The flags are read once when this starts, so changing a flag while it runs does not
            // change which topic calls are made.
            if (sharedPref.notification2) {
                withContext(Dispatchers.Default) {
                    subscribeToCityTopic2(id)

                }
            }
            if (sharedPref.notification3) {
                withContext(Dispatchers.Default) {
                    subscribeToCityTopic3(id)

                }
            }
            if (sharedPref.notification4) {
                withContext(Dispatchers.Default) {
                    subscribeToCityTopic4(id)
                }
            }


        }
    }
    /**
     * Cities are processed one after another, each by its regionID like subscribeToCity's callers.
     * A failed topic is only logged, so later cities still run.
     */
    suspend fun subscribesToCities(favCities: List<FavoriteCitiesEntity>) =
        withContext(Dispatchers.IO) {
            SubscribeToCities(favCities, this@FirebaseManager).run()
        }
}
