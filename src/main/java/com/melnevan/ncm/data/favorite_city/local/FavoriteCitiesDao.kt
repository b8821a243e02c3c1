package com.melnevan.ncm.data.favorite_city.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.melnevan.ncm.data.favorite_city.dto_entity.FavoriteCitiesEntity

@Dao
interface FavoriteCitiesDao {
    /**
     * REPLACE overwrites a favorite with the same primary key, so saving it again refreshes its
     * stored forecast instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCityWithDailyForeCast(cityForeCast: FavoriteCitiesEntity)

    /**
     * Synchronous read on the calling thread.
     */
    @Query("SELECT * FROM favorite_cities_table")
    fun getAllFavoriteCities(): MutableList<FavoriteCitiesEntity>

    @Query("SELECT * FROM favorite_cities_table")
    fun getAllFavoriteCitiesLiveData(): LiveData<MutableList<FavoriteCitiesEntity>>

    /**
     * Re-emits the count whenever favorite_cities_table changes.
     */
    @Query("SELECT count(*) FROM favorite_cities_table")
    fun getAllFavoriteCitiesCount(): LiveData<Int>

    @Delete
    fun deleteCity(cityForeCast: FavoriteCitiesEntity)

    /**
     * Removes every favorite, not one city.
     */
    @Query("DELETE FROM favorite_cities_table")
    fun deleteAllFavoriteCities()
}
