package com.melnevan.ncm.presentation.map.alert_map

import android.content.res.Configuration
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.FeatureCollection
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.melnevan.ncm.R
import com.melnevan.ncm.data.automtic_stations.dto_entity.ClusteredStationsObject
import com.melnevan.ncm.data.automtic_stations.dto_entity.StationInfo
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.presentation.common.toDateNotification
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.RadarCity
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlertMapFragment : Fragment(), MapLayer, View.OnClickListener, MapboxMap.OnMapClickListener,
    RadarCityAdapter.Listener {

    private var currentRadar: Int = 0
    private var popup: PopupWindow? = null
    private var allCitiesFromAPI = ArrayList<RadarCity>()

    @Inject
    lateinit var sharedPrefs: SharedPrefs


    /**
     * Returns a camera update that changes only the zoom and keeps the target, bearing and tilt.
     * For example, zoom 5.0 with zoomBy 1.5 gives 6.5, and a negative zoomBy zooms out.
     */
    override fun CameraPosition.zoomBy(zoomBy: Double): CameraUpdate {
        val newCameraPosition = CameraPosition.Builder(this)
            .zoom(this.zoom + zoomBy.toFloat())
            .build()
        return CameraUpdateFactory.newCameraPosition(newCameraPosition)
    }

    /**
     * Each feature's "title" property is read as an Int and matched against station codes, so all
     * stations sharing a code are added. Features with no match add nothing. Navigation happens
     * only when at least one station matched. The station data must already be loaded, or the !!
     * throws.
     */
    private fun showClusteredStationsList(stationsList: FeatureCollection) {
        val stations = ArrayList<StationInfo>()

        stationsList.features()!!.forEach { feature ->
            val filteredStations =
                viewModelStation.automaticStations.value?.data!!.filter {
                    it.station?.code == feature.getProperty("title").asInt
                }
            stations.addAll(filteredStations)
        }

        if (stations.isNotEmpty()) {
            val clusteredStations = ClusteredStationsObject(stations = stations)
            val bundle = Bundle().apply {
                putParcelable("clusteredStations", clusteredStations)
            }
            findNavController().navigate(AlertMapFragmentDirections
                .actionAlertMapFragmentToStationSheetFragment(
                    clusteredStations))
        }
    }


    /**
     * The popup is built for the first station whose code matches, and the return stops the loop.
     * Later stations with the same code never get a popup.
     */
    private fun setMarkerWithInfoWindow(markerCode: Int?, point: PointF) {
        viewModelStation.automaticStations.value?.data!!.forEach { data ->
            if (data.station?.code == markerCode) {

                val inflater = LayoutInflater.from(requireContext())
                val view =
                    inflater.inflate(R.layout.map_alert_station, null)
                popup = PopupWindow(
                    view, LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                popup!!.showAtLocation(binding.geoJsonMapView,
                    Gravity.NO_GRAVITY,
                    point.x.toInt(),
                    point.y.toInt())


                val titleTextView = popup!!.contentView
                    .findViewById<TextView>(R.id.tv_city_info)
                val closeIV = popup!!.contentView.findViewById<ImageView>(R.id.iv_close)


                // Only "Dark", "Light" and "System" recolor the views. Any other value leaves the
                // colors from the layout.
                when (sharedPrefs.themeMode) {
                    "Dark" -> {
                        // White
                        titleTextView.setTextColor(resources.getColor(R.color.white))
                        closeIV.setColorFilter(resources.getColor(R.color.white))
                    }
                    "Light" -> {
                        titleTextView.setTextColor(resources.getColor(R.color.colorAccent))
                        closeIV.setColorFilter(resources.getColor(R.color.colorAccent))
                    }
                    "System" -> {
                        // Masks uiMode down to its night bits so that other configuration flags do
                        // not affect the comparison.
                        val nightMode = resources.configuration.uiMode and
                                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                        if (nightMode) {
                            // White
                            titleTextView.setTextColor(resources.getColor(R.color.white))
                            closeIV.setColorFilter(resources.getColor(R.color.white))
                        } else {
                            titleTextView.setTextColor(resources.getColor(R.color.colorAccent))
                            closeIV.setColorFilter(resources.getColor(R.color.colorAccent))
                        }
                    }
                }


                // Any language other than "ar" shows the English name.
                titleTextView.text = if (sharedPrefs.appLanguage == "ar") {
                    data.station?.nameAr
                } else {
                    data.station?.nameEn
                }


                val timeTextView = popup!!.contentView.findViewById<TextView>(R.id.tv_date)
                // A station without lastUpdate throws here after the popup is already on screen.
                timeTextView.text = toDateNotification(data.lastUpdate!!)


                popup!!.contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    popup!!.dismiss()
                }

                popup!!.contentView.findViewById<RecyclerView>(R.id.rv_city_alert_info)
                    .apply {
                        layoutManager = LinearLayoutManager(this.context)
                        adapter = AlertStationAdapter(this.context,
                            sharedPrefs.appLanguage, sharedPrefs)
                    }.also { cityRV ->
                        (cityRV.adapter as AlertStationAdapter).addList(data.variables)
                    }

                return
            }
        }
    }

    private fun showPopup(point: PointF, item: Notification?) {
        requireView().findViewById<CardView>(R.id.cardViewColorInfo).visibility =
            View.GONE
        // The old popup is dismissed and the color card hidden before the null check. A tap with
        // no item therefore still clears the map.
        popup?.dismiss()

        item ?: return

        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.popup_notification, null)
        popup = PopupWindow(
            view,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // show the popup window
        popup!!.showAtLocation(binding.geoJsonMapView,
            Gravity.NO_GRAVITY,
            point.x.toInt(),
            point.y.toInt())

        if (sharedPrefs.appLanguage == "ar") {
            popup!!.contentView.findViewById<TextView>(R.id.tv_alert_title).text =
                item.alertTypeAr
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_region).text =
                item.regionAr
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_alertHazards).text =
                item.alertStatusAr + "," + item.alertHazards.map { it.descriptionAr!! }
                    .joinToString()
                    .replace(",", " - ")

            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_governorates).text =
                item.governorates.map { it.nameAr!! }.joinToString().replace(",",
                    " - ")

            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_alertStatus).text =
                item.alertStatusAr
        } else {
            popup!!.contentView.findViewById<TextView>(R.id.tv_alert_title).text =
                item.alertTypeEn
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_region).text =
                item.regionEn
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_alertHazards).text =
                item.alertStatusEn + "," + item.alertHazards.joinToString().replace(",", " - ")

            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_governorates).text =
                item.governorates.joinToString().replace(",", " - ")

            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_alertStatus).text =
                item.alertStatusEn
        }



        // The formatted date is split on commas. Part 0 goes to the date view and part 1 to the
        // time view, so a result without a comma throws.
        toDateNotification(item.fromDate!!).split(",").apply {
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_from_date).text =
                this[0]
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_from_time).text =
                this[1]
        }

        toDateNotification(item.toDate!!).split(",").apply {
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_to_date).text =
                this[0]
            popup!!.contentView.findViewById<TextView>(R.id.tv_notif_to_time).text =
                this[1]
        }


        popup!!.contentView.findViewById<Button>(R.id.btn_city_locateMe)
            .setOnClickListener {
                // Dismissed first so the popup does not stay over the next destination.
                popup!!.dismiss()
                findNavController()
                    .navigate(AlertMapFragmentDirections
                        .actionAlertMapFragmentToBottomSheetNotificationInfoFragment(item))
            }

        popup!!.contentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            popup!!.dismiss()
        }
    }


    private fun showCityPopupWindow() {
        val inflater = LayoutInflater.from(requireContext())
        val view = inflater.inflate(R.layout.radar_popup_city, null)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        // The popup is two thirds of the screen width and one third of its height. On a 1080x2400
        // display that is 720x800.
        val popupWidth = displayMetrics.widthPixels / 3
        val popupHeight = displayMetrics.heightPixels / 3

        popup = PopupWindow(view, 2 * popupWidth, popupHeight).apply {
            isOutsideTouchable =
                true
        }
        popup?.isFocusable = true

        // A background drawable is set, here a transparent one, because on older platform levels
        // outside touches dismiss a PopupWindow only when it has a background.
        popup?.setBackgroundDrawable(ColorDrawable(0))

        view.findViewById<RecyclerView>(R.id.rv_radar_city).apply {
            // In DividerItemDecoration, 1 is the vertical orientation, which matches the vertical
            // LinearLayoutManager below.
            addItemDecoration(DividerItemDecoration(requireContext(), 1))
            layoutManager = LinearLayoutManager(requireContext())
            adapter =
                RadarCityAdapter(requireContext(), allCitiesFromAPI, sharedPrefs).apply {
                    setOnTapListener(this@AlertMapFragment)
                }
        }

        // The y offset of minus half the popup height shifts it up. For an 800 px popup that is
        // -400.
        popup?.showAtLocation(binding.ivGuideline,
            Gravity.CENTER_HORIZONTAL,
            0,
            (-popupHeight / 2))
    }

    private fun showRadarLayerPopupWindow() {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.radar_layer_popup, null)
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val popupWidth = displayMetrics.widthPixels / 3
        val popupHeight = displayMetrics.heightPixels / 3
        popup = PopupWindow(view, 2 * popupWidth, popupHeight).apply {
            isOutsideTouchable =
                true
        }
        popup?.isFocusable = true
        popup?.setBackgroundDrawable(ColorDrawable(0))

        val radarReflectivityButton =
            view.findViewById<View>(R.id.btn_radar_reflectivity)
        val radarVelocityButton = view.findViewById<View>(R.id.btn_radar_velocity)
        val checkmarkAccumulationButton =
            view.findViewById<View>(R.id.iv_accumulation_checkmark)
        val checkmarkReflectivityButton =
            view.findViewById<View>(R.id.iv_reflectivity_checkmark)

        // Only a value of 1 marks reflectivity. Every other value, including the initial 0, marks
        // accumulation.
        if (currentRadar == 1) {
            checkmarkReflectivityButton.visibility = View.VISIBLE
            checkmarkAccumulationButton.visibility = View.GONE
        } else {
            checkmarkReflectivityButton.visibility = View.GONE
            checkmarkAccumulationButton.visibility = View.VISIBLE
        }


        radarReflectivityButton.setOnClickListener {
        }


        radarVelocityButton.setOnClickListener {
        }

        // The popup drops down from the radar layer button and is aligned to its end edge.
        popup?.showAsDropDown(binding.fabRadarLayer, 0, 0, Gravity.END)
    }
}
