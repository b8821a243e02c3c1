/*
 * Creating a DataGraph starts StandInServer, opens shared preferences and the database, then feeds
 * each module's output into the next. The interceptors go into two OkHttp clients, the clients
 * into Retrofit instances, those into APIs, and the APIs with DAOs into repositories and use
 * cases. Tests call the public use cases through result, which runs one call and returns its
 * single emission.
 */
package com.melnevan.ncm.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melnevan.ncm.data.common.module.DatabaseModule
import com.melnevan.ncm.data.common.module.NetworkModule
import com.melnevan.ncm.data.common.module.SharedPrefModule
import com.melnevan.ncm.data.favorite_city.module.CityModule
import com.melnevan.ncm.data.mashaeir_hajj.module.MashaeirHajjModule
import com.melnevan.ncm.data.notification.module.NotificationModule
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase
import com.melnevan.ncm.domain.favorite_city.usecase.CityUseCase_Meteomatics
import com.melnevan.ncm.domain.notification.usecase.NotificationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import standin.StandInServer

/**
 * The data layer joined with the app's own module methods, in the order DaggerApp_HiltComponents_SingletonC
 * calls them, over the stand-in server.
 */
class DataGraph(val context: Context = ApplicationProvider.getApplicationContext()) {
    /**
     * Properties initialise in declaration order, so the server is started before any client below
     * is built.
     */
    val server = StandInServer.start()
    /**
     * prefs and db are public, so tests can read what the repositories stored.
     */
    val prefs = SharedPrefModule().provideSharedPref(context)
    val db = DatabaseModule().provideAppDatabase(context)

    private val network = NetworkModule()
    private val logging = network.provideHTTPLoggingInterceptor()
    private val interceptor = network.provideRequestInterceptor(context, prefs)
    /**
     * The two clients share both interceptors. ncmHttp backs retrofit and the NCMMeteo instance,
     * and http backs the four instances built for the second city repository.
     */
    private val ncmHttp = network.provideOkHttp_ncm(logging, interceptor)
    private val http = network.provideOkHttp(logging, interceptor)
    private val retrofit = network.provideRetrofit(ncmHttp)

    private val cities = CityModule()
    private val cityApi = cities.provideCityApi(retrofit)
    /**
     * The one hajj repository built here is passed to both city use cases.
     */
    private val hajj = MashaeirHajjModule().let {
        it.provideMashaeirHajjRepository(cityApi, it.provideMashaeirHajjAPI(retrofit), it.provideMashaeirHajjDao(db))
    }
    val cityUseCase = CityUseCase(
        cities.provideCityRepository(cityApi, cities.provideCurrentCityApi(network.provideRetrofitNCMMeteo(ncmHttp)),
            cities.provideCityDao(db), cities.provideFavoriteCitiesDao(db)), hajj)
    /**
     * The second city repository takes four APIs of its own plus the shared cityApi and prefs.
     */
    val meteomaticsRepository = cities.provideCityRepository_Meteomatics(
        cities.provideCityApi_Meteomatics(network.provideRetrofitMeteomatics(http)),
        cities.provideCityApi_MeteomaticsNow(network.provideRetrofitMeteomaticsNow(http)),
        cities.provideCityApi_MeteomaticsCurrentLocationdays(network.provideRetrofitMeteomaticsCurrentLocationDays(http)),
        cities.provideCityApi_MeteomaticsCurrentLocationHours(network.provideRetrofitMeteomaticsCurrentLocationHours(http)),
        cityApi, prefs)
    val meteomaticsUseCase = CityUseCase_Meteomatics(meteomaticsRepository, hajj)
    /**
     * The notification repository takes its API and four DAOs, all from the same database.
     */
    val notificationUseCase = NotificationModule().let {
        NotificationUseCase(it.provideNotificationRepository(it.provideNotificationApi(retrofit), it.provideNotificationDao(db),
            it.provideNotificationGovernorateDao(db), it.provideHajjNotificationDao(db), it.provideHajjNotificationGovernorateDao(db)))
    }

    /** The one result a use case's flow emits, collected off the main thread as the app's jobs collect it. */
    fun <R : BaseResult<*>> result(call: suspend () -> Flow<R>): R =
        runBlocking(Dispatchers.IO) { call().single() }
}
