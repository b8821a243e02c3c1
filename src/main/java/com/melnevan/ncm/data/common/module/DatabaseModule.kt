package com.melnevan.ncm.data.common.module

import android.content.Context
import androidx.room.Room
import com.melnevan.ncm.data.common.utils.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    /**
     * One database for the app; an older install is brought to the current version by the
     * migrations of AppDatabase. Some screens read lookups such as all cities on the main thread.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .addMigrations(AppDatabase.migration_1_2, AppDatabase.migration_2_3, AppDatabase.migration_3_4)
            .allowMainThreadQueries()
            .build()
    }

    companion object {
        const val DATABASE_NAME = "ncm_database"
    }
}
