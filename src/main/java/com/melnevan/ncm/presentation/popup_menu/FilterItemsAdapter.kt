/*
 * Binds a fixed list of FilterItem to popup rows: row i shows filterItems[i], and the row count is
 * the list's size.
 */
package com.melnevan.ncm.presentation.popup_menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.databinding.PopupFilterItemBinding

/**
 * The rows of a popup menu (popup_filter_item): each item's icon and name. A tap hands back the
 * item's position.
 */
class FilterItemsAdapter(
    private val filterItems: List<FilterItem>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<FilterItemsAdapter.DataViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DataViewHolder(PopupFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.binding.alertFilterIcon.setImageResource(filterItems[position].icon)
        holder.binding.alertFilterName.text = filterItems[position].name
        // The position is read when the row is tapped, not when it is bound, so it is the holder's
        // current place. A row that is no longer bound reports RecyclerView.NO_POSITION (-1), and
        // that value reaches onItemClick as it is.
        holder.binding.alertFilterItemLayout.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = filterItems.size

    class DataViewHolder(val binding: PopupFilterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
