/*
 * Room access to the Notification_Governorates table: clear it, insert one or many rows, and list
 * every row by ascending id.
 */
package com.melnevan.ncm.data.notification.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Governorates

@Dao
interface NotificationGovernorateDao {

    @Query("DELETE FROM Notification_Governorates")
    fun deleteAll()

    /**
     * Rows whose keys are already stored overwrite the existing rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cities: List<Governorates>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(cities: Governorates)

    @Query("SELECT * FROM Notification_Governorates ORDER BY id ASC")
    fun findAll(): List<Governorates>
}
