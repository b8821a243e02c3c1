/*
 * Shows a bottom-sheet dialog that filters the alert notifications held in the activity-scoped
 * StationViewModel and lists them by region in an expandable list. Three switches choose alert
 * type ids 4, 3 and 2, and a status picker narrows them further by alertStatusId. Switch state
 * lives in view-model LiveData: each checked-change listener writes the value, and its observer
 * pushes it back to the switch and calls onSwitchAlertChange. That method rebuilds the grouped
 * data and the adapters from scratch every time. Picking a child or pressing reset writes a result
 * under "filtered" to the previous back-stack entry and dismisses the sheet.
 */
package com.melnevan.ncm.presentation.map.alert_map

import android.app.Dialog
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Governorates
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.NotificationResponse
import com.melnevan.ncm.databinding.FragmentAlertNotificationSheetBinding
import com.melnevan.ncm.presentation.common.NoScrollExListView
import com.melnevan.ncm.presentation.common.showFullScreen
import com.melnevan.ncm.presentation.map.AlertStatusAdapter
import com.melnevan.ncm.presentation.map.StationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlertNotificationSheetFragment : Hilt_AlertNotificationSheetFragment(),
    AlertStatusAdapter.Listener, ListChildClickListener {
    /**
     * Only the type-button click flips this. It decides whether the arrow rotates to 90 degrees or
     * back to 0.
     */
    var isExpanded: Boolean = false
    private var _binding: FragmentAlertNotificationSheetBinding? = null
    /**
     * Throws IllegalStateException if used outside the window from onCreateView to onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Scoped to the activity, so the switch values, the selected status and the selected
     * notification outlive this sheet and are shared with other fragments.
     */
    private val stationViewModel by activityViewModels<StationViewModel>()
    /**
     * While this is empty, each filtering pass tries to build the status picker. Once it holds any
     * entry, the picker is left as it is.
     */
    private var filteredStatuses = ArrayList<AlertStatus>()

    /**
     * Maps each notification that passed the filters to its own copy of its governorates. It is
     * rebuilt on every filtering pass.
     */
    private lateinit var dataList: HashMap<Notification, ArrayList<Governorates>>
    /**
     * The group key is the first notification of a region in filtered order. The value has one
     * single-entry map per notification of that region, and the key itself comes first.
     */
    private lateinit var dataList2: HashMap<Notification, ArrayList<HashMap<Notification, ArrayList<Governorates>>>>

    private lateinit var expandableListAdapter2: ExpandableListAdapter_2
    /**
     * Ends each filtering pass holding only the group keys of dataList2, not every matching
     * notification.
     */
    private var filteredNotificationList: ArrayList<Notification> = ArrayList()
    /**
     * Unfiltered data from the latest response. Each filtering pass starts from this list.
     */
    private var notificationList: ArrayList<Notification> = ArrayList()

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, ): View {
        // attachToRoot is false because the dialog attaches the returned root itself.
        _binding = FragmentAlertNotificationSheetBinding.inflate(inflater, container, false)

        // Create a custom shape drawable programmatically
        val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, CornerSize { 80f })
            .setTopRightCorner(CornerFamily.ROUNDED, CornerSize { 80f })
            .build()
        // Only the top two corners are rounded. CornerSize here returns 80 for any bounds, so the
        // radius does not scale with the card.
        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            fillColor = ColorStateList.valueOf(requireContext().resources.getColor(R.color.backgroundColor, null))
            elevation = 8f
        }
        binding.cardView.background = shapeDrawable

        // Invalidate the view to apply the changes
        binding.cardView.invalidate()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A themeMode value other than these three matches no branch, and the views keep their
        // layout styling.
        when (sharedPrefs.themeMode) {
            "Light" -> {
                binding.switchAlert.setTextColor(resources.getColor(R.color.black))
                binding.switchDanger.setTextColor(resources.getColor(R.color.black))
                binding.switchWarning.setTextColor(resources.getColor(R.color.black))

                binding.view11.background.setTint(resources.getColor(R.color.colorAccent))
                binding.linReset.background =
                    resources.getDrawable(R.drawable.button_border_blue)

                binding.tvReset.setTextColor(resources.getColor(R.color.colorAccent))
                binding.constraintAllAlertsTitle.background =
                    resources.getDrawable(R.drawable.oval_transparent)
                binding.tvAllAlerts.setTextColor(resources.getColor(R.color.colorAccent))
                binding.ivArrow.setColorFilter(resources.getColor(R.color.colorAccent))
                binding.rvAlertType.background = resources.getDrawable(R.drawable.oval_transparent)
            }

            "Dark" -> {
                binding.switchAlert.setTextColor(resources.getColor(R.color.white))
                binding.switchDanger.setTextColor(resources.getColor(R.color.white))
                binding.switchWarning.setTextColor(resources.getColor(R.color.white))

                binding.view11.background.setTint(resources.getColor(R.color.white))
                binding.linReset.background =
                    resources.getDrawable(R.drawable.button_border)

                binding.constraintAllAlertsTitle.background =
                    resources.getDrawable(R.drawable.oval_black)
                binding.tvReset.setTextColor(resources.getColor(R.color.white))

                binding.tvAllAlerts.setTextColor(resources.getColor(R.color.white))
                binding.ivArrow.setColorFilter(resources.getColor(R.color.white))
                binding.rvAlertType.background = resources.getDrawable(R.drawable.oval_black)
            }

            "System" -> {
                // Masking keeps only the night bits. Any result other than UI_MODE_NIGHT_YES,
                // including undefined, gets the light styling.
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        binding.switchAlert.setTextColor(resources.getColor(R.color.white))
                        binding.switchDanger.setTextColor(resources.getColor(R.color.white))
                        binding.switchWarning.setTextColor(resources.getColor(R.color.white))

                        binding.view11.background.setTint(resources.getColor(R.color.white))
                        binding.linReset.background =
                            resources.getDrawable(R.drawable.button_border)

                        binding.constraintAllAlertsTitle.background =
                            resources.getDrawable(R.drawable.oval_black)
                        binding.tvReset.setTextColor(resources.getColor(R.color.white))
                        binding.tvAllAlerts.setTextColor(resources.getColor(R.color.white))
                        binding.ivArrow.setColorFilter(resources.getColor(R.color.white))
                        binding.rvAlertType.background =
                            resources.getDrawable(R.drawable.oval_black)
                    }

                    else -> {
                        binding.switchAlert.setTextColor(resources.getColor(R.color.black))
                        binding.switchDanger.setTextColor(resources.getColor(R.color.black))
                        binding.switchWarning.setTextColor(resources.getColor(R.color.black))

                        binding.view11.background.setTint(resources.getColor(R.color.colorAccent))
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
        }




        // Null responses are ignored. Each non-null one replaces notificationList and refilters at
        // once.
        stationViewModel.alertNotificationList.observe(viewLifecycleOwner) {
            if (it != null) {
                handleWeatherNotification(it)
            }
        }



        // Negates the current flag. If the value is null it stays null.
        binding.btnSAlert.setOnClickListener {
            stationViewModel.openSelectAlertSec.value =
                stationViewModel.openSelectAlertSec.value?.not()
        }

        // Reset turns all three switches on. Each assignment notifies its observer, which
        // refilters as well.
        binding.linReset.setOnClickListener {
            stationViewModel.switchDanger.value = true
            stationViewModel.switchWarning.value = true
            stationViewModel.switchAlert.value = true
            stationViewModel.selectedNotification.value = null
            // Status id 0 is the value onSwitchAlertChange treats as no status filter.
            stationViewModel.alertStatusSelected.value = AlertStatus(0, "عرض الكل", "Show All")
            onSwitchAlertChange()
            // Writing null tells the previous screen that nothing is selected any more.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("filtered", null)
            dismiss()
        }

        // Drives the visibility of the status card. The button below only toggles the LiveData.
        stationViewModel.openSelectTypeSec.observe(viewLifecycleOwner) {
            if (it) binding.cardAlertType.visibility = View.VISIBLE else binding.cardAlertType.visibility =
                View.GONE

        }

        // The arrow animation takes 100 ms. The card's visibility follows through the
        // openSelectTypeSec observer.
        binding.btnSType.setOnClickListener() {
            if (!isExpanded) {
                binding.ivArrow.animate()
                    .setDuration(100)
                    .rotation(90f)
                isExpanded = true
            } else {
                binding.ivArrow.animate()
                    .setDuration(100)
                    .rotation(0f)
                isExpanded = false
            }

            // If openSelectTypeSec is null, negating leaves it null, so the card stays as it is
            // while the arrow still rotates.
            stationViewModel.openSelectTypeSec.value = stationViewModel.openSelectTypeSec.value?.not()
        }




        // Setting isChecked to the value the switch already has does not fire its listener, so a
        // user toggle runs listener, then LiveData, then observer, and stops there. All three
        // switch values must be non-null before any observer fires, because onSwitchAlertChange
        // dereferences them with !!.
        stationViewModel.switchDanger.observe(viewLifecycleOwner) { it ->
            binding.switchDanger.isChecked = it
            onSwitchAlertChange()
        }
        binding.switchDanger.setOnCheckedChangeListener { _, isChecked ->
            stationViewModel.switchDanger.value = isChecked
        }

        stationViewModel.switchWarning.observe(viewLifecycleOwner) { it ->
            binding.switchWarning.isChecked = it
            onSwitchAlertChange()
        }
        binding.switchWarning.setOnCheckedChangeListener { _, isChecked ->
            stationViewModel.switchWarning.value = isChecked
        }

        stationViewModel.switchAlert.observe(viewLifecycleOwner) { it ->
            binding.switchAlert.isChecked = it
            onSwitchAlertChange()
        }
        binding.switchAlert.setOnCheckedChangeListener { _, isChecked ->
            stationViewModel.switchAlert.value = isChecked
        }


    }

    /**
     * Rebuilds everything from notificationList in five steps: filter by type, filter by status,
     * group by region, reduce the list to group keys, then build the status picker and list
     * adapter. Example: A (type 4, region 1), B (type 2, region 1) and C (type 3, region 2) with
     * all switches on. Filtering gives [A, C, B]. A becomes a key with children A and B, and C a
     * key with child C. B is skipped because region 1 already has a key.
     */
    private fun onSwitchAlertChange() {
        val dangerAlert: ArrayList<Notification> = ArrayList()
        val warningAlert: ArrayList<Notification> = ArrayList()
        val actveAlert: ArrayList<Notification> = ArrayList()
        filteredNotificationList.clear()
        if (stationViewModel.switchDanger.value!!) {
            val dangerAlertList = ArrayList<Notification>()
            for (elem in notificationList) {
                if (elem.alertTypeId == 4) {
                    dangerAlertList.add(elem)
                }
            }
            dangerAlert.addAll(dangerAlertList)
        }

        if (stationViewModel.switchWarning.value!!) {
            val warningAlertList = ArrayList<Notification>()
            for (elem in notificationList) {
                if (elem.alertTypeId == 3) {
                    warningAlertList.add(elem)
                }
            }
            warningAlert.addAll(warningAlertList)
        }

        if (stationViewModel.switchAlert.value!!) {
            val activeAlertList = ArrayList<Notification>()
            for (i in notificationList) {
                if (i.alertTypeId == 2) {
                    activeAlertList.add(i)
                }
            }
            actveAlert.addAll(activeAlertList)
        }

        // Concatenation order is danger, then warning, then alert. For a region, this order
        // decides which notification becomes the group key.
        filteredNotificationList.addAll(listOf(dangerAlert, warningAlert, actveAlert).flatten())

        // A null selection or id 0 keeps every type-filtered notification. Any other id keeps only
        // notifications whose alertStatusId equals it.
        if (stationViewModel.alertStatusSelected.value != null) {
            if (checkNotNull(stationViewModel.alertStatusSelected.value).id != 0) {
                filteredNotificationList =
                    ArrayList(
                        filteredNotificationList.filter {
                            it.alertStatusId == checkNotNull(stationViewModel.alertStatusSelected.value).id
                        }
                    )
            }
        }

        // A new map is made on every pass, so adapters built earlier keep their old maps.
        this.dataList = HashMap()
        dataList.clear()
        for (notification in filteredNotificationList) {
            val governoratesList: ArrayList<Governorates> = ArrayList(notification.governorates)
            dataList[notification] = governoratesList
        }

        // Group notifications by region; the first notification of a region becomes the group key
        this.dataList2 = HashMap()
        dataList2.clear()
        // Notifications with a null alertTypeId are left out of every group. For a region already
        // keyed, the children list is still built, then thrown away.
        for ((index, notification) in filteredNotificationList.withIndex()) {
            if (notification.alertTypeId != null) {
                val children: ArrayList<HashMap<Notification, ArrayList<Governorates>>> =
                    ArrayList()
                children.add(hashMapOf(notification to ArrayList(notification.governorates)))
                // Only later entries are scanned, so the first occurrence of a region gathers all
                // its members.
                for (i in index + 1 until filteredNotificationList.size) {
                    if (notification.regionId == filteredNotificationList[i].regionId) {
                        children.add(
                            hashMapOf(
                                filteredNotificationList[i] to ArrayList(
                                    filteredNotificationList[i].governorates
                                )
                            )
                        )
                    }
                }
                // Compares regionId alone. A null regionId matches an existing key whose regionId
                // is also null.
                if (!isNotificationExist(notification.regionId)) {
                    dataList2[notification] = children
                }

            }
        }

        // The list now holds only the group keys, in HashMap iteration order, so it does not keep
        // the danger-warning-alert order. Keys are compared by Notification's equals and hashCode.
        filteredNotificationList.clear()
        for ((key, _) in dataList2) {
            filteredNotificationList.add(key)

        }

        // list for types
        val alertStatusListType = ArrayList<String>()
        // Collects, as strings, the status ids of every notification in every group, key included.
        for ((_, value) in dataList2) {
            for (elem in value) {
                for (elem2 in elem) {
                    elem2.key.alertStatusId?.let { alertStatusListType.add(it.toString()) }
                }
            }
        }

        // Removing duplicates through a HashSet also drops any ordering.
        val uniqueAlertStatuses = HashSet(alertStatusListType)
        alertStatusListType.clear()
        alertStatusListType.addAll(uniqueAlertStatuses)

        // A divider is added each time this block runs. Statuses follow the view model's list
        // order and are matched by comparing ids as strings.
        if (filteredStatuses.isEmpty()) {
            stationViewModel.alertStatusList.value?.takeIf { it.isNotEmpty() }?.let {
                binding.rvAlertType.addItemDecoration(
                    DividerItemDecoration(
                        context, DividerItemDecoration.VERTICAL
                    )
                )
                binding.rvAlertType.layoutManager = LinearLayoutManager(context)
                filteredStatuses = ArrayList()
                for (element in it) {
                    for (element2 in alertStatusListType) {
                        if (element2 == element.id.toString()) {
                            filteredStatuses.add(element)
                        }
                    }
                }

                val adapter: AlertStatusAdapter =
                    AlertStatusAdapter(
                        checkNotNull(context),
                        sharedPrefs = sharedPrefs,
                        filteredStatuses, this
                    )
                binding.rvAlertType.adapter = adapter


            }


        }
        // The view model gets the group keys, not the full filtered set. A fresh adapter is then
        // built on every pass.
        stationViewModel.setFilteredNotification(filteredNotificationList)
        expandableListAdapter2 =
            ExpandableListAdapter_2(
                requireContext(),
                sharedPrefs = sharedPrefs,
                filteredNotificationList,
                dataList2,
                this
            )
        val expandableListView: NoScrollExListView = binding.expandableListView
        expandableListView.setAdapter(expandableListAdapter2)
    }

    /**
     * Linear scan over the current group keys, so the grouping pass is quadratic in the number of
     * notifications.
     */
    private fun isNotificationExist(regionId: Int?): Boolean {
        for ((key, _) in dataList2) {
            if (key.regionId == regionId) return true
        }
        return false
    }

    /**
     * Both lists are copies of the response data, so clearing or reassigning them never changes
     * the response list.
     */
    private fun handleWeatherNotification(alertNotification: NotificationResponse) {
        notificationList = ArrayList(alertNotification.data)
        filteredNotificationList = ArrayList(alertNotification.data)
        onSwitchAlertChange()
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment holds no views after they are destroyed. binding
        // throws from here until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Hands the default dialog to showFullScreen with true and returns whatever that gives back.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        return showFullScreen(dialog, true)
    }

    /**
     * Called by AlertStatusAdapter. Choosing id 0 clears the status filter, and any other id
     * narrows the next pass.
     */
    override fun onSelectAlertType(status: AlertStatus) {
        println("AlertStatus => $status")
        stationViewModel.alertStatusSelected.value = status
        onSwitchAlertChange()
    }

    /**
     * Called from the expandable list. The choice is stored in the view model and handed to the
     * previous screen under "filtered". If there is no previous entry, nothing is written, but the
     * sheet still closes.
     */
    override fun onChildClick(notification: Notification) {
        stationViewModel.selectedNotification.value = notification
        findNavController().previousBackStackEntry?.savedStateHandle?.set("filtered", notification)
        dismiss()
    }
}
