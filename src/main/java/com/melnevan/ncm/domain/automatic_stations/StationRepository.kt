/*
 * Domain contract that turns an AutomaticStationsRequest into a flow of BaseResult wrapping
 * AutomaticStationsResponse. Callers collect the flow to receive the result.
 */
package com.melnevan.ncm.domain.automatic_stations

import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsRequest
import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import kotlinx.coroutines.flow.Flow

interface StationRepository {

    suspend fun getAutomaticStations(req: AutomaticStationsRequest) : Flow<BaseResult<AutomaticStationsResponse>>

}
