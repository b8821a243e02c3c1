/*
 * Shows a list of alert notifications that arrive through navigation arguments, using the shared
 * notification list adapter. The binding exists only between onCreateView and onDestroyView. The
 * RecyclerView and its empty adapter are set up in onCreateView, and onViewCreated then fills the
 * adapter from the arguments. Tapping an item opens the notification info bottom sheet through the
 * notification screen's navigation action.
 */
package com.melnevan.ncm.presentation.map.layer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.notification.dto_entity.NotificationEx
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.databinding.FragmentMapRegionMultiAlertsBinding
import com.melnevan.ncm.presentation.notification.NotificationAdapter
import com.melnevan.ncm.presentation.notification.NotificationFragmentDirections
import com.melnevan.ncm.presentation.notification.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MapRegionMultiAlertsFragment: Hilt_MapRegionMultiAlertsFragment() {

    private var _binding: FragmentMapRegionMultiAlertsBinding? = null
    /**
     * Non-null accessor for _binding; it throws if read before onCreateView or after onDestroyView
     * clears the field.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var sharedPrefs: SharedPrefs
    private val viewModel: NotificationViewModel by activityViewModels()
    private val args: MapRegionMultiAlertsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root view itself.
        _binding = FragmentMapRegionMultiAlertsBinding.inflate(inflater, container, false)
        // Must run after inflation, because setupRecyclerView reads binding.
        setupRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument is a nullable array. A null or empty array skips the update, leaving the
        // empty adapter and the visibility set in the layout.
        if (args.notifications != null && args.notifications!!.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            handleNotificationsLookup(args.notifications!! as ArrayList<Notification>)
        }

    }

    private fun setupRecyclerView() {
        // Starts with an empty list; handleNotificationsLookup passes in the argument items later
        // through updateList.
        val adapter = NotificationAdapter(requireContext(), arrayListOf(), sharedPrefs)
        adapter.setOnTapListener(object : NotificationAdapter.Listener {
            override fun onTap(notification: Notification) {
                // The cast to NotificationEx throws ClassCastException if the tapped item is a
                // plain Notification.
                findNavController().navigate(
                    NotificationFragmentDirections.actionNotificationFragmentToBottomSheetNotificationInfoFragment(
                       notification as NotificationEx
                    )
                )
            }
        })
        binding.rvNotification.adapter = adapter
        binding.rvNotification.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun handleNotificationsLookup(notifications: ArrayList<Notification>){
        // An empty list hides the RecyclerView instead of showing an empty one.
        if (notifications.isNotEmpty()){
            // found
            (binding.rvNotification.adapter as? NotificationAdapter)?.updateList(notifications)
            binding.rvNotification.visibility = View.VISIBLE
        } else{
            binding.rvNotification.visibility = View.GONE

        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep references to views that are being
        // destroyed.
        _binding  = null
        super.onDestroyView()
    }

}
