package com.melnevan.ncm.data.notification.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification

@Dao
interface NotificationDao {
    /**
     * Removes all rows at once.
     */
    @Query("DELETE From tb_notifications")
    fun deleteAll()

    /**
     * Rows sharing a primary key with stored ones replace them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(favCities: List<Notification>)

    @Query("SELECT * From tb_notifications ORDER BY id DESC")
    fun findAll(): List<Notification>

    /**
     * The city's id is matched as a governorate id; the notification of its first such row comes
     * back, or null when none is stored.
     */
    @Query("SELECT * FROM tb_notifications WHERE id = (SELECT notificationId FROM tb_governorates WHERE gId = :id)")
    fun getNotificationBasedOnFavCity(id: Int): Notification?

    @Query("SELECT * FROM tb_notifications WHERE id = :id  ORDER BY id DESC LIMIT 1")
    fun getNotificationById(id: String): Notification?

}
