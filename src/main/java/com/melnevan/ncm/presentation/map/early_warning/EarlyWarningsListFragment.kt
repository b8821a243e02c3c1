/*
 * Shows the early-warning alerts as a filterable, expandable list, with switches for three alert
 * types and a list of alert statuses. Alert data arrives through
 * StationViewModel.alertNotificationList and goes into notificationList, and every change to data,
 * switches or status ends in onSwitchAlertChange. That method filters the alerts, groups them by
 * regionId into dataList2, rebuilds the status list when needed, and hands the result to both the
 * view model and a new expandable list adapter. Switch state lives in the view model, so the
 * switch views and the LiveData values mirror each other. Theme colours are chosen once per view
 * from sharedPrefs.themeMode.
 */
package com.melnevan.ncm.presentation.map.early_warning

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.notification.dto_entity.AlertStatus
import com.melnevan.ncm.data.notification.dto_entity.NotificationEx
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Governorates
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.databinding.FragmentAlertNotificationSheetBinding
import com.melnevan.ncm.presentation.map.AlertStatusAdapter
import com.melnevan.ncm.presentation.map.StationViewModel
import com.melnevan.ncm.presentation.map.alert_map.AlertMapFragmentDirections
import com.melnevan.ncm.presentation.map.alert_map.ExpandableListAdapter_2
import com.melnevan.ncm.presentation.map.alert_map.ListChildClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EarlyWarningsListFragment  : Hilt_EarlyWarningsListFragment(), AlertStatusAdapter.Listener
    ,ListChildClickListener {

    // Holds the view binding only between onCreateView and onDestroyView; it is null outside that
    // window.
    private var _binding: FragmentAlertNotificationSheetBinding? = null

    // Throws if read after onDestroyView, so only view-lifecycle callbacks should use it.
    private val binding: FragmentAlertNotificationSheetBinding
        get() = _binding!!

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    // Scoped to the activity, so switch states, the selected status and the filtered alerts are
    // shared with other fragments of the same activity and survive this view being recreated.
    private  val stationViewModel by activityViewModels<StationViewModel>()

    // Tracks only the arrow rotation toggled by btnSType clicks; it is not read from
    // openSelectTypeSec.
    var isExpanded : Boolean= false

    private lateinit var allAlertsLocalCopy: NotificationResponse

    // Status rows shown in rvAlertType; index 0 is always the synthetic "Show All" entry with id 0
    // once built.
    private var filteredStatuses : ArrayList<AlertStatus> = arrayListOf()
    private lateinit var statusAdapter : AlertStatusAdapter

    private var filteredNotificationList = ArrayList<Notification>()
    // Unfiltered alerts from the latest response; each filter pass starts from this list.
    private var notificationList = ArrayList<Notification>()

    private lateinit var dataList: HashMap<Notification, ArrayList<Governorates>>

    // Maps the first alert of each region to a list of one-entry maps, each pairing an alert in
    // that region with a copy of its governorates.
    private lateinit var dataList2 : HashMap<Notification, ArrayList<HashMap<Notification,ArrayList<Governorates>>>>
    private lateinit var expandableListAdapter2: ExpandableListAdapter_2


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAlertNotificationSheetBinding.inflate(inflater, container, false)

        // Rounds only the top two corners with an 80-pixel radius, giving the card a sheet-like
        // top edge.
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, CornerSize { 80f })  // Adjust the radius as needed
            .setTopRightCorner(CornerFamily.ROUNDED, CornerSize { 80f }) // Adjust the radius as needed
            .build()

        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        materialShapeDrawable.fillColor =
            ColorStateList.valueOf(requireContext().resources.getColor(R.color.backgroundColor,null))
        materialShapeDrawable.setElevation(8f)  // Adjust the elevation as needed

        binding.cardView.background = materialShapeDrawable

        // Request a redraw to apply the changes
        binding.cardView.invalidate()

        // INVISIBLE keeps the view's space in the layout while hiding it.
        binding.view11.visibility = View.INVISIBLE

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Values other than "System", "Dark" and "Light" match no branch, so the views keep their
        // layout-defined colours.
        when (sharedPrefs.themeMode) {
            // system default
            "System" -> {
                // Masks uiMode down to the night bits, so only the system's current night setting
                // decides between the white and accent palettes.
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        // MODE NIGHT
                        binding.switchAlert.setTextColor(resources.getColor(R.color.white))
                        binding.switchDanger.setTextColor(resources.getColor(R.color.white))
                        binding.switchWarning.setTextColor(resources.getColor(R.color.white))
                        binding.view11.background!!.setTint(resources.getColor(R.color.white))
                        binding.linReset.background = resources.getDrawable(R.drawable.button_border)
                        binding.constraintAllAlertsTitle.background =
                            resources.getDrawable(R.drawable.oval_transparent)
                        binding.tvReset.setTextColor(resources.getColor(R.color.white))
                        binding.tvAllAlerts.setTextColor(resources.getColor(R.color.white))

                        binding.ivArrow.setColorFilter(resources.getColor(R.color.white))
                        binding.rvAlertType.background =
                            resources.getDrawable(R.drawable.oval_transparent)

                    }
                    else -> {
                        binding.switchAlert.setTextColor(resources.getColor(R.color.black))
                        binding.switchDanger.setTextColor(resources.getColor(R.color.black))
                        binding.switchWarning.setTextColor(resources.getColor(R.color.black))
                        binding.view11.background!!.setTint(resources.getColor(R.color.colorAccent))
                        binding.linReset.background =
                            resources.getDrawable(R.drawable.button_border_blue)
                        binding.tvReset.setTextColor(resources.getColor(R.color.colorAccent))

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
            "Dark" -> {
                binding.switchAlert.setTextColor(resources.getColor(R.color.white))
                binding.switchDanger.setTextColor(resources.getColor(R.color.white))
                binding.switchWarning.setTextColor(resources.getColor(R.color.white))
                binding.view11.background!!.setTint(resources.getColor(R.color.white))
                binding.linReset.background = resources.getDrawable(R.drawable.button_border)
                binding.constraintAllAlertsTitle.background =
                    resources.getDrawable(R.drawable.oval_transparent)
                binding.tvReset.setTextColor(resources.getColor(R.color.white))
                binding.tvAllAlerts.setTextColor(resources.getColor(R.color.white))

                binding.ivArrow.setColorFilter(resources.getColor(R.color.white))
                binding.rvAlertType.background = resources.getDrawable(R.drawable.oval_transparent)

            }
            "Light" -> {
                binding.switchAlert.setTextColor(resources.getColor(R.color.black))
                binding.switchDanger.setTextColor(resources.getColor(R.color.black))
                binding.switchWarning.setTextColor(resources.getColor(R.color.black))
                binding.view11.background!!.setTint(resources.getColor(R.color.colorAccent))
                binding.linReset.background =
                    resources.getDrawable(R.drawable.button_border_blue)
                binding.tvReset.setTextColor(resources.getColor(R.color.colorAccent))
                binding.constraintAllAlertsTitle.background =
                    resources.getDrawable(R.drawable.oval_transparent)
                binding.tvAllAlerts.setTextColor(resources.getColor(R.color.colorAccent))

                binding.ivArrow.setColorFilter(resources.getColor(R.color.colorAccent))
                binding.rvAlertType.background = resources.getDrawable(R.drawable.oval_transparent)

            }
        }

        // Each new response replaces the whole alert list and reapplies the current filters.
        stationViewModel.alertNotificationList.observe(viewLifecycleOwner){
            allAlertsLocalCopy = it.copy()
            handleWeatherNotification(allAlertsLocalCopy)
        }

        binding.btnSAlert.setOnClickListener {
            // Flips the stored Boolean; if the LiveData is still null, ?.not() keeps it null.
            stationViewModel.openSelectAlertSec.value = stationViewModel.openSelectAlertSec.value?.not()
        }

        // Restores the default filter: all three types on, no notification selected, and status
        // "Show All". statusAdapter must already have been created by onSwitchAlertChange before
        // this click.
        binding.linReset.setOnClickListener {
            stationViewModel.switchDanger.value = true
            stationViewModel.switchWarning.value = true
            stationViewModel.switchAlert.value = true
            stationViewModel.selectedNotification.value = null
            stationViewModel.alertStatusSelected.value = AlertStatus(0,"عرض الكل","Show All")
            statusAdapter.updateList(0)
            onSwitchAlertChange()

            // Clears the "filtered" result held for the previous back stack entry, so the screen
            // below no longer sees the old filtered set.
            val savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle
            savedStateHandle?.set("filtered",null)
        }

        stationViewModel.openSelectTypeSec.observe(viewLifecycleOwner){isOpen ->
            if (isOpen){
                binding.cardAlertType.visibility = View.VISIBLE

            }else{
                binding.cardAlertType.visibility = View.GONE
            }
        }

        binding.btnSType.setOnClickListener {
            if (!isExpanded) {
                // Rotates the arrow 90 degrees in 100 ms when opening and back to 0 when closing,
                // in step with the toggle of openSelectTypeSec below.
                binding.ivArrow.animate().setDuration(100).rotation(90f)
                isExpanded = true
            } else {
                binding.ivArrow.animate().setDuration(100).rotation(0f)
                isExpanded = false
            }
            stationViewModel.openSelectTypeSec.value = stationViewModel.openSelectTypeSec.value?.not()
        }




        // Observers fire on registration when the LiveData already holds a value, so each switch
        // can trigger a filter pass before any alerts arrive; that pass works on an empty list.
        stationViewModel.switchDanger.observe(viewLifecycleOwner){isChecked ->
            binding.switchDanger.isChecked = isChecked
            onSwitchAlertChange()
        }

        // Writes the user's change to the view model, whose observer sets the same value back.
        // Setting isChecked to its current value does not call this listener again, which ends the
        // loop.
        binding.switchDanger.setOnCheckedChangeListener { buttonView, isChecked ->
            stationViewModel.switchDanger.value = isChecked
        }
        stationViewModel.switchWarning.observe(viewLifecycleOwner){isChecked ->
            binding.switchWarning.isChecked= isChecked
            onSwitchAlertChange()
        }
        binding.switchWarning.setOnCheckedChangeListener { buttonView, isChecked ->
            stationViewModel.switchWarning.value = isChecked
        }
        stationViewModel.switchAlert.observe(viewLifecycleOwner){isChecked->
            binding.switchAlert.isChecked = isChecked
            onSwitchAlertChange()
        }
        binding.switchAlert.setOnCheckedChangeListener { buttonView, isChecked ->
            stationViewModel.switchAlert.value = isChecked

        }

    }

    // Every switch LiveData must already hold a value, because each is read with !!.
    private fun onSwitchAlertChange() {

        val dangerList = ArrayList<Notification>()
        val warningList = ArrayList<Notification>()
        val alertList = ArrayList<Notification>()

        filteredNotificationList.clear()

        if (stationViewModel.switchDanger.value!!)
            // Type ids map as 4 danger, 3 warning and 2 alert; other ids, including null, never
            // pass, and danger alerts come first in the result.
            dangerList.addAll( notificationList.filter { it.alertTypeId == 4 }) //Danger
        if (stationViewModel.switchWarning.value!!)
            warningList.addAll(notificationList.filter { it.alertTypeId == 3 }) //Warning
        if (stationViewModel.switchAlert.value!!)
            alertList.addAll(notificationList.filter { it.alertTypeId == 2 }) //Alert


        filteredNotificationList.addAll(listOf(dangerList,warningList,alertList).flatten())

        // A status id of 0 means "Show All" and skips the status filter.
        stationViewModel.alertStatusSelected.value?.let {
            if (it.id != 0){
                filteredNotificationList = filteredNotificationList.filter { item ->
                    item.alertStatusId == it.id
                } as ArrayList<Notification>
            }

        }


        // Maps each filtered alert to a copy of its governorates.
        dataList = HashMap()
        dataList.clear()

        for (notification in filteredNotificationList){

            val governoratesList = notification.governorates
            dataList[notification] = ArrayList(governoratesList)

        }


        dataList2 = HashMap()
        dataList2.clear()


        // Groups by region. Example: filtered [A(r1), B(r2), C(r1)] gives dataList2 {A: [A, C], B:
        // [B]}. When the loop reaches C, r1 already has key A, so C's own group is dropped.
        for ((index, notification) in filteredNotificationList.withIndex()){

            // Alerts with a null alertTypeId are skipped and never become a group key.
            notification.alertTypeId ?: continue

            val children = arrayListOf<HashMap<Notification,ArrayList<Governorates>>>()
            children.add(hashMapOf(notification to ArrayList(notification.governorates)))
            for (i  in index + 1 until filteredNotificationList.size){

                // Only later entries are checked, so each group begins with the first alert of its
                // region in filter order.
                if (notification.regionId == filteredNotificationList[i].regionId){
                    children.add( hashMapOf(filteredNotificationList[i] to ArrayList(filteredNotificationList[i].governorates)))
                }
            }

            if (!isNotificationExist(notification.regionId)){
                dataList2[notification] = children
            }

        }


        // Reduces the list to one head alert per region. The order follows HashMap iteration, not
        // the order of the earlier filter.
        filteredNotificationList.clear()
        for ((key,list) in dataList2){
            filteredNotificationList.add(key)
        }

        // Collects the status ids of every alert in every group as strings, so they can be
        // compared with the ids of the status catalogue.
        val statuses = arrayListOf<String>()
        for ((key,list) in dataList2){
            for (map in list){
                for (notification in map.keys){
                    notification.alertStatusId?.let {
                        statuses.add(it.toString())
                    }
                }
            }
        }

        // to remove duplicates
        val uniqueList = statuses.distinct()
        statuses.clear()
        statuses.addAll(uniqueList)

        // The status list is built on the first run that finds statuses for the alerts, and again
        // for a new view. After that the same entries stay, even when the notifications change.
        // While it holds only "Show All" (no statuses or no alerts yet), a later call retries.
        if (filteredStatuses.size <= 1 || binding.rvAlertType.adapter == null){
            stationViewModel.alertStatusList.value?.let {
                // The divider is added only once, so rebuilding the adapter never stacks extra
                // dividers.
                if (binding.rvAlertType.itemDecorationCount == 0) binding.rvAlertType.addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )

                binding.rvAlertType.layoutManager = LinearLayoutManager(requireContext())

                filteredStatuses = arrayListOf()

                // Keeps the catalogue's order and keeps only statuses whose id occurs among the
                // alerts, then puts "Show All" first.
                for (status in it){
                    for (id in uniqueList){
                        if (id == status.id.toString()){
                            filteredStatuses.add(status)
                        }
                    }
                }
                filteredStatuses.add(0, AlertStatus(0,"عرض الكل","Show All"))

                statusAdapter = AlertStatusAdapter(requireContext(),sharedPrefs,filteredStatuses, this)

                binding.rvAlertType.adapter = statusAdapter
            }
        }

        // Publishes the head alerts so other observers of the view model see the same filtered set
        // as this list.
        stationViewModel.setFilteredNotification(filteredNotificationList)

        // A new adapter on each pass replaces the old one, so the expandable list shows the
        // current groups with all groups collapsed again.
        expandableListAdapter2 =
            ExpandableListAdapter_2(requireContext(),sharedPrefs, filteredNotificationList, dataList2, this)
        binding.expandableListView.setAdapter(expandableListAdapter2)

    }

    // Linear scan over the current group keys; a null regionId matches a key whose regionId is
    // also null.
    private fun isNotificationExist(regionId : Int?): Boolean {
        for ((key,list) in dataList2){
            if(key.regionId == regionId) return true
        }
        return false
    }


    private fun handleWeatherNotification(response: NotificationResponse) {
        // Copies the response data into a new list, so later filter passes do not change
        // response.data itself.
        notificationList = ArrayList(response.data)
        onSwitchAlertChange()
    }

    override fun onDestroyView() {
        // Releases the view tree so the fragment does not hold it after the view is gone; later
        // reads of binding throw.
        _binding = null
        super.onDestroyView()
    }

    // Called by AlertStatusAdapter when a status row is chosen; the choice is stored in the view
    // model before the filter runs again.
    override fun onSelectAlertType(status : AlertStatus) {
        println("AlertStatus => $status")
        stationViewModel.alertStatusSelected.value = status
        onSwitchAlertChange()
    }

    // The clicked notification must be a NotificationEx, or the cast throws ClassCastException
    // before navigation.
    override fun onChildClick(notification: Notification) {
        findNavController().navigate(
            AlertMapFragmentDirections.actionAlertMapFragmentToBottomSheetNotificationInfoFragment(notification as NotificationEx)
        )
    }
}
