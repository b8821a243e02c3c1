package com.melnevan.ncm.data.common.module

import android.content.Context
import com.melnevan.ncm.data.common.utils.SharedPrefs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Unscoped: each injection gets a new SharedPrefs, all over the same preferences file.
 */
@Module
@InstallIn(SingletonComponent::class)
class SharedPrefModule {
    @Provides
    fun provideSharedPref(@ApplicationContext context: Context): SharedPrefs {
        return SharedPrefs(context)
    }
}
