/*
 * Fetches Hajj city temperatures, prayer times and daily forecasts from two remote APIs, writes
 * them into locally stored city entities, and exposes the stored cities. Each remote method
 * returns a cold Flow that emits one BaseResult. It emits Success with the response body after the
 * local write, or Error built by ErrorHandler from the HTTP code or the thrown exception. Only the
 * forecast path inserts city entities. Prayer time and temperature saves update cities already
 * stored, so those updates take effect only after a forecast for that city has been saved.
 */
package com.melnevan.ncm.data.mashaeir_hajj.repository

import androidx.lifecycle.LiveData

import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastResponse
import com.melnevan.ncm.data.favorite_city.remote.CityApi
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.CityTemp
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.HajjCitiesTempRequest
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.HajjCitiesTempResponse
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.MashaeirHajjEntity
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTime
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTimeRequest
import com.melnevan.ncm.data.mashaeir_hajj.dto_entity.PrayerTimeResponse
import com.melnevan.ncm.data.mashaeir_hajj.local.MashaeirHajjDao
import com.melnevan.ncm.data.mashaeir_hajj.remote.MashaeirHajjAPI
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler
import com.melnevan.ncm.domain.mashaeir_hajj.MashaeirHajjRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MashaeirHajjRepositoryImp @Inject constructor(
    private val cityApi: CityApi,
    private val mashaeirHajjAPI: MashaeirHajjAPI,
    private val mashaeirHajjDao: MashaeirHajjDao
) : MashaeirHajjRepository {

    override suspend fun getHajjCitiesTemp(hajjCitiesTempRequest: HajjCitiesTempRequest): Flow<BaseResult<HajjCitiesTempResponse>> =
        flow {
            try {
                val response = mashaeirHajjAPI.getHajjCitiesTemperature(hajjCitiesTempRequest)
                // A null body or null data makes `size!!` throw NullPointerException, which the
                // catch turns into an Error through getError. A successful response with an empty
                // list goes to the else branch and is reported through getApiError with the
                // success code.
                if (response.isSuccessful && response.body()?.data?.size!! > 0) {
                    // The write runs before emit, so collectors see Success only after the DAO has
                    // been updated. A write that throws lands in the catch and emits Error
                    // instead.
                    saveHajjCitiesTemperature(response.body()?.data!!)
                    emit(
                        BaseResult.Success(
                            response.body()!!
                        )
                    )
                } else {
                    val error = ErrorHandler().getApiError(response.code(), null)
                    emit(
                        BaseResult.Error(
                            error, null
                        )
                    )
                }
            } catch (e: Exception) {
                // If building or emitting the error throws, that exception is printed and the
                // original one is rethrown.
                try {
                    val error = ErrorHandler().getError(e)
                    emit(
                        BaseResult.Error(
                            error, null
                        )
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    throw e
                }
            }
        }

    override suspend fun geCityPrayerTime(prayerTimeRequest: PrayerTimeRequest): Flow<BaseResult<PrayerTimeResponse>> =
        flow {
            try {
                val response = mashaeirHajjAPI.getPrayerTimings(prayerTimeRequest)
                if (response.isSuccessful && response.body()?.data?.size!! > 0) {
                    // The city id comes from the first entry only, and every entry is stored under
                    // that city whatever its own cityId is.
                    val cityId = response.body()!!.data[0].cityId
                    // If no city with this id is stored, the save does nothing, yet Success is
                    // still emitted below.
                    saveHajjCityPrayerTiming(cityId, response.body()?.data!!)
                    emit(
                        BaseResult.Success(
                            response.body()!!
                        )
                    )
                } else {
                    val error = ErrorHandler().getApiError(response.code(), null)
                    emit(BaseResult.Error(error, null))
                }
            } catch (e: Exception) {
                try {
                    val error = ErrorHandler().getError(e)
                    emit(
                        BaseResult.Error(
                            error, null
                        )
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    throw e
                }
            }
        }

    override suspend fun getMashaeirHajjCities(dailyForeCastRequest: DailyForeCastRequest): Flow<BaseResult<DailyForeCastResponse>> =
        flow {
            try {
                val response = cityApi.getDailyForeCast(dailyForeCastRequest)
                if (response.isSuccessful && response.body()?.data?.size!! > 0) {
                    // The entity combines the forecast list from the response with the id and
                    // names from the request. If the request's data is null, all three fields stay
                    // null.
                    val mashaeirHajjCity = MashaeirHajjEntity().apply {
                        data.addAll(response.body()!!.data)
                        id = dailyForeCastRequest.data?.cityId
                        nameEn = dailyForeCastRequest.data?.nameEn
                        nameAr = dailyForeCastRequest.data?.nameAr
                    }
                    // This is the only path that creates a stored city, which the prayer time and
                    // temperature saves later look up by id.
                    saveHajjCityWithDailyForeCast(mashaeirHajjCity)
                    emit(
                        BaseResult.Success(
                            response.body()!!
                        )
                    )
                } else {
                    val error = ErrorHandler().getApiError(response.code(), null)
                    emit(
                        BaseResult.Error(
                            error, null
                        )
                    )
                }
            } catch (e: Exception) {
                try {
                    val error = ErrorHandler().getError(e)
                    emit(
                        BaseResult.Error(
                            error, null
                        )
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    throw e
                }
            }
        }

    /**
     * Returned straight from the DAO with no BaseResult wrapping, so failures are not turned into
     * Error values here.
     */
    override fun getMashaeirHajjCitiesLookupLiveData(): LiveData<List<MashaeirHajjEntity>> =
        mashaeirHajjDao.getAllMashaeirHajjCitiesLiveData()

    override fun getMashaeirHajjCitiesLookup(): Flow<BaseResult<List<MashaeirHajjEntity>>> =
        flow {
            try {
                // A one-shot read: the flow emits a single snapshot and completes, unlike the
                // LiveData variant, which follows later changes.
                val hajjCities = mashaeirHajjDao.getMashaeirHajjCities()
                emit(
                    BaseResult.Success(
                        hajjCities
                    )
                )
            } catch (e: Exception) {
                try {
                    emit(
                        BaseResult.Error(
                            ErrorHandler().getError(e), null
                        )
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    throw e
                }
            }
        }

    private fun saveHajjCityWithDailyForeCast(hajjCityForeCast: MashaeirHajjEntity) {
        mashaeirHajjDao.insertMashaeirHajjCity(hajjCityForeCast)
    }

    /**
     * The prayer times replace what is already stored, so each successful fetch holds only its own
     * entries.
     */
    private fun saveHajjCityPrayerTiming(cityId: Int?, prayerTiming: ArrayList<PrayerTime>) {
        // A null cityId or an unknown city ends the save silently.
        val cityEntity = mashaeirHajjDao.getMashaeirHajjCity(cityId) ?: return
        // Clearing first keeps entries from earlier fetches from mixing with the new ones.
        cityEntity.prayerTime.clear()
        cityEntity.prayerTime.addAll(prayerTiming)
        mashaeirHajjDao.updateMashaeirHajjCity(cityEntity)
    }

    private fun saveHajjCitiesTemperature(data: ArrayList<CityTemp>) {
        // Cities whose stored entity receives the matching temperature entries
        val mashaeirHajjCitiesIds = arrayListOf(
            1,
            2,
            247,
            249,
            248
        )

        // Every listed city that is stored is updated even when no entries match; in that case
        // its stored list is left empty.
        mashaeirHajjCitiesIds.forEach {
            // return@forEach skips only this id. For example, if 249 is not stored, the loop still
            // goes on to 248.
            val cityEntity = mashaeirHajjDao.getMashaeirHajjCity(it) ?: return@forEach
            // For example, if data holds entries for cities 1 and 247 only, city 1 gets its own
            // entries, and city 247 gets its own entries if that city is stored.
            val cityTemperature = data.filter { temp ->
                temp.cityId == it
            }
            // Like prayer times, temperatures are replaced on each call because the stored list is
            // cleared before it is extended.
            cityEntity.temperature.clear()
            cityEntity.temperature.addAll(cityTemperature)
            // Each city is written back separately, so an exception partway through leaves the
            // cities handled earlier updated and the rest unchanged.
            mashaeirHajjDao.updateMashaeirHajjCity(cityEntity)
        }
    }
}
