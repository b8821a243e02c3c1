/*
 * Dagger module that builds the about API from the Retrofit instance supplied through
 * NetworkModule, then wraps that API in AboutRepositoryImpl. Both are singletons, so dependents
 * share one API and one repository.
 */
package com.melnevan.ncm.data.about.module

import com.melnevan.ncm.data.about.remote.AboutApi
import com.melnevan.ncm.data.about.repository.AboutRepositoryImpl
import com.melnevan.ncm.data.common.module.NetworkModule
import com.melnevan.ncm.domain.about.AboutRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class AboutModule {
    @Provides
    @Singleton
    fun provideAboutApi(retrofit: Retrofit): AboutApi {
        // Retrofit generates the AboutApi implementation from its annotations.
        return retrofit.create(AboutApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAboutRepository(aboutApi: AboutApi) : AboutRepository {
        return AboutRepositoryImpl(aboutApi)
    }

}
