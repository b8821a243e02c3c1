/*
 * Lists radar sites by localized name and reports the tapped site to one registered listener. Rows
 * are bound from the constructor's list, and the listener is read at tap time, so it can be set or
 * replaced after the adapter is attached.
 */
package com.melnevan.ncm.presentation.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs

class RadarCityAdapter(private val context: Context, private val cityList: List<RadarCity>,private val sharedPrefs: SharedPrefs) : RecyclerView.Adapter<RadarCityAdapter.ViewHolder>() {
    private var mListener: Listener? = null

    /**
     * Only one listener is kept; a later call replaces the earlier one, and taps before any call
     * do nothing.
     */
    fun setOnTapListener(listener: Listener) {
        mListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(city: RadarCity) {
            // Only "ar" shows Arabic names. Any other value, including a missing one, falls back
            // to English.
            if (sharedPrefs.appLanguage == "ar") {
                itemView.findViewById<TextView>(R.id.tvCityName).text = city.nameAr
            } else {
                itemView.findViewById<TextView>(R.id.tvCityName).text = city.nameEn
            }
            // A fresh click listener is set on each bind, replacing the one from the row's
            // previous city, so a recycled row reports the city it now shows.
            itemView.setOnClickListener {
                mListener?.onTap(city)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_radar_city, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cityList[position])
    }

    override fun getItemCount(): Int {
        return cityList.size
    }

    interface Listener {
        fun onTap(radarCity: RadarCity)
    }
}
