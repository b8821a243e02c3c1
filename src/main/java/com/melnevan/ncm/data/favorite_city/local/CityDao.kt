/*
 * Room data-access interface for city_table, offering two unfiltered reads (a one-shot list and an
 * observable LiveData), REPLACE inserts, deletes of one row or all rows, and a lookup by English
 * name.
 */
package com.melnevan.ncm.data.favorite_city.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.melnevan.ncm.data.favorite_city.dto_entity.City

@Dao
interface CityDao {

    @Query("SELECT * FROM city_table")
    fun findAll(): MutableList<City>

    @Query("SELECT * FROM city_table")
    fun getAllCitiesLiveData(): LiveData<List<City>>

    /**
     * REPLACE means a city whose primary key is already stored overwrites that row instead of
     * failing, and insertAll applies the same rule to each element.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(city: City)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cities: List<City>)

    @Query("DELETE FROM city_table")
    fun deleteAll()

    @Delete
    fun delete(city: City)

    /**
     * Filters on nameEn only, so names with no stored row are simply missing from the result, and
     * an empty list yields no rows.
     */
    @Query("SELECT * FROM city_table WHERE nameEn IN (:cityNames)")
    fun getCitiesByNames(cityNames: ArrayList<String>): LiveData<List<City>>
}
