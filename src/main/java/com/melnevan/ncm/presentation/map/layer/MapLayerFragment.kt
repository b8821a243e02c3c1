/*
 * Shows a layer picker whose card has rounded top corners and is filled with the background color
 * resource. Its six layer titles are colored to match the stored theme mode. Each of the six layer
 * icons writes one MapType into StationViewModel and then calls dismiss(). Because that view model
 * is scoped to the activity, other fragments of the same activity share the choice. All setup
 * happens in onCreateView, so the view is fully styled and wired before it is returned.
 */
package com.melnevan.ncm.presentation.map.layer

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.databinding.FragmentMapLayer2Binding
import com.melnevan.ncm.presentation.map.StationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MapLayerFragment : Hilt_MapLayerFragment() {

    private var _binding: FragmentMapLayer2Binding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Obtained with activityViewModels(), so this is the activity's instance rather than one owned
     * by this fragment, and setMapLayer calls land there.
     */
    private val viewModel:StationViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMapLayer2Binding.inflate(inflater, container, false)
        // Only the top two corners are rounded; the CornerSize lambda returns 80 for any bounds,
        // while the bottom corners keep the builder's default shape.
        val shapeModel = ShapeAppearanceModel()
            .toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, CornerSize { 80F })
            .setTopRightCorner(CornerFamily.ROUNDED, CornerSize { 80F })
            .build()

        val materialShapeDrawable = MaterialShapeDrawable(shapeModel).apply {
            fillColor = ColorStateList.valueOf(resources.getColor(R.color.backgroundColor,null))
            elevation = 8f
        }

        // Replaces the card's background with this drawable; invalidate asks for a redraw with the
        // new shape.
        binding.cardView.background = materialShapeDrawable
        binding.cardView.invalidate()

        // Only "Light", "Dark" and "System" are matched; any other stored value leaves the six
        // titles with the colors set in the layout.
        val mode = sharedPrefs.themeMode
        when(mode){
            "Light" ->{
                binding.tvMapHeatTitle.setTextColor(resources.getColor(R.color.colorAccent))
                binding.navPrecipMap.setTextColor(resources.getColor(R.color.colorAccent))
                binding.tvMapHumidity.setTextColor(resources.getColor(R.color.colorAccent))
                binding.tvMapUv.setTextColor(resources.getColor(R.color.colorAccent))
                binding.tvMapRadarTitle.setTextColor(resources.getColor(R.color.colorAccent))
                binding.tvMapWindTitle.setTextColor(resources.getColor(R.color.colorAccent))
            }
            "Dark" ->{
                binding.tvMapHeatTitle.setTextColor(resources.getColor(R.color.white))
                binding.navPrecipMap.setTextColor(resources.getColor(R.color.white))
                binding.tvMapHumidity.setTextColor(resources.getColor(R.color.white))
                binding.tvMapUv.setTextColor(resources.getColor(R.color.white))
                binding.tvMapRadarTitle.setTextColor(resources.getColor(R.color.white))
                binding.tvMapWindTitle.setTextColor(resources.getColor(R.color.white))
            }
            "System" ->{
                // Masks out the night bits of uiMode; only UI_MODE_NIGHT_YES picks white, so both
                // NIGHT_NO and NIGHT_UNDEFINED fall to the accent color.
                val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    binding.tvMapHeatTitle.setTextColor(resources.getColor(R.color.white))
                    binding.navPrecipMap.setTextColor(resources.getColor(R.color.white))
                    binding.tvMapHumidity.setTextColor(resources.getColor(R.color.white))
                    binding.tvMapUv.setTextColor(resources.getColor(R.color.white))
                    binding.tvMapRadarTitle.setTextColor(resources.getColor(R.color.white))
                    binding.tvMapWindTitle.setTextColor(resources.getColor(R.color.white))
                }else{
                    binding.tvMapHeatTitle.setTextColor(resources.getColor(R.color.colorAccent))
                    binding.navPrecipMap.setTextColor(resources.getColor(R.color.colorAccent))
                    binding.tvMapHumidity.setTextColor(resources.getColor(R.color.colorAccent))
                    binding.tvMapUv.setTextColor(resources.getColor(R.color.colorAccent))
                    binding.tvMapRadarTitle.setTextColor(resources.getColor(R.color.colorAccent))
                    binding.tvMapWindTitle.setTextColor(resources.getColor(R.color.colorAccent))
                }


            }
        }



        // Each icon follows the same pattern: it sets the chosen layer first and then calls
        // dismiss(), so the choice is recorded before the picker closes.
        binding.ivMapHeat.setOnClickListener {
            viewModel.setMapLayer(MapType.Heat)
            dismiss()

        }
        binding.ivMapPrecip.setOnClickListener {
            viewModel.setMapLayer(MapType.Precipitation)
            dismiss()

        }
        binding.ivMapHumidity.setOnClickListener {
            viewModel.setMapLayer(MapType.Humidity)
            dismiss()

        }
        binding.ivMapUv.setOnClickListener {
            viewModel.setMapLayer(MapType.UVIndex)
            dismiss()

        }
        binding.ivMapRadar.setOnClickListener {
            viewModel.setMapLayer(MapType.RADAR)
            dismiss()

        }
        binding.ivMapWind.setOnClickListener {
            viewModel.setMapLayer(MapType.Wind)
            dismiss()

        }

        return binding.root
    }

    /**
     * Clears the binding reference, so any later read of binding throws instead of touching the
     * destroyed view.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
