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
    @Query("DELETE From tb_hajj_notifications")
    fun deleteHajjNotificationsTable()

    /**
     * A row whose primary key already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertHajjCities(placesItem: List<HajjNotification>)

    @Query("SELECT * From tb_hajj_notifications ORDER BY id DESC")
    fun getHajjCitiesNotifications(): List<HajjNotification>

    /**
     * The city's id is matched as a governorate id; the notification of its first such row comes
     * back, or null when none is stored.
     */
    @Query("SELECT * FROM tb_hajj_notifications WHERE id = (SELECT notificationId FROM tb_hajj_governorates WHERE gId = :id)")
    fun getHajjNotificationBasedOnCity(id: Int): HajjNotification?

    @Query("SELECT * FROM tb_hajj_notifications WHERE id = :id  ORDER BY id DESC LIMIT 1")
    fun getHajjNotificationById(id: String): HajjNotification?

}
