/*
 * Dagger module that builds the login chain: the Retrofit supplied by the included NetworkModule
 * yields a LoginApi. That LoginApi is passed into LoginRepositoryImpl, and both are singletons
 * within the installing component.
 */
package com.melnevan.ncm.data.intro.module

import com.melnevan.ncm.data.common.module.NetworkModule
import com.melnevan.ncm.data.intro.remote.LoginApi
import com.melnevan.ncm.data.intro.repository.LoginRepositoryImpl
import com.melnevan.ncm.domain.login.LoginRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module(includes = [NetworkModule::class])
class LoginModule {
    @Provides
    @Singleton
    fun provideLoginApi(retrofit: Retrofit): LoginApi {
        // Retrofit generates the implementation of the annotated LoginApi interface at runtime.
        return retrofit.create(LoginApi::class.java)
    }

    @Provides
    @Singleton
    fun provideLoginRepository(
        loginApi: LoginApi,
    ): LoginRepository {
        // Callers receive the LoginRepository interface type, not the concrete implementation
        // class.
        return LoginRepositoryImpl(
            loginApi,
        )
    }
}
