/*
 * Shows the notifications screen with an initially empty NotificationAdapter, collects the
 * activity-scoped view model's notification state while started, and asks the view model to load
 * notifications. Each emitted list is shown whole when the showAllNotif preference is on.
 * Otherwise it is narrowed to notifications whose governorates include the stored main city ID.
 * When nothing remains, an empty-state text replaces the list. Tapping a card navigates to a
 * bottom sheet for that notification, and the view binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.melnevan.ncm.presentation.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.notification.dto_entity.NotificationEx
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.databinding.NotificationFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {

    private var _binding: NotificationFragmentBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the instance and its state are shared with that activity's other
     * fragments and outlive this fragment's view.
     */
    private val viewModel: NotificationViewModel by activityViewModels()

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = NotificationFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        // Must come after the inflate above because setupRecyclerView reads binding.
        setupRecyclerView()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is registered before the load request below, so the request's result reaches
        // handleNotificationsLookup.
        observe()
        // Starts the load once the lifecycle reaches STARTED, and the load is requested again each
        // time a new view is created.
        lifecycleScope.launchWhenStarted {
            viewModel.getLookupWeatherNotification()
        }
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setupRecyclerView() {
        binding.rvNotification.apply {
            adapter = NotificationAdapter(
                requireContext(),
                arrayListOf(),
                sharedPrefs,
            ).apply {
                setOnTapListener(object : NotificationAdapter.Listener {
                    override fun onTap(notification: Notification) {

                        // The cast throws ClassCastException unless the tapped item is really a
                        // NotificationEx, which the generated navigation action takes as its
                        // argument.
                        val action =
                            NotificationFragmentDirections.actionNotificationFragmentToBottomSheetNotificationInfoFragment(
                                notification as NotificationEx
                            )
                        findNavController().navigate(action)
                    }
                })
            }
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun observe() {
        viewModel.allNotificationsLookupState.flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach {
            handleNotificationsLookup(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleNotificationsLookup(notifications: List<Notification>) {
        if (notifications.isNotEmpty()) {
            // The filter below compares each governorate's gId with this stored main city ID.
            val defaultGov = sharedPrefs.mainCityID

            //filter the list to return Notifications where main city exists
            if (sharedPrefs.showAllNotif) {
                (binding.rvNotification.adapter as? NotificationAdapter)?.updateList(notifications)
                binding.tvNotificationTitle.text =
                    requireContext().getText(R.string.notification_title)
            } else {
                // A notification is added once per matching governorate, so two entries carrying
                // the main city's gId add it twice, and a null gId never matches.
                val notificationList: ArrayList<Notification> = arrayListOf()
                notifications.forEach { notification ->
                    notification.governorates.forEach {
                        if (it.gId != null && it.gId == defaultGov) {
                            notificationList.add(notification)
                        }
                    }
                }
                (binding.rvNotification.adapter as? NotificationAdapter)?.updateList(
                    notificationList
                )
                binding.tvNotificationTitle.text =
                    requireContext().getText(R.string.alerts)
                // The adapter already holds the empty filtered list, so only the visibility switch
                // remains before returning early.
                if (notificationList.isEmpty()) {
                    binding.rvNotification.visibility = View.GONE
                    binding.tvNoNotification.visibility = View.VISIBLE
                    return
                }

            }

            // Reached for the show-all case or a non-empty filtered list.
            binding.rvNotification.visibility = View.VISIBLE
            binding.tvNoNotification.visibility = View.GONE
        } else {
            // An empty emission leaves the adapter's previous items in place, only hidden.
            binding.rvNotification.visibility = View.GONE
            binding.tvNoNotification.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Released before super so the destroyed views are not kept, and binding must not be read
        // after this point.
        _binding = null
        super.onDestroyView()
    }

}
