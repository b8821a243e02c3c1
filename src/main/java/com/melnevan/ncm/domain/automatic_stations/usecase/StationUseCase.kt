/*
 * Use case that forwards the request unchanged to StationRepository.getAutomaticStations. It
 * returns that flow without adding any handling of its own.
 */
package com.melnevan.ncm.domain.automatic_stations.usecase

import com.melnevan.ncm.data.automtic_stations.dto_entity.AutomaticStationsRequest
import com.melnevan.ncm.domain.automatic_stations.StationRepository
import javax.inject.Inject

class StationUseCase @Inject constructor(private val stationRepository: StationRepository) {
    suspend fun getAutomaticStations(req: AutomaticStationsRequest) = stationRepository.getAutomaticStations(req)
}
