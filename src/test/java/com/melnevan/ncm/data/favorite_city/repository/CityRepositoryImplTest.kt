/*
 * Checks the city repository through graph.cityUseCase against the graph's server and Room
 * database. The city list is fetched once and then served from Room. A favourite city's daily
 * forecast is stored unless the widget asked. A failed response becomes an HttpError carrying its
 * status code, and an offline call sends nothing and yields an IOError. An exception thrown by a
 * collector of the returned flow reaches that collector's caller.
 */
package com.melnevan.ncm.data.favorite_city.repository

import android.content.Context
import android.net.ConnectivityManager
import com.melnevan.ncm.data.DataGraph
import com.melnevan.ncm.data.common.exception.NoInternetConnectionException
import com.melnevan.ncm.data.favorite_city.dto_entity.City
import com.melnevan.ncm.data.favorite_city.dto_entity.CityRequest
import com.melnevan.ncm.data.favorite_city.dto_entity.Data
import com.melnevan.ncm.data.favorite_city.dto_entity.DailyForeCastRequest
import com.melnevan.ncm.domain.common.base.BaseResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityRepositoryImplTest {

    private val graph = DataGraph()

    /**
     * Fetches one city's daily forecast in English; fromWidget decides whether the result is
     * stored.
     */
    private fun forecast(city: City, fromWidget: Boolean) =
        graph.result { graph.cityUseCase.getDailyForeCast(DailyForeCastRequest(Data(city), "en"), fromWidget) }

    @Test
    fun theCitiesListIsStoredInRoomAndThenReadFromThere() {
        val first = graph.result { graph.cityUseCase.getAllCities(CityRequest()) }
        // The request count after the first call, to show that the second call sends none.
        val requests = graph.server.requestCount
        val again = graph.result { graph.cityUseCase.getAllCities(CityRequest()) }

        assertTrue(first is BaseResult.Success && again is BaseResult.Success)
        val stored = graph.db.cityDao().findAll()
        // Twelve rows are stored, Riyadh among them with its coordinates, and the second call's
        // data equals these rows exactly.
        assertEquals(12, stored.size)
        assertTrue(City(3, 1, "الرياض", "Riyadh", 24.687731, 46.721851) in stored)
        assertEquals(stored, again.data!!.data)
        // No new request was sent, so the second call read Room.
        assertEquals(requests, graph.server.requestCount)
    }

    @Test
    fun aFavouriteCitysDailyForecastIsStoredUnlessTheWidgetAsked() {
        val riyadh = forecast(City(3, 1, "الرياض", "Riyadh"), fromWidget = false)
        // Jeddah is asked for by the widget, so it is fetched but not stored, which leaves Riyadh
        // alone in the table.
        val jeddah = forecast(City(4, 2, "جدة", "Jeddah"), fromWidget = true)

        assertTrue(riyadh is BaseResult.Success && jeddah is BaseResult.Success)
        val stored = graph.db.favoriteCitiesDao().getAllFavoriteCities().single()
        assertEquals(listOf(3, 1, "Riyadh"), listOf(stored.id, stored.regionID, stored.nameEn))
        // Seven days are stored, indexes 0 to 6, each tied to city 3.
        assertEquals((0..6).toList(), stored.data.map { it.dayIndex })
        assertTrue(stored.data.all { it.cityId == 3 })
    }

    @Test
    fun aFailedResponseBecomesAnHttpErrorWithItsCodeAndNothingIsStored() {
        // City 999 is one the server answers with 404.
        val unknown = forecast(City(999, 1, "?", "Nowhere"), fromWidget = false)

        assertEquals(404, ((unknown as BaseResult.Error).error as BaseResult.ErrorType.HttpError).statusCode)
        // Nothing is stored when the response fails.
        assertTrue(graph.db.favoriteCitiesDao().getAllFavoriteCities().isEmpty())
    }

    @Test
    fun offlineNoRequestIsSentAndTheResultIsAnIoError() {
        val connectivity = graph.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active default network, the repository takes its offline branch.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val requests = graph.server.requestCount

        val offline = graph.result { graph.cityUseCase.getAllCities(CityRequest()) }

        val error = (offline as BaseResult.Error).error
        // Offline is reported as an IOError wrapping NoInternetConnectionException, not as an
        // HttpError.
        assertTrue(error is BaseResult.ErrorType.IOError && error.throwable is NoInternetConnectionException)
        // The request count is unchanged, so the connectivity check comes before any call.
        assertEquals(requests, graph.server.requestCount)
    }

    @Test
    fun aCollectorsFailureReachesTheCollector() {
        val thrown = runCatching {
            // The flow is collected on Dispatchers.IO, and the collector throws on its first
            // value; runCatching keeps what escapes runBlocking.
            runBlocking(Dispatchers.IO) {
                graph.cityUseCase.getDailyForeCast(DailyForeCastRequest(Data(City(3, 1, "الرياض", "Riyadh")), "en"), true)
                    .collect { throw IllegalStateException("collector failed") }
            }
        }.exceptionOrNull()

        // The collector's own exception surfaces with its message intact.
        assertEquals("collector failed", thrown?.message)
    }
}
