/*
 * Hosts a two-page pager, the warnings map and the warnings list, tied to a tab row whose labels
 * come from string resources. An indicator view is sized to one tab's width once the tab row is
 * laid out. A page-change callback then slides it, using a left margin when the stored app
 * language is "en" and a right margin otherwise. Swiping is turned off, and each resume returns
 * the pager to the first page after a short delay.
 */
package com.melnevan.ncm.presentation.map.early_warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.databinding.EarlyWarningFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EarlyWarningFragment : Hilt_EarlyWarningFragment() {

    private var _binding: EarlyWarningFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Width in pixels of one tab, and so of the indicator; it stays 0 until the posted layout task
     * below runs.
     */
    private var indicatorWidth = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EarlyWarningFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = PagerAdapter(this)
        binding.viewPager.adapter = adapter

        // Setup TabLayout with her nav item
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.warnings_map) else getString(R.string.warnings_list)
        }.attach()

        //set tab text color according to current supported theme mode
        binding.tabLayout.setTabTextColors(
            resources.getColor(R.color.textColor),   // unselected, normal
            resources.getColor(R.color.backgroundColor)
        )

        // Set indicator width
        binding.tabLayout.post {
            // Runs after layout so the width is known; for example, a 1080 px tab row with 2 tabs
            // gives 540.
            indicatorWidth = binding.tabLayout.width / binding.tabLayout.tabCount
            binding.indicator.layoutParams = (binding.indicator.layoutParams as FrameLayout.LayoutParams).apply {
                width = indicatorWidth
            }
        }

        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

                val params = binding.indicator.layoutParams as ViewGroup.MarginLayoutParams

                // The offset grows with scroll progress: on page 0, halfway to page 1 with a width
                // of 540, (0 + 0.5) * 540 = 270 px.
                val translation = (position + positionOffset) * indicatorWidth

                // Only the exact value "en" gets a left margin; any other language value measures
                // the indicator's offset from the right edge.
                if (sharedPrefs.appLanguage == "en")
                    params.setMargins(translation.toInt(), 0, 0, 0)
                else  params.setMargins(0, 0, translation.toInt(), 0)

                binding.indicator.layoutParams = params
            }

            override fun onPageSelected(position: Int) {
            }
        }

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // With user input off, the pager moves only when a tab is clicked through the mediator or
        // when setCurrentItem is called.
        binding.viewPager.isUserInputEnabled = false

    }

    override fun onResume() {
        super.onResume()

        // The runnable may fire after the view is gone, so it reaches the views through _binding
        // with safe calls and does nothing once onDestroyView has cleared it.
        binding.viewPager.postDelayed({
            _binding?.viewPager?.setCurrentItem(0)
            _binding?.tabLayout?.getTabAt(0)?.select()
        }, 100)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Places the indicator the same way as onPageScrolled, with the translation already given in
     * pixels.
     */
    private fun setTabBgOnResume(translation:Int){
        val params = binding.indicator.layoutParams as ViewGroup.MarginLayoutParams

        if(sharedPrefs.appLanguage == "en")
            params.setMargins(translation, 0, 0, 0)
        else
            params.setMargins(0, 0, translation, 0)

        binding.indicator.layoutParams = params
    }

    private inner class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Fixed at two pages; createFragment must handle each position below this count, and the
         * tab labels assume position 0 is the map.
         */
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> EarlyWarningMapFragment()
                1 -> EarlyWarningsListFragment()
                else -> throw IllegalArgumentException("Invalid position")
            }
        }
    }


}
