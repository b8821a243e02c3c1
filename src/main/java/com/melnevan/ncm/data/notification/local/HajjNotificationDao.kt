package com.melnevan.ncm.data.notification.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotification

@Dao
interface HajjNotificationDao {
    /**
     * Clears every stored Hajj notification, not only those for one city.
     */
    @Query("DELETE From Hajj_Notification")
    fun deleteHajjNotificationsTable()

    /**
     * A row whose primary key already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHajjCities(placesItem: List<HajjNotification>)

    @Query("SELECT * From Hajj_Notification ORDER BY id DESC")
    fun getHajjCitiesNotifications(): List<HajjNotification>

    /**
     * With several rows for a city, only the one with the highest id is returned.
     */
    @Query("SELECT * FROM Hajj_Notification WHERE referencedCityId = :id ORDER BY id DESC LIMIT 1")
    fun getHajjNotificationBasedOnCity(id: Int): HajjNotification

    @Query("SELECT * FROM Hajj_Notification WHERE id = :id  ORDER BY id DESC LIMIT 1")
    fun getHajjNotificationById(id: String): HajjNotification

}
