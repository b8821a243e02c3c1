/*
 * Shows one StationInfo's variables as a single row that holds a nested RecyclerView backed by
 * AlertStationAdapter. The adapter always reports one item and binds it from its two StationInfo
 * fields, which addNextNotificationsGovList can replace. Each bind builds a new nested adapter and
 * reorders a copy of the variable list before handing it over, so the source list is left
 * unchanged.
 */
package com.melnevan.ncm.presentation.map.stations_map

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.R
import com.melnevan.ncm.data.automtic_stations.dto_entity.StationInfo
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.databinding.StationInfoItemBinding
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight
import com.melnevan.ncm.presentation.map.alert_map.AlertStationAdapter

class StationInfoAdapter(
    private val context: Context,
    private val sharedPrefs: SharedPrefs,
    private var station: StationInfo,
    private var stationInfo: StationInfo
) : RecyclerView.Adapter<StationInfoAdapter.DataViewHolder>() {
    /**
     * Read once when the adapter is created, so a later language change shows up only in a newly
     * created adapter.
     */
    private val appLang = sharedPrefs.appLanguage
    val isNight = isTimeNight()
    val isDarkMode = isDarkMode(context)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding = StationInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        // The stationInfo field goes in as bind's station parameter and the station field as info,
        // so the variables shown come from the station field.
        holder.bind(stationInfo, station)
    }

    override fun getItemCount(): Int {
        // Always one row, whatever the StationInfo holds.
        return 1
    }

    inner class DataViewHolder(private val holder: StationInfoItemBinding) : RecyclerView.ViewHolder(holder.root) {

        fun bind(
            station: StationInfo,
            info: StationInfo
        ) {
            try {
                /************** Assign Container Layout Based On App lang ****************/
                if (appLang == "ar")
                    // Both language branches set the same accent background.
                    holder.view.setBackgroundColor(
                        context.getColor(R.color.colorAccent)
                    )
                else
                    holder.view.setBackgroundColor(
                        context.getColor(R.color.colorAccent)
                    )

                holder.rvCityAlertInfo.let { rv ->
                    rv.layoutManager = LinearLayoutManager(rv.context)
                    // A new nested adapter is created on every bind, so no items carry over from
                    // the previous bind.
                    rv.adapter =
                        AlertStationAdapter(
                            rv.context,
                            appLang,
                            sharedPrefs
                        )



                    // Swaps entries 0 and 3 in a copy of the StationInfo's list, putting the fourth
                    // variable first on every bind; needs at least four entries.
                    val variables = ArrayList(info.variables)
                    val tmp = variables[0]
                    variables[0] = variables[3]
                    variables[3] = tmp

                    (rv.adapter as AlertStationAdapter).addList(
                        variables
                    )
                }
            } catch (exp: Exception) {
                // With fewer than four variables the swap throws and addList is skipped, so the
                // nested list keeps its newly set adapter without these items.
                exp.printStackTrace()
            }
        }
    }

    fun addNextNotificationsGovList(notification: StationInfo, governorates: StationInfo) {
        // No notify call follows, so the new values appear only when the row is next bound.
        this.stationInfo = governorates
        this.station = notification
    }

}
