/*
 * Defines the app's Room database: seven entity tables, the type converters Room uses to store
 * non-primitive fields as column values, one accessor per DAO, and three migrations that bring
 * older schemas up to version 4. Room generates the concrete class, and callers reach every table
 * through the DAO accessors on the built instance. When the migrations are registered with the
 * builder, Room chains them, so a version 1 file runs 1→2, then 2→3, then 3→4. Migration 1→2
 * rebuilds the Hajj tables from scratch, and the later two only add nullable icon URL columns to
 * both notification tables.
 */
package com.melnevan.ncm.data.common.utils

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.melnevan.ncm.data.favorite_city.dto_entity.City
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastConverter
import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity
import com.melnevan.ncm.data.favorite_city.local.CityDao
import com.melnevan.ncm.data.favorite_city.local.FavoriteCitiesDao
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.MashaeirHajjEntity
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTimeConverter
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.TemperatureConverter
import com.melnevan.ncm.data.mashaeir_hajj.local.MashaeirHajjDao
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.AlertActionsCastConverter
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.AlertHazardsCastConverter
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Governorates
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.GovernoratesCastConverter
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjGovernorates
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotification
import com.melnevan.ncm.data.notification.local.HajjNotificationDao
import com.melnevan.ncm.data.notification.local.HajjNotificationGovernorateDao
import com.melnevan.ncm.data.notification.local.NotificationDao
import com.melnevan.ncm.data.notification.local.NotificationGovernorateDao
import com.melnevan.ncm.data.notification.dto_entity.hajj.AlertHazardsCastConverter as HajjAlertHazardsCastConverter
import com.melnevan.ncm.data.notification.dto_entity.hajj.GovernoratesCastConverter as HajjGovernoratesCastConverter

/**
 * Room checks the opened file against these entities at this version, so changing any entity's
 * columns needs a version bump and a matching migration, or opening the database fails validation.
 */
@Database(entities = [City::class, FavoriteCitiesEntity::class,
    MashaeirHajjEntity::class, HajjGovernorates::class,HajjNotification::class,Notification::class,Governorates::class], version = 4)
/**
 * Converters listed here apply to every entity and DAO in the database. The two Hajj converters
 * are imported under aliases because their simple names clash with the favourite-city notification
 * converters.
 */
@TypeConverters(DailyForeCastConverter::class, PrayerTimeConverter::class, TemperatureConverter::class,
    AlertHazardsCastConverter::class, GovernoratesCastConverter::class, AlertActionsCastConverter::class,
    HajjAlertHazardsCastConverter::class, HajjGovernoratesCastConverter::class)
 /**
  * Abstract because Room generates the implementing subclass, including the bodies of the DAO
  * accessors below.
  */
 abstract class AppDatabase : RoomDatabase() {
  /**
   * Each accessor returns the DAO for its own tables, and all of them share this one database
   * connection.
   */
  abstract fun cityDao(): CityDao
  abstract fun favoriteCitiesDao(): FavoriteCitiesDao
  abstract fun mashaeirHajjDao(): MashaeirHajjDao


  abstract fun hajjNotificationGovernorateDao(): HajjNotificationGovernorateDao
  abstract fun hajjNotificationDao(): HajjNotificationDao
  abstract fun notificationDao(): NotificationDao
  abstract fun notificationGovernorateDao(): NotificationGovernorateDao

    companion object {
        /**
         * Drops and recreates the Hajj tables instead of altering them, so any rows they held at
         * version 1 are lost. Columns, types and NOT NULL flags must match exactly what Room
         * derives from the entity classes, or the schema check after migrating rejects the result.
         */
        val migration_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF EXISTS lets this run whether or not the version 1 file already had the table.
                database.execSQL("DROP TABLE IF EXISTS `tb_mashaeir_hajj`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tb_mashaeir_hajj` (" +
                            "`id` INTEGER, " +
                            "`nameAr` TEXT, " +
                            "`nameEn` TEXT, " +
                            "`lastWeatherUpdate` INTEGER, " +
                            "`data` TEXT NOT NULL, " +
                            "`prayerTime` TEXT NOT NULL, " +
                            "`temperature` TEXT NOT NULL, " +
                            "PRIMARY KEY(`id`))"
                )
                // Room also compares indices during validation, so this name and column must match
                // the index the entity declares, even though id is already the primary key.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_mashaeir_hajj_id` ON `tb_mashaeir_hajj` (`id`)")

                database.execSQL("DROP TABLE IF EXISTS `tb_hajj_notifications`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tb_hajj_notifications` (" +
                            "`alertHazards` TEXT NOT NULL, " +
                            "`governorates` TEXT NOT NULL, " +
                            "`id` INTEGER, " +
                            "`title` TEXT, " +
                            "`alertTypeId` INTEGER, " +
                            "`alertTypeAr` TEXT, " +
                            "`alertTypeEn` TEXT, " +
                            "`fromDate` INTEGER, " +
                            "`toDate` INTEGER, " +
                            "`alertStatusId` INTEGER, " +
                            "`alertStatusAr` TEXT, " +
                            "`alertStatusEn` TEXT, " +
                            "`alertStatusCategory` TEXT, " +
                            "`regionId` INTEGER, " +
                            "`regionAr` TEXT, " +
                            "`regionEn` TEXT, " +
                            "`otherLocationsAr` TEXT, " +
                            "`otherLocationsEn` TEXT, " +
                            "`lastModified` INTEGER, " +
                            "PRIMARY KEY(`id`))"
                )
                // Same unique-index rule as for the mashaeir table, applied to the notification
                // id.
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_hajj_notifications_id` ON `tb_hajj_notifications` (`id`)")

                // Rows here point at a notification through notificationId, but no FOREIGN KEY
                // clause is declared, so nothing in SQLite keeps the two tables consistent.
                database.execSQL("DROP TABLE IF EXISTS `tb_hajj_governorates`")
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `tb_hajj_governorates` (" +
                            "`gId` INTEGER, " +
                            "`notificationId` INTEGER, " +
                            "`nameAr` TEXT, " +
                            "`nameEn` TEXT, " +
                            "PRIMARY KEY(`gId`))"
                )
            }
        }

        val migration_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Each ALTER runs on its own, so one that throws (e.g. a column that already exists)
                // does not skip the columns after it.
                // Added columns are nullable, so existing rows read NULL for them.
                listOf(
                    "ALTER TABLE `tb_notifications` ADD COLUMN `alertStatusIconURL` TEXT",
                    "ALTER TABLE `tb_notifications` ADD COLUMN `alertStatusIconDrkURL` TEXT",
                    "ALTER TABLE `tb_hajj_notifications` ADD COLUMN `alertStatusIconURL` TEXT",
                    "ALTER TABLE `tb_hajj_notifications` ADD COLUMN `alertStatusIconDrkURL` TEXT"
                ).forEach { sql ->
                    try {
                        database.execSQL(sql)
                    } catch (e: Exception) {
                        // The error is only printed and the loop moves on. A column that is still
                        // missing is caught only by Room's schema check after the migration
                        // returns.
                        println("Exception AppDatabase migration_2_3 => $e")
                    }
                }
            }
        }

        /**
         * Uses the same pattern as 2→3, with one try per ALTER, for the night-variant icon URLs. A
         * file at version 2 passes through both migrations and ends with four new icon columns on
         * each notification table.
         */
        val migration_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                listOf(
                    "ALTER TABLE `tb_notifications` ADD COLUMN `alertStatusIconLightNightURL` TEXT",
                    "ALTER TABLE `tb_notifications` ADD COLUMN `alertStatusIconDrkNightURL` TEXT",
                    "ALTER TABLE `tb_hajj_notifications` ADD COLUMN `alertStatusIconLightNightURL` TEXT",
                    "ALTER TABLE `tb_hajj_notifications` ADD COLUMN `alertStatusIconDrkNightURL` TEXT"
                ).forEach { sql ->
                    try {
                        database.execSQL(sql)
                    } catch (e: Exception) {
                        // As in 2→3, a failed ALTER is printed and skipped rather than aborting
                        // the migration.
                        println("Exception AppDatabase migration_3_4 => $e")
                    }
                }
            }
        }
    }

}
