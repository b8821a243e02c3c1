package com.melnevan.ncm.data.common.module

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The Firebase clients that FirebaseManager reads: Remote Config, Firestore and Messaging.
 */
@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {

    /**
     * Remote Config values are fetched again at most once an hour.
     */
    @Provides
    @Singleton
    fun provideFirebaseRemoteConfigSettings(): FirebaseRemoteConfigSettings {
        return FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()
    }

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(firebaseRemoteConfigSettings: FirebaseRemoteConfigSettings): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(firebaseRemoteConfigSettings)
        }
    }

    /**
     * The Firestore database holding the NCM/APP_SETTINGS document.
     */
    @Provides
    @Singleton
    fun provideGetAllGames(): FirebaseFirestore {
        return FirebaseFirestore.getInstance()
    }

    @Provides
    @Singleton
    fun provideFirebaseMessaging(): FirebaseMessaging {
        return FirebaseMessaging.getInstance()
    }
}
