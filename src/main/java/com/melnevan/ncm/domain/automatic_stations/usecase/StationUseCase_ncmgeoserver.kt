/*
 * Use case that passes layer and dim_name unchanged to StationRepository_ncmgeoserver.getLegend
 * and returns its flow.
 */
package com.melnevan.ncm.domain.automatic_stations.usecase

import com.melnevan.ncm.domain.automatic_stations.StationRepository_ncmgeoserver
import javax.inject.Inject

class StationUseCase_ncmgeoserver @Inject constructor(private val stationRepository:StationRepository_ncmgeoserver) {
    suspend fun getLegend( layer:String, dim_name : String) = stationRepository.getLegend(layer,dim_name)

}
