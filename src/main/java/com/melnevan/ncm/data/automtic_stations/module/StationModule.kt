/*
 * Dagger module that builds the automatic-stations API clients and repositories as singletons, on
 * top of the Retrofit instances that NetworkModule supplies. Two Retrofit instances are used: the
 * unqualified one produces StationsApi, and the one qualified "ncmgeoserver" produces
 * StationsApi_NCM. Both repositories receive the same StationsApi_NCM singleton, so they share one
 * client.
 */
package com.melnevan.ncm.data.automtic_stations.module

import com.melnevan.ncm.data.automtic_stations.remote.StationsApi
import com.melnevan.ncm.data.automtic_stations.remote.StationsApi_NCM
import com.melnevan.ncm.data.automtic_stations.repository.StationRepositoryImpl
import com.melnevan.ncm.data.automtic_stations.repository.StationRepositoryImpl_ncmgeoserver
import com.melnevan.ncm.data.common.module.NetworkModule
import com.melnevan.ncm.domain.automatic_stations.StationRepository
import com.melnevan.ncm.domain.automatic_stations.StationRepository_ncmgeoserver

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class StationModule {

    @Singleton
    @Provides
    fun provideStationApi(retrofit: Retrofit): StationsApi {
        return retrofit.create(StationsApi::class.java)
    }

    @Singleton
    @Provides
    fun provideStationApi_NCM(@Named("ncmgeoserver")retrofit: Retrofit): StationsApi_NCM {
        return retrofit.create(StationsApi_NCM::class.java)
    }

    @Singleton
    @Provides
    fun provideStationRepository(stationApi: StationsApi,stationApi_ncm:StationsApi_NCM): StationRepository {
        return StationRepositoryImpl(stationApi,stationApi_ncm)
    }

    @Singleton
    @Provides
    fun provideStationRepository_ncmgeoserver(stationApi_ncm:StationsApi_NCM): StationRepository_ncmgeoserver {
        return StationRepositoryImpl_ncmgeoserver(stationApi_ncm)

    }
}
