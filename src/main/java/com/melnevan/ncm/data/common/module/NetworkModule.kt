/*
 * Builds the network stack in three layers. First come a logging interceptor and a
 * RequestInterceptor; then two OkHttpClients that add those same two interceptors in the same
 * order. Last come seven Retrofits, each pairing one BuildConfig base URL with one client through
 * the private retrofit helper. The plain, "ncm_meteo" and "ncmgeoserver" Retrofits take the
 * @Named("ncm") client, and the other four take the unqualified one. Every binding here is
 * @Singleton.
 */
package com.melnevan.ncm.data.common.module

import android.content.Context
import com.melnevan.ncm.BuildConfig
import com.melnevan.ncm.data.common.utils.RequestInterceptor
import com.melnevan.ncm.data.common.utils.SharedPrefs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The HTTP clients and one Retrofit per server. The unqualified Retrofit reaches the NCM mobile
 * API; the others are told apart by @Named, as their consumers ask for them.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * Logs whole requests and responses in debug builds only.
     */
    @Provides
    @Singleton
    fun provideHTTPLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // BODY prints headers and whole bodies; NONE prints nothing.
            level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    @Singleton
    fun provideRequestInterceptor(@ApplicationContext context: Context, prefs: SharedPrefs): RequestInterceptor {
        return RequestInterceptor(context, prefs)
    }

    /**
     * The client of the Meteomatics servers.
     */
    @Provides
    @Singleton
    fun provideOkHttp(loggingInterceptor: HttpLoggingInterceptor, requestInterceptor: RequestInterceptor): OkHttpClient {
        // Order matters: OkHttp runs application interceptors in the order they are added.
        // RequestInterceptor therefore sees each request before the logger does, and each response
        // after it.
        return OkHttpClient.Builder()
            .addInterceptor(requestInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * The client of the NCM servers (mobile API, meteo and geoserver).
     */
    @Provides
    @Singleton
    @Named("ncm")
    fun provideOkHttp_ncm(loggingInterceptor: HttpLoggingInterceptor, requestInterceptor: RequestInterceptor): OkHttpClient {
        // A separate instance with its own connection pool, though it is built with the same two
        // interceptors as the unqualified client.
        return OkHttpClient.Builder()
            .addInterceptor(requestInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * Left unqualified, so every plain Retrofit injection gets this one; a second unqualified
     * Retrofit binding would be a duplicate-binding error.
     */
    @Provides
    @Singleton
    fun provideRetrofit(@Named("ncm") okHttp: OkHttpClient): Retrofit {
        return retrofit(BuildConfig.API_BASE_URL, okHttp)
    }

    @Provides
    @Singleton
    @Named("ncm_meteo")
    fun provideRetrofitNCMMeteo(@Named("ncm") okHttp: OkHttpClient): Retrofit {
        return retrofit(BuildConfig.API_BASE_URL_NCM_METEO, okHttp)
    }

    @Provides
    @Singleton
    @Named("ncmgeoserver")
    fun provideRetrofitNCMGeoserver(@Named("ncm") okHttp: OkHttpClient): Retrofit {
        return retrofit(BuildConfig.API_BASE_URL_NCM_GEOSERVER, okHttp)
    }

    @Provides
    @Singleton
    @Named("meteomatics")
    fun provideRetrofitMeteomatics(okHttp: OkHttpClient): Retrofit {
        return retrofit(BuildConfig.API_BASE_URL_meteomatics, okHttp)
    }

    @Provides
    @Singleton
    @Named("meteomatics_now")
    fun provideRetrofitMeteomaticsNow(okHttp: OkHttpClient): Retrofit {
        return retrofit(BuildConfig.API_BASE_URL_meteomatics_now, okHttp)
    }

    @Provides
    @Singleton
    @Named("meteomatics_current_location_days")
    fun provideRetrofitMeteomaticsCurrentLocationDays(okHttp: OkHttpClient): Retrofit {
        // The @Named strings must match the consumers' qualifiers character for character, or
        // Dagger reports a missing binding at build time.
        return retrofit(BuildConfig.base_url_meteomatics_current_location_days, okHttp)
    }

    @Provides
    @Singleton
    @Named("meteomatics_current_location_hours")
    fun provideRetrofitMeteomaticsCurrentLocationHours(okHttp: OkHttpClient): Retrofit {
        return retrofit(BuildConfig.base_url_meteomatics_current_location_hours, okHttp)
    }

    /**
     * Shared by all seven Retrofits: Gson converts bodies and the given client makes the calls.
     * Retrofit rejects a base URL that fails to parse or whose path lacks a trailing slash,
     * throwing when that binding is first built.
     */
    private fun retrofit(baseUrl: String, okHttp: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttp)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
