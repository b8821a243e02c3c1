/*
 * Shows three intro slides in a ViewPager2, with the title, description and dot indicators kept
 * outside the pager and redrawn by showSlide on every page change. Next moves one page forward
 * until the last page, where it behaves like skip. Both end in goOn, which waits for the favourite
 * city count from the activity-scoped IntroViewModel and then navigates once.
 */
package com.melnevan.ncm.presentation.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.melnevan.ncm.R
import com.melnevan.ncm.data.intro.model.IntroSlide
import com.melnevan.ncm.databinding.IntroFragmentBinding

/**
 * The intro slides with next and skip; after the last slide (or skip) the first city choice, or the favourite
 * cities when some are saved already.
 */
class IntroFragment : Fragment() {
    private var _binding: IntroFragmentBinding? = null
    /**
     * Throws outside the view's lifetime, between onDestroyView and the next onCreateView.
     */
    private val binding get() = _binding!!
    /**
     * Shared with the host activity, so the count query is not tied to this fragment's view.
     */
    private val viewModel: IntroViewModel by activityViewModels()
    private lateinit var slides: List<IntroSlide>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = IntroFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        slides = listOf(
            IntroSlide(R.drawable.ic_app_logo, getString(R.string.intro_title_1), getString(R.string.intro_desc_1)),
            IntroSlide(R.drawable.ic_marker, getString(R.string.intro_title_2), getString(R.string.intro_desc_2)),
            IntroSlide(R.drawable.ic_bg_alert_warning, getString(R.string.intro_title_3), getString(R.string.intro_desc_3))
        )
        // slides must be set before the adapter and the indicators, since both read it.
        binding.introViewPager.adapter = IntroItemAdapter(slides)
        setupIndicators()
        binding.introViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showSlide(position)
            }
        })
        // Fills in the first slide by hand. The indicators already exist at this point, which
        // matters because showSlide colours one per child.
        showSlide(0)
        binding.btnIntroNext.setOnClickListener {
            // With three slides, next from index 1 is 2, so the pager moves; from index 2 it is 3,
            // which is not below 3, so goOn runs.
            val next = binding.introViewPager.currentItem + 1
            if (next < slides.size) binding.introViewPager.currentItem = next else goOn()
        }
        binding.btnIntroSkip.setOnClickListener { goOn() }
    }

    private fun setupIndicators() {
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // These margins are in pixels, not dp.
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in slides.indices) {
            binding.indicatorsContainer.addView(ImageView(requireContext()).apply { this.layoutParams = layoutParams })
        }
    }

    private fun showSlide(position: Int) {
        binding.tvIntroTitle.text = slides[position].title
        binding.tvIntroDesc.text = slides[position].desc
        // Only the child at position gets the active drawable; every other child is reset to
        // inactive.
        for (i in 0 until binding.indicatorsContainer.childCount) {
            (binding.indicatorsContainer.getChildAt(i) as ImageView).setImageDrawable(
                AppCompatResources.getDrawable(requireContext(),
                    if (i == position) R.drawable.intro_indicator_active else R.drawable.intro_indicator_inactive)
            )
        }
    }

    private fun goOn() {
        viewModel.favoriteCitiesCount.observe(viewLifecycleOwner) { count ->
            // Observed once: the count only decides where the intro leads.
            viewModel.favoriteCitiesCount.removeObservers(viewLifecycleOwner)
            // A null count is treated as zero, so it leads to the first city choice.
            findNavController().navigate(
                if ((count ?: 0) > 0) IntroFragmentDirections.actionIntroFragmentToFavoriteCitiesFragment()
                else IntroFragmentDirections.actionIntroFragmentToSelectCitiesFragment()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }
}
