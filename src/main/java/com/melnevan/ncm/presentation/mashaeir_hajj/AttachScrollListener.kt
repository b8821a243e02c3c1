/*
 * Keeps the ten-day list in step with the hourly list as the user scrolls. On each scroll it reads
 * the hourly item four places past the first visible one and asks the days adapter for that
 * value's index. When an index comes back, the fragment vibrates, scrolls the ten-day list to that
 * day, marks it current and stores it in lastDayPosition. Exceptions raised inside the try block
 * are printed and otherwise ignored.
 */
package com.melnevan.ncm.presentation.mashaeir_hajj

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.presentation.home.HomeDaysForecastAdapter_3
import com.melnevan.ncm.presentation.home.HomeHoursForecastAdapter

class AttachScrollListener(
    private val daysAdapter: HomeDaysForecastAdapter_3,
    private val fragment: MashaeirHajjFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lm = recyclerView.layoutManager as LinearLayoutManager
        var firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
        val totalItemCount = lm.itemCount
        val lastVisibleItemPosition = lm.findLastVisibleItemPosition()

        try {
            // The offset of four reads an item further down the list than the first visible row:
            // if position 10 is first visible, item 14 is looked up. A position past the end, or
            // an adapter that is not HomeHoursForecastAdapter, throws and ends up in the catch.
            val itemValue =
                (recyclerView.adapter as HomeHoursForecastAdapter).getItemValue(firstVisibleItemPosition + 4)
            val indexOfValue: Int = daysAdapter.getIndexOfValue(itemValue)

            if (indexOfValue != -1) {//the day is changed
                fragment.vibratePhone()

                fragment.binding.rv10daysForecast.scrollToPosition(indexOfValue)
                fragment.currentLocation10DaysForecastAdapter.updateCurrentDayPosition(indexOfValue)

                fragment.lastDayPosition = indexOfValue
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
