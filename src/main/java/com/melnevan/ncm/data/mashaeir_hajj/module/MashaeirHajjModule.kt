/*
 * Dagger module that wires the Mashaeir Hajj data layer. It builds the Retrofit API, takes the DAO
 * from AppDatabase, and passes both along with CityApi into MashaeirHajjRepositoryImp. That object
 * is bound to the domain-level MashaeirHajjRepository interface. Including NetworkModule makes its
 * bindings, such as the Retrofit instance, available to these providers.
 */
package com.melnevan.ncm.data.mashaeir_hajj.module

import android.app.Application
import android.content.Context
import com.melnevan.ncm.data.common.module.NetworkModule
import com.melnevan.ncm.data.common.utils.AppDatabase
import com.melnevan.ncm.data.favorite_city.remote.CityApi
import com.melnevan.ncm.data.mashaeir_hajj.local.MashaeirHajjDao
import com.melnevan.ncm.data.mashaeir_hajj.remote.MashaeirHajjAPI
import com.melnevan.ncm.data.mashaeir_hajj.repository.MashaeirHajjRepositoryImp
import com.melnevan.ncm.domain.mashaeir_hajj.MashaeirHajjRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(
    includes = [ // List modules which are required by this module
        NetworkModule::class
    ]
)
class MashaeirHajjModule {

    // Singleton scope makes Dagger re-use the same instance
    @Provides
    @Singleton
    fun provideMashaeirHajjAPI(retrofit: Retrofit): MashaeirHajjAPI {
        // Retrofit generates the HTTP implementation from the annotations on the MashaeirHajjAPI
        // interface.
        return retrofit.create(MashaeirHajjAPI::class.java)
    }

    @Provides
    @Singleton
    fun provideMashaeirHajjRepository(
        cityApi: CityApi,
        mashaeirHajjAPI: MashaeirHajjAPI,
        mashaeirHajjDao: MashaeirHajjDao
    ): MashaeirHajjRepository {
        // Callers inject only the interface, so the implementation can change without touching
        // them.
        return MashaeirHajjRepositoryImp(cityApi, mashaeirHajjAPI, mashaeirHajjDao)
    }

    @Provides
    @Singleton
    fun provideMashaeirHajjDao(appDatabase: AppDatabase): MashaeirHajjDao {
        return appDatabase.mashaeirHajjDao()
    }

    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        // This returns the application context rather than an Activity, so a singleton holding it
        // is not tied to any screen's lifecycle.
        return application.applicationContext
    }
}
