/*
 * Room access to the Hajj_Governorate table: clear it, insert one or many rows, and read every row
 * in ascending id order.
 */
package com.melnevan.ncm.data.notification.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjGovernorates

@Dao
interface HajjNotificationGovernorateDao {

    @Query("DELETE From Hajj_Governorate")
    fun deleteHajjGovernoratesTable()

    /**
     * A row with an already stored key replaces the old one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHajjGovernorate(placesItem: HajjGovernorates)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHajjGovernorates(placesItem: List<HajjGovernorates>)

    @Query("SELECT * From Hajj_Governorate ORDER BY id ASC")
    fun findHajjGovernorates(): List<HajjGovernorates>
}
