/*
 * Lists alert statuses with a check icon on one selected row and shows each name in Arabic or
 * English. Tapping a row reports its status to the Listener and moves the check there. updateList
 * moves the check from outside without calling the Listener. Both paths redraw the whole list.
 * selectedItem starts at 0, so the first row shows checked until either path changes it.
 */
package com.melnevan.ncm.presentation.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.notification.dto_entity.AlertStatus

class AlertStatusAdapter(
    private val context: Context,
    sharedPrefs: SharedPrefs,
    private val alertStatus: List<AlertStatus>,
    private val mListener:Listener
) : RecyclerView.Adapter<AlertStatusAdapter.ViewHolder>() {

    /**
     * Read once, so a later language change only shows in a newly created adapter.
     */
    private val appLang=sharedPrefs.appLanguage
    private var selectedItem=0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_radar_city, parent, false)
        )
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val radarCity = alertStatus[position]
          // Both branches set visibility because recycled holders keep the icon state of their
          // previous row.
          if (selectedItem == position){
              holder.itemView.findViewById<ImageView>(R.id.iv_checked).visibility=View.VISIBLE
          }else{
              holder.itemView.findViewById<ImageView>(R.id.iv_checked).visibility=View.GONE
          }
        holder.bind(radarCity)
    }
    fun updateList(selectedPos:Int){
        this.selectedItem=selectedPos
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return alertStatus.size
    }
    inner class ViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(status: AlertStatus) {
            itemView.findViewById<TextView>(R.id.tvCityName).text=
                     if (appLang.equals("ar")) status.nameAr  else status.nameEn
            itemView.setOnClickListener {
                mListener.onSelectAlertType(status)
                // layoutPosition is read at tap time rather than captured at bind, so it names the
                // row's current place in the list.
                selectedItem=layoutPosition
                notifyDataSetChanged()
            }
        }
    }
    interface Listener{
        fun onSelectAlertType(alertStatus: AlertStatus)
    }
}
