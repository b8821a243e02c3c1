/*
 * Fetches current automatic-station data and wraps it in a cold Flow of BaseResult that emits at
 * most one item. The request runs only when the flow is collected. A successful HTTP status
 * becomes Success. A failed status or a thrown exception is mapped through ErrorHandler into
 * Error.
 */
package com.melnevan.ncm.data.automtic_stations.repository

import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsRequest
import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsResponse
import com.melnevan.ncm.data.automtic_stations.remote.StationsApi
import com.melnevan.ncm.data.automtic_stations.remote.StationsApi_NCM
import com.melnevan.ncm.domain.automatic_stations.StationRepository
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response

class StationRepositoryImpl @Inject constructor(private val stationsApi:StationsApi, private val stationsApi_ncm:StationsApi_NCM) :
    StationRepository {
    override suspend fun getAutomaticStations(req:AutomaticStationsRequest): Flow<BaseResult<AutomaticStationsResponse>> {
        return flow {

            // Stays null if error mapping itself throws, in which case the flow completes without
            // emitting.
            var result: BaseResult<AutomaticStationsResponse>? = null
            try {
                val apiResponse: Response<AutomaticStationsResponse> =
                    stationsApi.getAutomaticStations(req)

                if (apiResponse.isSuccessful) {
                    result = BaseResult.Success(apiResponse.body()!!)
                } else {

                    // A non-2xx status, such as 404, is passed to getApiError by its code alone,
                    // with no response body.
                    val error = apiResponse.code()?.let { ErrorHandler().getApiError(it, null) }
                    result = BaseResult.Error(error, null)
                }


            } catch (e: Exception) {

                // The nested try keeps a failure inside ErrorHandler from escaping the flow, so it
                // is only printed.
                try {
                    val error = ErrorHandler().getError(e)
                    result = BaseResult.Error(error, null)

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
            result?.let { emit(it) }
        }
    }
}
