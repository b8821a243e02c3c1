/*
 * Domain contract that fetches a legend for a given layer and dimension name as a flow of
 * BaseResult.
 */
package com.melnevan.ncm.domain.automatic_stations

import com.melnevan.ncm.data.automtic_stations.dto_entity.GetLegendResponse
import com.melnevan.ncm.domain.common.base.BaseResult
import kotlinx.coroutines.flow.Flow

interface StationRepository_ncmgeoserver
{
    suspend fun getLegend(layer: String , dim_name : String) :  Flow<BaseResult<GetLegendResponse>>

}
