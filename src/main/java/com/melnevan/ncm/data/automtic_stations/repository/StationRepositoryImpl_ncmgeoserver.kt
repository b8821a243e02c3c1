/*
 * Requests a legend for one layer and dimension and wraps the outcome in a cold Flow of
 * BaseResult. Collecting the flow triggers the call. A successful status yields Success with the
 * body, and a failed status or thrown exception yields Error built by ErrorHandler.
 */
package com.melnevan.ncm.data.automtic_stations.repository

import com.melnevan.ncm.data.automtic_stations.dto_entity.GetLegendResponse
import com.melnevan.ncm.data.automtic_stations.remote.StationsApi_NCM
import com.melnevan.ncm.domain.automatic_stations.StationRepository_ncmgeoserver
import com.melnevan.ncm.domain.common.base.BaseResult
import com.melnevan.ncm.domain.common.base.ErrorHandler

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response

class StationRepositoryImpl_ncmgeoserver @Inject constructor( private val stationsApi_ncm:StationsApi_NCM) :
    StationRepository_ncmgeoserver {
    override suspend fun getLegend(layer:String,dim_name:String): Flow<BaseResult<GetLegendResponse>> {
        return flow {

            var result: BaseResult<GetLegendResponse>? = null
            try {
                // layer and dim_name go straight into the LAYER and dim_name query parameters.
                val apiResponse: Response<GetLegendResponse> = stationsApi_ncm.getLegend(layer,dim_name)

                if (apiResponse.isSuccessful) {
                    result = BaseResult.Success(apiResponse.body()!!)
                } else {

                    val error = apiResponse.code()?.let { ErrorHandler().getApiError(it, null) }
                    result = BaseResult.Error(error, null)
                }


            } catch (e: Exception) {

                try {
                    val error = ErrorHandler().getError(e)
                    result = BaseResult.Error(error, null)

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }
            // Emits nothing when result is still null, which happens only if ErrorHandler.getError
            // threw; collectors then see an empty flow.
            result?.let { emit(it) }
        }
    }
}
