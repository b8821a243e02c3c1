/*
 * Room data-access interface for the tb_mashaeir_hajj table. It can write a city row, read one row
 * by id or all rows, and update a row. All rows can be read once or as LiveData, which emits again
 * whenever the table changes.
 */
package com.melnevan.ncm.data.mashaeir_hajj.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.MashaeirHajjEntity

@Dao
interface MashaeirHajjDao {
    /**
     * With REPLACE, inserting a row whose primary key already exists overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMashaeirHajjCity(cityForeCast: MashaeirHajjEntity)

    /**
     * Returns null when no row has that id.
     */
    @Query("select * from tb_mashaeir_hajj where id = :cityId LIMIT 1")
    fun getMashaeirHajjCity(cityId: Int?): MashaeirHajjEntity?

    @Query("select * from tb_mashaeir_hajj")
    fun getMashaeirHajjCities(): List<MashaeirHajjEntity>

    @Query("select * from tb_mashaeir_hajj")
    fun getAllMashaeirHajjCitiesLiveData(): LiveData<List<MashaeirHajjEntity>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMashaeirHajjCity(cityForeCast: MashaeirHajjEntity?)
}
