/*
 * Fills a spinner of map layer items, each with an icon and title, using one row layout for both
 * the closed view and the dropdown. getView and getDropDownView both route to createView and
 * differ only in the flag that sets separator and arrow visibility.
 */
package com.melnevan.ncm.presentation.map.alert_map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.melnevan.ncm.R

// Custom Adapter class
class SpinnerAdapter(context: Context, private val items: List<AlertMapFragment.SpinnerItem>) :
    ArrayAdapter<AlertMapFragment.SpinnerItem>(context, 0, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent, false)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(position, convertView, parent, true)
    }

    private fun createView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
        isDropDown: Boolean
    ): View {
        // A null item shows icon resource 0 and an empty title.
        val item = getItem(position)
        // A recycled convertView is reused as is, and every field below is set on each call so
        // nothing from its earlier row stays.
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.map_layers_spinner_item, parent, false)

        val image = view.findViewById<ImageView>(R.id.iv_image)
        val iv_arrow = view.findViewById<ImageView>(R.id.iv_arrow)
        val iv_title = view.findViewById<TextView>(R.id.title)
        val seperator = view.findViewById<View>(R.id.seperator)
        image.setImageResource(item?.icon ?: 0)

        if (isDropDown){
            // Index 6 gets no separator; every other dropdown row shows one.
            if (position == 6){
                seperator.visibility = View.GONE
            }else{
                seperator.visibility = View.VISIBLE
            }
            iv_arrow.visibility = View.GONE
        }else{
            // The closed spinner shows the arrow and never a separator.
            seperator.visibility = View.GONE
            iv_arrow.visibility = View.VISIBLE
        }

        iv_title.text = item?.title ?: ""

        return view
    }
}
