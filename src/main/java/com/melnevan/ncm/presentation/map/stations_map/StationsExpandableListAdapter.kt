/*
 * Adapts a list of StationInfo items for an ExpandableListView, with one group per station and
 * exactly one child per group. Each group header shows the station name in Arabic or English,
 * based on the stored app language. The header's title, background and arrow are coloured
 * according to the stored theme mode. The child row hosts a RecyclerView, and getChildView builds
 * a new StationInfoAdapter on every call to show that station's variables. Group and child lookups
 * return the same titleList element, so the child always describes the same station as its header.
 */
package com.melnevan.ncm.presentation.map.stations_map

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.R
import com.melnevan.ncm.data.automtic_stations.dto_entity.StationInfo
import com.melnevan.ncm.data.common.utils.SharedPrefs
import java.util.ArrayList

/* Expandable List Adapter for Rv */

class StationsExpandableListAdapter(
    private val context: Context,
    private val sharedPrefs: SharedPrefs,
    private val titleList: ArrayList<StationInfo> // expandable list item
) : BaseExpandableListAdapter() {

    private val appLang = sharedPrefs.appLanguage

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // Ignores expandedListPosition and returns the group's own station, which works because
        // each group has exactly one child.
        return titleList[listPosition]
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // Child ids are positions within a group, so they repeat across groups; hasStableIds
        // returns false, so the list does not treat them as stable.
        return expandedListPosition.toLong()
    }

    override fun getChildView(listPosition: Int, expandedListPosition: Int,
                              isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {

        val listTitle = getGroup(listPosition) as StationInfo
        val expandedListText = getChild(listPosition, expandedListPosition) as StationInfo
        var view = convertView
        // Inflates only when there is no recycled view to reuse. Passing null as the root means
        // the layout's own root layout params are not applied.
        if (view == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater
            view = layoutInflater.inflate(R.layout.alert_notification_item_list, null)
        }

        val rvGovCity = view!!.findViewById<RecyclerView>(R.id.rv_gov_notif_item)

        // A fresh adapter is made on every call. Both of its StationInfo values are the same
        // station here, because getGroup and getChild return the same element.
        val adapter = StationInfoAdapter(context, sharedPrefs, listTitle, expandedListText)
        rvGovCity.adapter = adapter
        // Sets the same two values the constructor just received. The adapter notifies nothing, so
        // this call matters only before its row is bound.
        adapter.addNextNotificationsGovList(listTitle, expandedListText)

        return view
    }

    /**
     * Every group has exactly one child row.
     */
    override fun getChildrenCount(listPosition: Int): Int {
        return 1
    }

    override fun getGroup(listPosition: Int): Any {
        return titleList[listPosition]
    }

    override fun getGroupCount(): Int {
        return titleList.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(listPosition: Int, isExpanded: Boolean, convertView: View?,
                              parent: ViewGroup?): View {
        /* set parent header */
        val listTitle = getGroup(listPosition) as StationInfo
        var view = convertView
        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.alert_notification_header, null)
        }
        // Animates the arrow over 100 ms to 90 degrees when the group is open and back to 0 when
        // closed. A recycled header keeps its old rotation until this line sets it again.
        if (isExpanded) {
            view!!.findViewById<ImageView>(R.id.iv_arrow).animate().setDuration(100).rotation(90f)
        } else {
            view!!.findViewById<ImageView>(R.id.iv_arrow).animate().setDuration(100).rotation(0f)
        }

        val headerTitle = view.findViewById<TextView>(R.id.alert_notification_header_title)
        val headerIcon = view.findViewById<ImageView>(R.id.iv_alert_color)
        val headerIndicator = view.findViewById<ConstraintLayout>(R.id.constraint_main)
        val headerArrow = view.findViewById<ImageView>(R.id.iv_arrow)
        if (headerTitle != null) {
            // Any language other than "ar" shows the English name; a null station leaves the title
            // empty.
            headerTitle.text = if (appLang == "ar")
                listTitle.station?.nameAr
            else
                listTitle.station?.nameEn
        }

        // Any exception, such as a missing view id in the header layout, is printed, and the
        // header is returned with whatever styling had already been applied.
        try {
            // A themeMode other than these three leaves the header colours unchanged, so a
            // recycled view keeps its previous styling.
            when (sharedPrefs.themeMode) {
                "Light" -> {
                    headerTitle.setTextColor(
                        context.resources.getColor(R.color.colorAccent))
                    // mutate gives this header its own drawable state, so the tint does not spread
                    // to other users of the same drawable resource.
                    headerIndicator.background =
                        context.resources.getDrawable(R.drawable.oval_transparent).mutate()
                    headerIndicator.background.setTint(
                        context.resources.getColor(R.color.colorAccent))
                    headerArrow.setColorFilter(
                        context.resources.getColor(R.color.colorAccent))
                }
                "Dark" -> {
                    headerTitle.setTextColor(
                        context.resources.getColor(R.color.white))
                    // The dark branch assigns the drawable without mutate or setTint, so the
                    // drawable keeps its own colours.
                    headerIndicator.background =
                        context.resources.getDrawable(R.drawable.oval_transparent)
                    headerArrow.setColorFilter(
                        context.resources.getColor(R.color.white))
                }
                "System" -> {
                    // Masks uiMode down to its night bits, so other uiMode flags do not affect the
                    // check. Any value other than UI_MODE_NIGHT_YES, including undefined, gets the
                    // light styling.
                    val currentNightMode = context.resources.configuration.uiMode and
                            Configuration.UI_MODE_NIGHT_MASK
                    when (currentNightMode) {
                        Configuration.UI_MODE_NIGHT_YES -> {
                            headerTitle.setTextColor(
                                context.resources.getColor(R.color.white))
                            headerIndicator.background =
                                context.resources.getDrawable(R.drawable.oval_transparent)
                            headerArrow.setColorFilter(
                                context.resources.getColor(R.color.white))
                        }
                        else -> {
                            @Suppress("DEPRECATION")
                            headerTitle.setTextColor(
                                context.resources.getColor(R.color.colorAccent))
                            headerIndicator.background =
                                context.resources.getDrawable(R.drawable.oval_transparent).mutate()
                            headerIndicator.background.setTint(
                                context.resources.getColor(R.color.colorAccent))
                            headerArrow.setColorFilter(
                                context.resources.getColor(R.color.colorAccent))
                        }
                    }
                }
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        return view
    }

    override fun hasStableIds(): Boolean {
        // False because ids are derived from positions and change whenever titleList changes.
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
