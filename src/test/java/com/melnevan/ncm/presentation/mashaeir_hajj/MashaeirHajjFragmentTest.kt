package com.melnevan.ncm.presentation.mashaeir_hajj

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.melnevan.ncm.R
import com.melnevan.ncm.TestHost
import com.melnevan.ncm.data.common.module.DatabaseModule
import com.melnevan.ncm.presentation.app_service.HajjJobService
import com.melnevan.ncm.presentation.home.HomeActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MashaeirHajjFragmentTest {

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            TimeUnit.MILLISECONDS.sleep(100)
        }
    }

    @Test
    fun thePagerShowsTheFiveHolySiteCitiesTheRefreshStored() {
        TestHost.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val db = DatabaseModule().provideAppDatabase(app)
        Robolectric.buildService(HajjJobService::class.java, Intent(app, HajjJobService::class.java)).create().startCommand(0, 1)
        waitFor { db.mashaeirHajjDao().getMashaeirHajjCities().size == 5 }

        ActivityScenario.launch(HomeActivity::class.java).onActivity { activity ->
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_home) as NavHostFragment)
                .navController.navigate(R.id.mashaeirHajjFragment)
            val pages = { activity.findViewById<ViewPager2>(R.id.hajj_viewPager)?.adapter?.itemCount }
            waitFor { pages() == 5 }
            assertEquals(5, pages())
        }
    }
}
