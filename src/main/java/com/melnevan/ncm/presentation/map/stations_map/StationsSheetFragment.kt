/*
 * Presents a list of stations in a bottom sheet dialog, reusing the alert-notification sheet
 * layout with its alert controls hidden and only the stations title and expandable list left
 * showing. onCreateView inflates the binding, hides the alert widgets and gives the card rounded
 * top corners. onViewCreated then colours the remaining views from the theme stored in
 * sharedPrefs. Finally it fills the expandable list with the stations passed in the navigation
 * arguments. The binding exists only between onCreateView and onDestroyView, so every view access
 * must fall inside that window.
 */
package com.melnevan.ncm.presentation.map.stations_map

import android.app.Dialog
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.melnevan.ncm.R
import com.melnevan.ncm.data.automtic_stations.dto_entity.StationInfo
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.databinding.FragmentAlertNotificationSheetBinding
import com.melnevan.ncm.presentation.common.showFullScreen
import com.melnevan.ncm.presentation.map.StationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StationsSheetFragment() : Hilt_StationsSheetFragment() {

    private var _binding: FragmentAlertNotificationSheetBinding? = null
    /**
     * Non-null view of _binding; the !! throws if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val stationViewModel: StationViewModel by activityViewModels()

    @Inject
    lateinit var sharedPrefs: SharedPrefs
    var isExpanded = false
    /**
     * Assigned only inside showStationsList; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var expandableListAdapter2: StationsExpandableListAdapter
    private val args: StationsSheetFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // dialog itself.
        _binding = FragmentAlertNotificationSheetBinding.inflate(inflater, container, false)

        // The layout is shared with the alert sheet, so every alert-specific control is hidden
        // here and only tvStationsTitle is forced visible.
        binding.switchAlert.visibility=View.GONE
        binding.switchDanger.visibility=View.GONE
        binding.switchWarning.visibility=View.GONE
        binding.tvStationsTitle.visibility=View.VISIBLE
        binding.linReset.visibility=View.GONE
        binding.constraintAllAlertsTitle.visibility=View.GONE
        binding.btnSType.visibility=View.GONE
        binding.btnSAlert.visibility=View.GONE
        binding.rvAlertType.visibility=View.GONE
        binding.tvReset.visibility=View.GONE
        binding.tvAllAlerts.visibility=View.GONE
        binding.ivArrow.visibility=View.GONE

        val shapeAppearanceModelBuilder = ShapeAppearanceModel().toBuilder()
        // Returns 80 pixels whatever the bounds rect is, so the radius stays fixed rather than
        // scaling with the card's size.
        val radiusFixedSize = object : CornerSize {
            override fun getCornerSize(rect: RectF): Float {
                return 80f
            }
        }
        // Only the two top corners are rounded; the bottom corners keep the builder's default
        // square corners, matching a sheet that rises from the screen edge.
        shapeAppearanceModelBuilder.setTopLeftCorner(CornerFamily.ROUNDED, radiusFixedSize)
        shapeAppearanceModelBuilder.setTopRightCorner(CornerFamily.ROUNDED, radiusFixedSize)

        val shapeAppearanceModel = shapeAppearanceModelBuilder.build()
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        // Passing a null theme to getColor resolves R.color.backgroundColor from the resources
        // alone, without theme attributes.
        materialShapeDrawable.fillColor =
            ColorStateList.valueOf(resources.getColor(R.color.backgroundColor, null))
        materialShapeDrawable.elevation = 8f
        // This replaces the card's existing background, so any background set in the layout XML is
        // discarded.
        binding.cardView.background = materialShapeDrawable
        binding.cardView.invalidate()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expected to hold "Light", "Dark" or "System"; any other value matches no branch, and the
        // views keep their layout XML colours.
        val systemMode=sharedPrefs.themeMode

        when(systemMode) {
            "Light" -> {
                binding.switchAlert.setTextColor(resources.getColor(R.color.black))
                binding.switchDanger.setTextColor(resources.getColor(R.color.black))
                binding.switchWarning.setTextColor(resources.getColor(R.color.black))
                // setTint recolours the drawable the view already has, so view11 must have a
                // non-null background in the layout or this throws.
                binding.view11.background.setTint(resources.getColor(R.color.colorAccent))
                binding.linReset.background = resources.getDrawable(R.drawable.button_border_blue)

                binding.tvReset.setTextColor(resources.getColor(R.color.colorAccent))
                binding.tvStationsTitle.setTextColor(resources.getColor(R.color.colorAccent))
                binding.constraintAllAlertsTitle.background =
                    resources.getDrawable(R.drawable.oval_transparent)
                binding.tvAllAlerts.setTextColor(resources.getColor(R.color.colorAccent))
                binding.ivArrow.setColorFilter(resources.getColor(R.color.colorAccent))
                binding.rvAlertType.background =
                    resources.getDrawable(R.drawable.oval_transparent)
            }
            "Dark" -> {
                binding.switchAlert.setTextColor(resources.getColor(R.color.white))
                binding.switchDanger.setTextColor(resources.getColor(R.color.white))
                binding.switchWarning.setTextColor(resources.getColor(R.color.white))
                binding.view11.background.setTint(resources.getColor(R.color.white))
                binding.linReset.background = resources.getDrawable(R.drawable.button_border)
                binding.constraintAllAlertsTitle.background =
                    resources.getDrawable(R.drawable.oval_black)
                binding.tvReset.setTextColor(resources.getColor(R.color.white))
                binding.tvStationsTitle.setTextColor(resources.getColor(R.color.white))
                binding.tvAllAlerts.setTextColor(resources.getColor(R.color.white))
                binding.ivArrow.setColorFilter(resources.getColor(R.color.white))
                binding.rvAlertType.background =
                    resources.getDrawable(R.drawable.oval_black)
            }
            "System" -> {
                // UI_MODE_NIGHT_MASK isolates the night bits of uiMode; for example, a device in
                // dark mode yields UI_MODE_NIGHT_YES and gets the same colours as the "Dark"
                // branch.
                if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {

                    binding.switchAlert.setTextColor(resources.getColor(R.color.white))
                    binding.switchDanger.setTextColor(resources.getColor(R.color.white))
                    binding.switchWarning.setTextColor(resources.getColor(R.color.white))
                    binding.view11.background.setTint(resources.getColor(R.color.white))
                    binding.linReset.background = resources.getDrawable(R.drawable.button_border)
                    binding.constraintAllAlertsTitle.background =
                        resources.getDrawable(R.drawable.oval_black)
                    binding.tvReset.setTextColor(resources.getColor(R.color.white))
                    binding.tvStationsTitle.setTextColor(resources.getColor(R.color.white))
                    binding.tvAllAlerts.setTextColor(resources.getColor(R.color.white))
                    binding.ivArrow.setColorFilter(resources.getColor(R.color.white))
                    binding.rvAlertType.background =
                        resources.getDrawable(R.drawable.oval_black)

                } else {
                    binding.switchAlert.setTextColor(resources.getColor(R.color.black))
                    binding.switchDanger.setTextColor(resources.getColor(R.color.black))
                    binding.switchWarning.setTextColor(resources.getColor(R.color.black))
                    binding.view11.background.setTint(resources.getColor(R.color.colorAccent))
                    binding.linReset.background = resources.getDrawable(R.drawable.button_border_blue)

                    binding.tvReset.setTextColor(resources.getColor(R.color.colorAccent))
                    binding.tvStationsTitle.setTextColor(resources.getColor(R.color.colorAccent))
                    binding.constraintAllAlertsTitle.background =
                        resources.getDrawable(R.drawable.oval_transparent)
                    binding.tvReset.setTextColor(resources.getColor(R.color.colorAccent))
                    binding.tvAllAlerts.setTextColor(resources.getColor(R.color.colorAccent))
                    binding.ivArrow.setColorFilter(resources.getColor(R.color.colorAccent))
                    binding.rvAlertType.background =
                        resources.getDrawable(R.drawable.oval_transparent)
                }
            }
        }
        // navArgs reads the fragment's arguments bundle lazily and fails when there is none, so
        // the list is filled only if arguments were supplied.
        if (arguments != null) {
            showStationsList(args.stations.data)
        }
    }


    /**
     * Builds a fresh adapter from data on every call and attaches it to the expandable list,
     * replacing any adapter set before. requireContext throws if the fragment is detached.
     */
    private fun showStationsList(data: ArrayList<StationInfo>) {
        expandableListAdapter2 = StationsExpandableListAdapter(requireContext(), sharedPrefs, data)
        binding.expandableListView.setAdapter(expandableListAdapter2)

    }

    /**
     * The response is not read; the list is rebuilt from the same navigation argument as in
     * onViewCreated.
     */
    private fun handleWeatherNotification(response: NotificationResponse) {
        showStationsList(args.stations.data)
    }


    override fun onDestroyView() {
        // Clearing _binding before super drops the references to the destroyed views while the
        // fragment instance itself lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The dialog built by the superclass is handed to showFullScreen with true, and whatever
        // dialog that returns is the one shown.
        return showFullScreen(dialog, true)
    }

}
