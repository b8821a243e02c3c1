/*
 * Checks the hourly and daily forecast reads through the graph's use case and repository against
 * its server. The hourly call for a pair of coordinates returns three parameter series, each with
 * 49 hourly points starting at today's midnight in Riyadh time and none of them empty. The daily
 * call for a city returns its seven days, all tied to that city.
 */
package com.melnevan.ncm.data.favorite_city.repository

import com.melnevan.ncm.data.DataGraph
import com.melnevan.ncm.data.favorite_city.dto_entity.City
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.Data
import com.melnevan.ncm.domain.common.base.BaseResult
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CityRepositoryImpl_MeteomaticsTest {

    private val graph = DataGraph()

    @Test
    fun twoDaysOfHourlyValuesAreReadForTheGivenCoordinates() {
        val result = graph.result { graph.meteomaticsUseCase.getCityHourlyForecast(21.5, 39.2) }

        val series = (result as BaseResult.Success).data!!.data
        // Three parameter series, in this order.
        assertEquals(listOf("precip_1h:mm", "t_2m:C", "relative_humidity_2m:p"), series.map { it.parameter })
        // Today's midnight in Asia/Riyadh, turned into an Instant with a fixed +3 offset; for
        // example, local midnight 00:00+03:00 becomes 21:00Z of the day before.
        val riyadhMidnight = LocalDate.now(ZoneId.of("Asia/Riyadh")).atStartOfDay().toInstant(ZoneOffset.ofHours(3))
        for (place in series.map { it.coordinates.single() }) {
            assertEquals(listOf(21.5, 39.2), listOf(place.lat, place.lon))
            // 49 points cover two days hourly with both ends included: hours 0 to 48.
            assertEquals(49, place.dates.size)
            assertEquals(riyadhMidnight.toString(), place.dates.first().date)
            // Every point has a value.
            assertTrue(place.dates.all { it.value != null })
        }
    }

    @Test
    fun aCitysDailyForecastArrivesWithItsDays() {
        val request = DailyForeCastRequest(Data(City(3, 1, "الرياض", "Riyadh")), "en")
        val result = graph.result { graph.meteomaticsRepository.getDailyForeCast(request) }

        val days = (result as BaseResult.Success).data!!.data
        // Seven days indexed 0 to 6, all for city 3.
        assertEquals((0..6).toList(), days.map { it.dayIndex })
        assertTrue(days.all { it.cityId == 3 })
    }
}
