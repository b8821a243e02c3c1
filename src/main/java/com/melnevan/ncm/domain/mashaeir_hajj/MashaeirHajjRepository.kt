/*
 * Contract for the Mashaeir Hajj cities: per-city prayer times and temperatures, daily forecasts,
 * and a lookup list of cities. The three request-taking calls are suspend functions; the lookup is
 * offered both as a non-suspending Flow and as LiveData for observation.
 */
package com.melnevan.ncm.domain.mashaeir_hajj

import androidx.lifecycle.LiveData

import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastResponse
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.HajjCitiesTempRequest
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.HajjCitiesTempResponse
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.MashaeirHajjEntity
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTimeRequest
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTimeResponse
import com.melnevan.ncm.domain.common.base.BaseResult

import kotlinx.coroutines.flow.Flow

interface MashaeirHajjRepository {
    /**
     * The out projection lets implementations return a BaseResult of any PrayerTimeResponse
     * subtype.
     */
    suspend fun geCityPrayerTime(prayerTimeRequest: PrayerTimeRequest): Flow<BaseResult<out PrayerTimeResponse>>
    /**
     * Reuses the favorite-city forecast request and response types for these cities.
     */
    suspend fun getMashaeirHajjCities(dailyForeCastRequest: DailyForeCastRequest): Flow<BaseResult<out DailyForeCastResponse>>
    fun getMashaeirHajjCitiesLookup(): Flow<BaseResult<out List<MashaeirHajjEntity>>>
    fun getMashaeirHajjCitiesLookupLiveData(): LiveData<List<MashaeirHajjEntity>>
    suspend fun getHajjCitiesTemp(hajjCitiesTempRequest: HajjCitiesTempRequest): Flow<BaseResult<out HajjCitiesTempResponse>>
}
