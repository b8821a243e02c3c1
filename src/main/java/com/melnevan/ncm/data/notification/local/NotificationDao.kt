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
    @Query("DELETE From Notification")
    fun deleteAll()

    /**
     * Rows sharing a primary key with stored ones replace them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(favCities: List<Notification>)

    @Query("SELECT * From Notification ORDER BY id DESC")
    fun findAll(): List<Notification>

    /**
     * Only the highest-id notification for the city comes back, because of LIMIT 1.
     */
    @Query("SELECT * FROM Notification WHERE referencedCityId = :id ORDER BY id DESC LIMIT 1")
    fun getNotificationBasedOnFavCity(id: Int): Notification

    @Query("SELECT * FROM Notification WHERE id = :id  ORDER BY id DESC LIMIT 1")
    fun getNotificationById(id: String): Notification

}
