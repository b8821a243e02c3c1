/*
 * Checks the alerts repository through graph.notificationUseCase against the graph's server and
 * Room. Fetching the alerts for a set of favourite city ids replaces both the cached alerts and
 * the governorate-to-alert table. A favourite city's alert is found through its governorate, and a
 * missing one gives an Error. The cached alerts can be read with single() from runBlocking on the
 * test thread.
 */
package com.melnevan.ncm.data.notification.repository

import com.melnevan.ncm.data.DataGraph
import com.melnevan.ncm.data.notification.dto_entity.Data
import com.melnevan.ncm.data.notification.dto_entity.NotificationRequest
import com.melnevan.ncm.domain.common.base.BaseResult
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationRepositoryImplTest {

    private val graph = DataGraph()

    /**
     * Passes the city ids as the request's list; for example, alertsFor(1, 3) sends ids 1 and 3.
     */
    private fun alertsFor(vararg cityIds: Int) =
        graph.result { graph.notificationUseCase.getWeatherNotification(NotificationRequest(Data(arrayListOf(*cityIds.toTypedArray())))) }

    /**
     * Maps each cached governorate id to its alert id; associate keeps only the last alert for a
     * repeated id, and the expected maps hold each id once.
     */
    private fun cachedGovernorates() = graph.db.notificationGovernorateDao().findAll().associate { it.gId to it.notificationId }

    @Test
    fun theAlertsOfTheFavouriteCitiesReplaceTheCacheWithTheirGovernorates() {
        assertTrue(alertsFor(1, 3) is BaseResult.Success)
        assertEquals(setOf(7003, 7002), graph.db.notificationDao().findAll().map { it.id }.toSet())
        // Alert 7003 covers governorates 1, 4 and 9, and alert 7002 covers governorate 3.
        assertEquals(mapOf(1 to 7003, 3 to 7002, 4 to 7003, 9 to 7003), cachedGovernorates())

        // A second fetch, for city 6, leaves only its own alert, so old rows are replaced and not
        // merged.
        assertTrue(alertsFor(6) is BaseResult.Success)
        assertEquals(listOf(7001), graph.db.notificationDao().findAll().map { it.id })
        assertEquals(mapOf(6 to 7001), cachedGovernorates())
    }

    @Test
    fun aFavouriteCitysAlertIsFoundThroughItsGovernorateAndAMissingOneIsAnError() {
        alertsFor(1, 3)

        // Governorate 9 belongs to alert 7003 in the cache filled above.
        assertEquals(7003, graph.result { graph.notificationUseCase.getNotificationBasedOnFavCity(9) }.data?.id)
        // Governorate 2 is in no cached alert, so the result is an Error.
        assertTrue(graph.result { graph.notificationUseCase.getNotificationBasedOnFavCity(2) } is BaseResult.Error)
    }

    @Test
    fun theCachedAlertsAreReadOnTheMainThreadAsTheAlertsListReadsThem() {
        alertsFor(1, 3)

        // NotificationViewModel collects this in viewModelScope, on the main thread.
        val cached = runBlocking { graph.notificationUseCase.getLookupWeatherNotification().single() }

        // Both alerts cached by alertsFor come back.
        assertEquals(setOf(7003, 7002), (cached as BaseResult.Success).data?.map { it.id }?.toSet())
    }
}
