/*
 * Lists notification regions in an expandable list. Each group is one `Notification` from
 * `titleList`, and it always has exactly one child. That child row hosts a RecyclerView whose
 * `GovNotificationsAlertsAdapter` gets the group's entry from `dataList` along with the click
 * listener. Group headers show the region name in the app language, an arrow that rotates when the
 * group expands, and colors that follow the stored theme.
 */
package com.melnevan.ncm.presentation.map.alert_map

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
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Governorates
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification

import java.util.ArrayList
import java.util.HashMap

class ExpandableListAdapter_2(
    private val context: Context, private val sharedPrefs: SharedPrefs,
    private val titleList: ArrayList<Notification>,
    private val dataList: HashMap<Notification, ArrayList<HashMap<Notification, ArrayList<Governorates>>>>,
    private val mListener: ListChildClickListener
) : BaseExpandableListAdapter() {


    /**
     * Read once at construction, so a language change after this adapter is built does not affect
     * the titles it shows.
     */
    private val appLang = sharedPrefs.appLanguage

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Ignores `childPosition` and returns the group's whole list, because the single child
        // displays all of it. The `!!` throws if the group's `Notification` has no key in
        // `dataList`.
        return this.dataList[this.titleList[groupPosition]]!!
    }

    //child
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // This is always 0, since `getChildrenCount` reports one child per group.
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val item = getGroup(groupPosition) as Notification
        val child_item = getChild(groupPosition, childPosition) as ArrayList<HashMap<Notification,ArrayList<Governorates>>>
        var newView = convertView

        if (newView == null) {
            val layoutInflater =
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            newView = layoutInflater.inflate(R.layout.alert_notification_item_list, null)
        }

        // A new adapter is built on every call, even when `convertView` is reused, so the nested
        // list always reflects the current group. `mListener` is passed through to handle clicks
        // inside the nested rows.
        val notifAdapter = GovNotificationsAlertsAdapter(context,sharedPrefs,item, arrayListOf(),mListener)
        newView!!.findViewById<RecyclerView>(R.id.rv_gov_notif_item).adapter = notifAdapter

        // Called after the adapter is attached to the RecyclerView, passing in the group and its
        // list.
        notifAdapter.addNextNotificationsGovList(item, child_item)

        return newView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // One child per group, because a single row holds the nested RecyclerView with all of the
        // group's items.
        return 1
    }

    override fun getGroup(groupPosition: Int): Any {
        return this.titleList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return this.titleList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
//Group Header Layout
        val listTitle = getGroup(groupPosition) as Notification
        var view = convertView
        if (view == null) {
            val layoutInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = layoutInflater.inflate(R.layout.alert_notification_header,  null)
        }
        val listTitleView = view!!.findViewById<View>(R.id.alert_notification_header_title) as TextView?
        val iv_alert_color = view.findViewById<View>(R.id.iv_alert_color) as ImageView?
        val constraint_main = view.findViewById<View>(R.id.constraint_main) as ConstraintLayout?
        val iv_arrow = view.findViewById<View>(R.id.iv_arrow) as ImageView?

        if (isExpanded){
            // Over 100 ms, the arrow turns to 90 degrees when expanded and back to 0 when
            // collapsed. Both branches assume the header layout contains `iv_arrow`; otherwise
            // `!!` throws.
            iv_arrow!!.animate().setDuration(100).rotation(90F)
        }else{
            iv_arrow!!.animate().setDuration(100).rotation(0F)
        }

        if (listTitleView != null) {
            // Only "ar" selects `regionAr`; every other language shows `regionEn`.
            listTitleView.text = if (appLang == "ar") listTitle.regionAr else listTitle.regionEn

            try {
                when (sharedPrefs.themeMode) {

                    "Light" -> {
                        listTitleView.setTextColor(context.resources.getColor(R.color.black))
                        // `mutate()` gives this header its own drawable state, so the accent tint
                        // does not spread to other users of `oval_transparent`. The "Dark" and
                        // night branches set a fresh drawable without a tint.
                        constraint_main!!.background = context.resources.getDrawable(R.drawable.oval_transparent).mutate()
                        constraint_main.background.setTint(context.resources.getColor(R.color.colorAccent))

                        iv_arrow.setColorFilter(context.resources.getColor(R.color.colorAccent))
                    }
                    "Dark" -> {
                        listTitleView.setTextColor(context.resources.getColor(R.color.white))
                        constraint_main!!.background = context.resources.getDrawable(R.drawable.oval_transparent)

                        iv_arrow.setColorFilter(context.resources.getColor(R.color.white))
                    }
                    "System" ->{
                        // For "System", night mode gets white text and arrow, and any other mode
                        // gets the same look as "Light".
                        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                            Configuration.UI_MODE_NIGHT_YES -> {
                                listTitleView.setTextColor(context.resources.getColor(R.color.white))
                                constraint_main!!.background = context.resources.getDrawable(R.drawable.oval_transparent)

                                iv_arrow.setColorFilter(context.resources.getColor(R.color.white))
                            }
                            else -> {
                                listTitleView.setTextColor(context.resources.getColor(R.color.black))
                                constraint_main!!.background = context.resources.getDrawable(R.drawable.oval_transparent).mutate()
                                constraint_main.background.setTint(context.resources.getColor(R.color.colorAccent))

                                iv_arrow.setColorFilter(context.resources.getColor(R.color.colorAccent))
                            }
                        }
                    }

                }

            }catch (e: Exception){
                // Any exception while styling leaves the header with the title already set and
                // whatever colors were applied before the failure.
                e.printStackTrace()
            }

        }

        return view
    }

    override fun hasStableIds(): Boolean {
        // IDs are plain positions, so they do not identify a `Notification` once the list changes.
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
