/*
 * Shows one RecyclerView row per map in govList, where each map ties an alert Notification to its
 * Governorates. onBindViewHolder passes each map to DataViewHolder.bind, which picks Arabic or
 * English text from the stored appLanguage, colours the row by alert type and lists the
 * governorate names. A tap hands the map's first Notification, with its governorates attached, to
 * ListChildClickListener. addNextNotificationsGovList swaps the whole list in place and replaces
 * the stored notification.
 */
package com.melnevan.ncm.presentation.map.alert_map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Governorates
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.databinding.AlertNotificationItemBinding
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight

/**
 * govList is kept by reference, so the caller's list and this adapter see the same changes,
 * including the clear in addNextNotificationsGovList.
 */
class GovNotificationsAlertsAdapter (
    private val context: Context,
    sharedPrefs: SharedPrefs,
    private var notification: Notification,
    private val govList: ArrayList<HashMap<Notification,ArrayList<Governorates>>>,
    private val mListener: ListChildClickListener
) :
    RecyclerView.Adapter<GovNotificationsAlertsAdapter.DataViewHolder>(){

    /**
     * Read once at construction, so a later language change in SharedPrefs reaches rows only
     * through a new adapter.
     */
    private val appLang = sharedPrefs.appLanguage
    val isNight = isTimeNight()
    val isDarkMode = isDarkMode(context)

    inner class DataViewHolder(private val holder: AlertNotificationItemBinding): RecyclerView.ViewHolder(holder.root){
        // Any exception while binding is printed and swallowed, so a failing row keeps whatever
        // text, colour and listener were set before the throw, or were left from the view's
        // previous use.
        fun bind(governorates: HashMap<Notification,ArrayList<Governorates>>,notification: Notification){
            try {
                // Any value other than "ar" falls to the English branch.
                if (appLang == "ar") {
                    //change alert status
                    governorates.entries.forEach {
                       holder.alertStatus.text = it.key.alertStatusAr
                        // Type 4 maps to red, 3 to orange, 2 to yellow, and any other id, such as
                        // 1, to green.
                        when(it.key.alertTypeId){
                            4 -> {
                                holder.view.setBackgroundColor(Constants.RED_ALERT_COLOR)
                            }
                            2 -> {
                                holder.view.setBackgroundColor(Constants.YELLOW_ALERT_COLOR)
                            }
                            3 -> {
                                holder.view.setBackgroundColor(Constants.ORANGE_ALERT_COLOR)
                            }
                            else -> {
                                holder.view.setBackgroundColor(Constants.GREEN_ALERT_COLOR)
                            }
                        }
                    }
                    // Names from every entry are gathered in iteration order; for names A and B,
                    // joinToString gives "A, B".
                    val govList = ArrayList<String>()
                    governorates.entries.forEach { entry: MutableMap.MutableEntry<Notification, ArrayList<Governorates>> ->
                        val iterator = entry.value.iterator()
                        while (iterator.hasNext()) {
                            // A null Arabic name is left out of the title, and the rest of bind
                            // still runs, including the click listener.
                            iterator.next().nameAr?.let { govList.add(it) }
                        }
                    }
                    holder.alertNotificationItemTitle.text = govList.joinToString()
                }else{
                    //change alert status
                    governorates.entries.forEach {
                        holder.alertStatus.text = it.key.alertStatusEn
                        when(it.key.alertTypeId){
                            4 -> {
                                holder.view.setBackgroundColor(Constants.RED_ALERT_COLOR)
                            }
                            2 -> {
                                holder.view.setBackgroundColor(Constants.YELLOW_ALERT_COLOR)
                            }
                            3 -> {
                                holder.view.setBackgroundColor(Constants.ORANGE_ALERT_COLOR)
                            }
                            else -> {
                                holder.view.setBackgroundColor(Constants.GREEN_ALERT_COLOR)
                            }
                        }
                    }
                    val govList = ArrayList<String>()
                    governorates.entries.forEach { entry: MutableMap.MutableEntry<Notification, ArrayList<Governorates>> ->
                        val iterator = entry.value.iterator()
                        while (iterator.hasNext()) {
                            // A null English name is left out in the same way as the Arabic
                            // branch.
                            iterator.next().nameEn?.let { govList.add(it) }
                        }
                    }
                    // The identity transform gives the same comma-joined text as the Arabic
                    // branch.
                    holder.alertNotificationItemTitle.text = govList.joinToString { it }
                }
            // Set on each bind, replacing the listener left from the view's previous row.
            holder.card.setOnClickListener {
                // Only the first entry is used, whatever the map's size.
                val clickedNotification = governorates.entries.iterator().next().key
                // This writes into the Notification object held as the map key, so the listener
                // and the list share the change.
                clickedNotification.governorates = governorates.entries.iterator().next().value
                mListener.onChildClick(clickedNotification)
            }
        }catch (exception: Exception){
            exception.printStackTrace()
        }
    }
    }
    

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val v = AlertNotificationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DataViewHolder(v)
    }

    override fun getItemCount(): Int = govList.size


    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val govListItem = govList[position]
        holder.bind(govListItem,notification)
    }

    /**
     * Nothing here notifies RecyclerView, so rows change on screen only after the caller signals
     * the change.
     */
    fun addNextNotificationsGovList(notification: Notification,governorates: ArrayList<HashMap<Notification,ArrayList<Governorates>>>){
        this.govList.clear()
        this.govList.addAll(governorates)
        this.notification = notification
    }
}
