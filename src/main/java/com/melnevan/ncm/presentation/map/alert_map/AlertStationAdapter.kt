/*
 * Displays a station's variable readings as a list of rows, each showing a name, a value and an
 * icon, on a background that alternates by row position. `addList` swaps in a new list and redraws
 * every row. `getItemViewType` turns a row's position into a white or shaded style, and
 * `onBindViewHolder` picks the background, text and icon colors from that style and from the theme
 * stored in `SharedPrefs`. It then fills in the name for the current locale, chooses an icon from
 * the English display name, and shows the value, using "-----" for a blank name or value.
 */
package com.melnevan.ncm.presentation.map.alert_map

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevan.ncm.R
import com.melnevan.ncm.data.automtic_stations.dto_entity.Variables
import com.melnevan.ncm.data.common.utils.SharedPrefs

import java.util.ArrayList

class AlertStationAdapter(
    val context: Context,
    val locale: String,
    private val sharedPrefs: SharedPrefs,
) : RecyclerView.Adapter<AlertStationAdapter.MyViewHolder>() {
    /**
     * Used for odd positions. Both style codes come only from `getItemViewType`, since every row
     * is inflated from the same layout.
     */
    private val TYPE_SHADOW = 1
    private var TYPE_WHITE = 0
    var variables: ArrayList<Variables> = ArrayList()

    /**
     * Keeps a reference to the caller's list rather than copying it, so later changes to that list
     * show up on the next bind. Every row is redrawn because no finer change is reported.
     */
    fun addList(list: ArrayList<Variables>) {
        variables = list
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val item =
            LayoutInflater.from(parent.context).inflate(R.layout.alert_station_item, parent, false)
        // `viewType` is ignored because the white and shaded styles differ only in colors applied
        // at bind time.
        return MyViewHolder(item)
    }

    override fun getItemViewType(position: Int): Int {
        // Even positions are white and odd ones shaded. For example, position 3 gives 3 % 2 = 1,
        // so it gets `TYPE_SHADOW` and the `oval_grey` background. RecyclerView positions are
        // never negative, so `else` only satisfies `when`.
        return when ((position % 2)) {
            0 -> TYPE_WHITE
            1 -> TYPE_SHADOW
            else -> TYPE_SHADOW
        }
    }

    override fun getItemCount(): Int {
        return variables.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Colors are reset on every bind because holders are recycled. If `themeMode` is not
        // "Light", "Dark" or "System", no color is set and the holder keeps the colors from its
        // last bind.
        when (getItemViewType(position)) {
            TYPE_WHITE -> {
                holder.lin_main.setBackgroundResource(R.drawable.oval_white_no_border)
                // On white rows the colors follow the theme: accent for "Light", white for "Dark",
                // and for "System" white in night mode and accent otherwise.
                when (sharedPrefs.themeMode) {
                    "Light" -> {
                        holder.tvName.setTextColor(context.resources.getColor(R.color.colorAccent))
                        holder.tvValue.setTextColor(context.resources.getColor(R.color.colorAccent))
                        holder.img_icon.setColorFilter(context.resources.getColor(R.color.colorAccent))
                    }
                    "Dark" -> {
                        holder.tvName.setTextColor(context.resources.getColor(R.color.white))
                        holder.tvValue.setTextColor(context.resources.getColor(R.color.white))
                        holder.img_icon.setColorFilter(context.resources.getColor(R.color.white))
                    }
                    "System" ->{
                        // Masking `uiMode` with `UI_MODE_NIGHT_MASK` isolates the night bits from
                        // the other UI-mode flags before the comparison.
                        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                            Configuration.UI_MODE_NIGHT_YES -> {
                                holder.tvName.setTextColor(context.resources.getColor(R.color.white))
                                holder.tvValue.setTextColor(context.resources.getColor(R.color.white))
                                holder.img_icon.setColorFilter(context.resources.getColor(R.color.white))
                            }
                            else -> {
                                holder.tvName.setTextColor(context.resources.getColor(R.color.colorAccent))
                                holder.tvValue.setTextColor(context.resources.getColor(R.color.colorAccent))
                                holder.img_icon.setColorFilter(context.resources.getColor(R.color.colorAccent))
                            }
                        }
                    }
                }
            }
            TYPE_SHADOW -> {
                holder.lin_main.setBackgroundResource(R.drawable.oval_grey)
                // On shaded rows every theme branch uses the accent color, so the grey background
                // always gets accent text and icon.
                when (sharedPrefs.themeMode) {
                    "Light" -> {
                        holder.tvName.setTextColor(context.resources.getColor(R.color.colorAccent))
                        holder.tvValue.setTextColor(context.resources.getColor(R.color.colorAccent))
                        holder.img_icon.setColorFilter(context.resources.getColor(R.color.colorAccent))
                    }
                    "Dark" -> {
                        holder.tvName.setTextColor(context.resources.getColor(R.color.colorAccent))
                        holder.tvValue.setTextColor(context.resources.getColor(R.color.colorAccent))
                        holder.img_icon.setColorFilter(context.resources.getColor(R.color.colorAccent))
                    }
                    "System" -> {
                        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                            Configuration.UI_MODE_NIGHT_YES -> {
                                holder.tvName.setTextColor(context.resources.getColor(R.color.colorAccent))
                                holder.tvValue.setTextColor(context.resources.getColor(R.color.colorAccent))
                                holder.img_icon.setColorFilter(context.resources.getColor(R.color.colorAccent))
                            }
                            else -> {
                                holder.tvName.setTextColor(context.resources.getColor(R.color.colorAccent))
                                holder.tvValue.setTextColor(context.resources.getColor(R.color.colorAccent))
                                holder.img_icon.setColorFilter(context.resources.getColor(R.color.colorAccent))
                            }
                        }
                    }
                }
            }
        }

        val variable = variables[position]

        // Only the exact locale "ar" selects the Arabic name; any other locale falls back to the
        // English one. A null `variable` or a null or blank name shows "-----".
        if (locale == "ar"){
            //name
            if (variable.variable?.displayNameAr.isNullOrBlank())
                holder.tvName.text = "-----"
            else
                holder.tvName.text = variable.variable?.displayNameAr
        }else{
            //name
            if (variable.variable?.displayNameEn.isNullOrBlank())
                holder.tvName.text = "-----"
            else
                holder.tvName.text = variable.variable?.displayNameEn
        }

        //icon
        when (variable.variable?.displayNameEn?.trim().toString()) {
            "Temp.Dry.10min" -> {
                holder.img_icon.setImageResource(R.drawable.ic_temperature)
            }
            "Dry Temperature" -> {
                holder.img_icon.setImageResource(R.drawable.ic_temperature)
            }
            "Dew Point" -> {
                holder.img_icon.setImageResource(R.drawable.ic_drop_2)
            }
            "Press.10min" -> {
                holder.img_icon.setImageResource(R.drawable.ic_home_pressure)
            }
            "Pressure" -> {
                holder.img_icon.setImageResource(R.drawable.ic_home_pressure)
            }
            "Pressure hPa" -> {
                holder.img_icon.setImageResource(R.drawable.ic_home_pressure)
            }
            "Rel. humidity" -> {
                holder.img_icon.setImageResource(R.drawable.ic_home_humidity)
            }
            "RelHumidity.10min" -> {
                holder.img_icon.setImageResource(R.drawable.ic_home_humidity)
            }
            "Prec.10min" -> {
                holder.img_icon.setImageResource(R.drawable.drops_rain_4)
            }
            "Prec.Sum.Last1h" -> {
                holder.img_icon.setImageResource(R.drawable.drops_rain_4)
            }
            "Prec.Sum.Last24h" -> {
                holder.img_icon.setImageResource(R.drawable.drops_rain_4)
            }
            "Precipitation" -> {
                holder.img_icon.setImageResource(R.drawable.drops_rain_4)
            }
            "Wind direction 10 minute average" -> {
                holder.img_icon.setImageResource(R.drawable.ic_wind_direction)
            }
            "Wind direction" -> {
                holder.img_icon.setImageResource(R.drawable.ic_wind_direction)
            }
            "Wind.10min.Speed" -> {
                holder.img_icon.setImageResource(R.drawable.ic_home_wind)
            }
            "Wind speed knots" -> {
                holder.img_icon.setImageResource(R.drawable.ic_home_wind)
            }
            else -> {
                // The image is cleared so a recycled holder does not keep the previous row's icon.
                holder.img_icon.setImageDrawable(null)
            }
        }

        //value
        try {
            // `isNullOrBlank` covers null, empty and whitespace-only values, and all of these show
            // "-----".
            if (variable.value.isNullOrBlank()){
                holder.tvValue.text = "-----"
            }else{
                holder.tvValue.text = variable.value
            }
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }

    /**
     * Looks up the four child views once per inflated row so that binds do not repeat the
     * `findViewById` calls.
     */
    inner class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var tvName: TextView
        var tvValue: TextView
        var lin_main: LinearLayout
        var img_icon: ImageView


        init {
            tvName = item.findViewById(R.id.tv_name)
            tvValue = item.findViewById(R.id.tv_value)
            lin_main = item.findViewById(R.id.lin_main)
            img_icon= item.findViewById(R.id.img_icon)
        }
    }
}
