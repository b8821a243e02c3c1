/*
 * Turns a list of Notification items into alert cards. Each bind colours a side bar by alert type
 * id and picks Arabic or English text from the stored app language. It also joins the governorate
 * names and splits the from and to dates into date and time fields. The adapter owns one mutable
 * ArrayList, which updateList replaces wholesale before a full rebind. Card taps go to the single
 * Listener registered through setOnTapListener.
 */
package com.melnevan.ncm.presentation.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.databinding.NotificationItemV2Binding
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.toDateNotification

class NotificationAdapter(
    private val context: Context,
    private val notifications: ArrayList<Notification>,
    private val sharedPrefs: SharedPrefs
) : RecyclerView.Adapter<NotificationAdapter.DataViewHolder>() {

    /**
     * Stays null until setOnTapListener is called, so taps before then do nothing, and a later
     * call replaces the earlier listener.
     */
    private var mListener: Listener? = null

    interface Listener {
        fun onTap(notification: Notification)
    }

    fun setOnTapListener(listener: Listener) {
        mListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationAdapter.DataViewHolder {
        return DataViewHolder(
            NotificationItemV2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: NotificationAdapter.DataViewHolder, position: Int) {
        holder.bind(notifications[position])
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    inner class DataViewHolder(private val itemBind: NotificationItemV2Binding) :
        RecyclerView.ViewHolder(itemBind.root) {
        fun bind(notification: Notification) {

            // The listener is set again on every bind, so a recycled view reports the notification
            // it shows now rather than the one it was first bound to.
            itemBind.root.setOnClickListener {

                mListener?.let { it.onTap(notification) }
            }

            val list: ArrayList<String> = ArrayList()

            // The alert type id selects the colour of the card's side bar
            var colorStatus: Int = Constants.GREEN_ALERT_COLOR
            // Ids other than 2, 3 and 4 keep the green default; for example, both 1 and 7 give a
            // green bar.
            when (notification.alertTypeId) {
                4 -> {
                    colorStatus = Constants.RED_ALERT_COLOR
                }
                3 -> {
                    colorStatus = Constants.ORANGE_ALERT_COLOR
                }
                2 -> {
                    colorStatus = Constants.YELLOW_ALERT_COLOR
                }
            }

            itemBind.view.setBackgroundColor(colorStatus)

            // Only the exact value "ar" selects the Ar fields; any other stored language falls
            // back to the En fields.
            if (sharedPrefs.appLanguage == "ar") {
                itemBind.tvNotifCityName.text = notification.regionAr
                itemBind.tvNotifAlertType.text = notification.alertTypeAr
                itemBind.tvNotifAlertStatus.text = notification.alertStatusAr
                notification.governorates.forEach {
                    list.add(it.nameAr!!)
                }
            } else {
                itemBind.tvNotifCityName.text = notification.regionEn
                itemBind.tvNotifAlertType.text = notification.alertTypeEn
                itemBind.tvNotifAlertStatus.text = notification.alertStatusEn
                notification.governorates.forEach {
                    list.add(it.nameEn!!)
                }

            }

            try {
                // joinToString separates names with ", " and then every comma becomes " - ",
                // including any comma inside a name.
                itemBind.tvNotifGovernorates.text = list.joinToString().replace(",", " - ")
                // The formatted date must contain a comma between date and time. A null date
                // (through !!) or a string without a comma (index 1 out of range) throws and lands
                // in the catch below.
                val dateFrom =
                    notification.fromDate?.toDateNotification()!!.split(",")

                itemBind.tvNotifFromDate.text =
                    Constants.convertArabicNumbersToEnglish(dateFrom[0])
                itemBind.tvNotifFromTime.text =
                    Constants.convertArabicNumbersToEnglish(dateFrom[1])
                val dateTo =
                    notification.toDate?.toDateNotification()!!.split(",")
                itemBind.tvNotifToDate.text =
                    Constants.convertArabicNumbersToEnglish(dateTo[0])
                itemBind.tvNotifToTime.text =
                    Constants.convertArabicNumbersToEnglish(dateTo[1])
            } catch (e: Exception) {
                // All four date fields are reset, even one filled before the failure, so a card
                // never shows half a range; the governorate text set earlier stays.
                itemBind.tvNotifFromDate.text = "---"
                itemBind.tvNotifFromTime.text = "---"
                itemBind.tvNotifToDate.text = "---"
                itemBind.tvNotifToTime.text = "---"
            }


        }
    }

    /**
     * Clears first, so passing this adapter's own list would leave it empty; notifyDataSetChanged
     * then rebinds every row.
     */
    fun updateList(notificationList: List<Notification>) {
        this.notifications.clear()
        this.notifications.addAll(notificationList)
        notifyDataSetChanged()
    }
    /**
     * Behaves the same as the List overload; an ArrayList argument resolves to this one.
     */
    fun updateList(notificationList: ArrayList<Notification>) {
        this.notifications.clear()
        this.notifications.addAll(notificationList)
        notifyDataSetChanged()
    }
}
