/*
 * Feeds the intro pager one page per slide, and each page shows only the slide's image. Titles and
 * descriptions are shown by IntroFragment outside the pager.
 */
package com.melnevan.ncm.presentation.intro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevan.ncm.data.intro.model.IntroSlide
import com.melnevan.ncm.databinding.IntroItemContainerBinding

class IntroItemAdapter(private val slides: List<IntroSlide>) : RecyclerView.Adapter<IntroItemAdapter.SlideHolder>() {

    class SlideHolder(val binding: IntroItemContainerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlideHolder(IntroItemContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SlideHolder, position: Int) {
        holder.binding.img.setImageResource(slides[position].img)
    }

    /**
     * The page count follows the list given at construction, which is three slides in
     * IntroFragment.
     */
    override fun getItemCount() = slides.size
}
