/*
 * Dagger module that builds the city-related singletons. Each Retrofit interface is created from a
 * Retrofit instance chosen by its @Named qualifier, the two DAOs are taken from AppDatabase, and
 * both repository implementations are assembled from those parts. Because every provider here is
 * @Singleton, each API, DAO and repository is created once per component and shared by all
 * injection sites. The Retrofit instances, AppDatabase and SharedPrefs are not built in this
 * module, and NetworkModule is included so that its bindings join this graph.
 */
package com.melnevan.ncm.data.favorite_city.module

import com.melnevan.ncm.data.common.module.NetworkModule
import com.melnevan.ncm.data.common.utils.AppDatabase
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.favorite_city.local.CityDao
import com.melnevan.ncm.data.favorite_city.local.FavoriteCitiesDao
import com.melnevan.ncm.data.favorite_city.remote.CityApi
import com.melnevan.ncm.data.favorite_city.remote.CityApi_Meteomatics
import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsCurrentLocationDays
import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsCurrentLocationHours
import com.melnevan.ncm.data.favorite_city.remote.CityApi_MeteomaticsNow
import com.melnevan.ncm.data.favorite_city.remote.CurrentLocationApi
import com.melnevan.ncm.data.favorite_city.repository.CityRepositoryImpl
import com.melnevan.ncm.data.favorite_city.repository.CityRepositoryImpl_Meteomatics
import com.melnevan.ncm.domain.favorite_city.CityRepository
import com.melnevan.ncm.domain.favorite_city.CityRepository_Meteomatics

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module(
    includes = [
        NetworkModule::class

    ])
class CityModule {

    /**
     * This is the only provider here that takes the unqualified Retrofit binding, so the base URL
     * of that instance decides which server the City/ and Weather/ paths reach.
     */
    @Provides
    @Singleton
    fun provideCityApi(retrofit: Retrofit): CityApi {
        return retrofit.create(CityApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCurrentCityApi(@Named("ncm_meteo") retrofit: Retrofit): CurrentLocationApi {
        return retrofit.create(CurrentLocationApi::class.java)
    }
    @Provides
    @Singleton
    fun provideCityApi_Meteomatics(@Named("meteomatics") retrofit: Retrofit): CityApi_Meteomatics {
        return retrofit.create(CityApi_Meteomatics::class.java)
    }
    @Provides
    @Singleton
    fun provideCityApi_MeteomaticsNow(@Named("meteomatics_now") retrofit: Retrofit): CityApi_MeteomaticsNow {
        return retrofit.create(CityApi_MeteomaticsNow::class.java)
    }
    @Provides
    @Singleton
    fun provideCityApi_MeteomaticsCurrentLocationdays(@Named("meteomatics_current_location_days") retrofit: Retrofit): CityApi_MeteomaticsCurrentLocationDays {
        return retrofit.create(CityApi_MeteomaticsCurrentLocationDays::class.java)
    }
    @Provides
    @Singleton
    fun provideCityApi_MeteomaticsCurrentLocationHours(@Named("meteomatics_current_location_hours") retrofit: Retrofit): CityApi_MeteomaticsCurrentLocationHours {
        return retrofit.create(CityApi_MeteomaticsCurrentLocationHours::class.java)
    }


    /**
     * This is the only repository given the two DAOs, which pairs CityApi and CurrentLocationApi
     * with local storage.
     */
    @Provides
    @Singleton
    fun provideCityRepository(
        cityApi: CityApi,
        currentLocationApi: CurrentLocationApi,
        cityDao: CityDao,
        favoriteCitiesDao: FavoriteCitiesDao
    ): CityRepository {
        return CityRepositoryImpl(
            cityApi, currentLocationApi, cityDao, favoriteCitiesDao
        )
    }

    /**
     * Receives the four URL-driven APIs, the same CityApi singleton that CityRepositoryImpl uses,
     * and SharedPrefs, but no DAO. The arguments are positional, so their order must follow the
     * CityRepositoryImpl_Meteomatics constructor.
     */
    @Provides
    @Singleton
    fun provideCityRepository_Meteomatics(
        cityApi_Meteomatics: CityApi_Meteomatics,
        cityApi_MeteomaticsNow: CityApi_MeteomaticsNow,
        cityApi_MeteomaticsCurrentLocationDays: CityApi_MeteomaticsCurrentLocationDays,
        cityApi_MeteomaticsCurrentLocationHours: CityApi_MeteomaticsCurrentLocationHours,
        cityApi: CityApi,
        sharedPrefs: SharedPrefs
    ): CityRepository_Meteomatics {
        return CityRepositoryImpl_Meteomatics(
            cityApi_Meteomatics, cityApi_MeteomaticsNow,cityApi_MeteomaticsCurrentLocationDays, cityApi_MeteomaticsCurrentLocationHours,
            cityApi, sharedPrefs
        )
    }

    @Provides
    @Singleton
    fun provideCityDao(appDatabase: AppDatabase): CityDao {
        return appDatabase.cityDao()
    }

    @Provides
    @Singleton
    fun provideFavoriteCitiesDao(appDatabase: AppDatabase): FavoriteCitiesDao {
        return appDatabase.favoriteCitiesDao()
    }
}
