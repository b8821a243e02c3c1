/*
 * Room access to tb_favorite_cities, covering saving an entity, reading every stored row either
 * once or as LiveData, watching a live row count, and deleting one row or all rows.
 */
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
     * A row whose primary key already exists is replaced, so saving the same city again refreshes
     * its stored data rather than adding a duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCityWithDailyForeCast(cityForeCast: FavoriteCitiesEntity)

    @Query("SELECT * FROM tb_favorite_cities")
    fun getAllFavoriteCities(): MutableList<FavoriteCitiesEntity>

    @Query("SELECT * FROM tb_favorite_cities")
    fun getAllFavoriteCitiesLiveData(): LiveData<List<FavoriteCitiesEntity>>

    /**
     * Re-emits the count whenever tb_favorite_cities changes.
     */
    @Query("SELECT count(*) FROM tb_favorite_cities")
    fun getAllFavoriteCitiesCount(): LiveData<Int>

    @Delete
    fun deleteCity(cityForeCast: FavoriteCitiesEntity)

    @Query("DELETE FROM tb_favorite_cities")
    fun deleteAllFavoriteCities()
}
