package com.melnevan.ncm.presentation.map.alert_map

import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.melnevan.ncm.R
import com.melnevan.ncm.data.favorite_city.dto_entity.Entries
import com.melnevan.ncm.data.notification.MeteomaticsLegendResponse
import com.melnevan.ncm.data.notification.dto_entity.getJsonDataFromAsset
import com.melnevan.ncm.presentation.map.MapLayer
import com.melnevan.ncm.presentation.map.RadarCityAdapter
import dagger.hilt.android.AndroidEntryPoint

// This file shows one part of the AlertMapFragment class: the legend drawing, the
// legend-from-JSON loading, and the playback controls for the radar and precipitation
// layers. The members listed below are declared in other parts of the class.
//
// Members used here but declared elsewhere:
//   val binding: AlertMapFragmentBinding
//   fun CameraPosition.zoomBy(d: Double): CameraUpdate
//   private fun showDynamicHourRadarLayer(index: Int)
//   private fun showNowPrecipMeteo()
//   private fun show1hourPrecipMeteo()
//   private fun show2hourPrecipMeteo()
//   private fun show3hourPrecipMeteo()
//   private fun show4hourPrecipMeteo()
//   private fun show5hourPrecipMeteo()
//   private fun show6hourPrecipMeteo()
//   private fun show7hourPrecipMeteo()
//   private fun show8hourPrecipMeteo()
//   private fun show9hourPrecipMeteo()
//   private fun show10hourPrecipMeteo()
//   private fun show11hourPrecipMeteo()
//   private fun show12hourPrecipMeteo()
@AndroidEntryPoint
class AlertMapFragment : Fragment(), MapLayer, View.OnClickListener, MapboxMap.OnMapClickListener,
    RadarCityAdapter.Listener {

    /**
     * Bound to the main looper so the playback runnable can update views directly.
     */
    val mHandler = Handler(Looper.getMainLooper())
    private var isPlaying = false
    private lateinit var runnable: Runnable
    private var lastProgress=0
    private var radarPlayerList=ArrayList<String>()
    private var currentLayer=""

    /**
     * Each call changes the zoom by one level, with animation.
     */
    private fun zoomInCamera(map:MapboxMap){
        val cameraPostiton= map.cameraPosition
        val cameraUpdate= cameraPostiton.zoomBy(1.0)
        map.animateCamera(cameraUpdate)
    }
    private fun zoomOutCamera(map:MapboxMap){
        val cameraPostiton= map.cameraPosition
        val cameraUpdate= cameraPostiton.zoomBy(-1.0)

        map.animateCamera(cameraUpdate)
    }

    private fun getLegendGraphic(layerName: String)
    {
        try {
            val valueList=ArrayList<Entries>()
            // Each colour is formatted as lowercase hex, e.g. 211, 211, 211 becomes "#d3d3d3";
            // entries run from the highest value down to 0.
            valueList.add(Entries("66",null, String.format("#%02x%02x%02x", 211, 211, 211),null))
            valueList.add(Entries("62",null, String.format("#%02x%02x%02x", 190, 190, 190),null))
            valueList.add(Entries("58",null, String.format("#%02x%02x%02x", 253,53,27),null))
            valueList.add(Entries("54",null,String.format("#%02x%02x%02x", 254,95,3),null))
            valueList.add(Entries("50",null,String.format("#%02x%02x%02x", 252,155,85),null))
            valueList.add(Entries("45",null,String.format("#%02x%02x%02x", 254,250,1),null))
            valueList.add(Entries("40",null,String.format("#%02x%02x%02x", 251,197,49),null))
            valueList.add(Entries("35",null,String.format("#%02x%02x%02x", 209,136,59),null))
            valueList.add(Entries("30",null,String.format("#%02x%02x%02x", 191,100,135),null))
            valueList.add(Entries("25",null,String.format("#%02x%02x%02x", 199,16,134),null))
            valueList.add(Entries("20",null,String.format("#%02x%02x%02x", 111,13,198),null))
            valueList.add(Entries("15",null,String.format("#%02x%02x%02x", 8,127,219),null))
            valueList.add(Entries("10",null,String.format("#%02x%02x%02x", 29,71,233),null))
            valueList.add(Entries("5",null,String.format("#%02x%02x%02x", 0,126,0),null))
            valueList.add(Entries("0",null,String.format("#%02x%02x%02x", 1,90,0),null))

            // The unit label goes last; showLegend hides the swatch of the last entry.
            valueList.add(Entries("dBZ",null,String.format("#%02x%02x%02x", 231,231,231),null))
            showLegend(valueList)
        }catch (e:Exception){e.printStackTrace()}
    }
    private fun showLegend(entries:ArrayList<Entries>){
        binding.indicatorsContainer.removeAllViews()
        binding.indicatorsContainer2.removeAllViews()
        val textViews = arrayOfNulls<TextView>(entries!!.size)
        if (entries == null) {
            binding.indicatorsContainer.visibility = View.GONE
            return
        }
        for (i in entries.indices) {
            textViews[i] = TextView(requireContext())
            textViews[i]!!.text=entries[i].label
            textViews[i]!!.setTextColor(-0x1)
            textViews[i]!!.textSize = 9f
            textViews[i]!!.typeface = Typeface.DEFAULT_BOLD
            textViews[i]!!.gravity = Gravity.CENTER
            // The first entry gets weight 2 and the rest weight 1.
            textViews[i]!!.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                if (i == 0) 2f else 1f
            )
            // Entries labelled "No Data" or "2.0" get no row at all.
            if (textViews[i]!!.text !="No Data" && textViews[i]!!.text!="2.0")
            {
                textViews[i]!!.measure(0,0)
                val paint=textViews[i]!!.paint
                val bounds=Rect()
                val text=entries[i].label!!
                paint.getTextBounds(text,0,entries[i].label!!.length,bounds)
                val height=bounds.height()
                val width=bounds.width()
                val textViewWidth=50
                val relativeLayout = RelativeLayout(requireContext())
                // Each swatch is 50 - 20 = 30 px wide with a 10 px left margin and takes the full
                // row height.
                val rlParams= RelativeLayout.LayoutParams(textViewWidth-20 , RelativeLayout.LayoutParams.MATCH_PARENT)
                rlParams.setMargins(10,0,0,0)
                relativeLayout.layoutParams = rlParams
                relativeLayout.setBackgroundColor(Color.parseColor(entries[i].color))

                val linearLayout=LinearLayout(requireContext())
                linearLayout.orientation=LinearLayout.HORIZONTAL
                linearLayout.setVerticalGravity(Gravity.CENTER_VERTICAL)

                linearLayout.addView(textViews[i])
                linearLayout.addView(relativeLayout)

                // The colour swatch of the last entry (the unit label) stays hidden
                if (i == entries.size-1) relativeLayout.visibility= View.INVISIBLE

                requireView().findViewById<LinearLayout>(R.id.indicatorsContainer2).addView(linearLayout)
            }
        }
        binding.relLegendRadar.visibility=View.VISIBLE
        binding.relLegendRadar.setBackgroundColor(resources.getColor(R.color.greydark))
        binding.relLegend.visibility=View.GONE
        binding.ivGradient.visibility=View.GONE
        binding.ivLegend.visibility=View.GONE
        binding.relLegend.setBackgroundColor(resources.getColor(R.color.greydark))
    }
    private fun showLegendFromJson(type:Int)
    {
        binding.relLegendRadar.visibility=View.GONE
        var file=""
        var unit=""
        when(type){
            // Type 0 has no legend file, so it only hides the radar legend and returns at the
            // empty-file check.
            0 -> {file=""
                  unit=""
            }
            1->{
                file="t_2mC.json"
                unit= " C"
            }
            2->{
                file="precip_1hmm.json"
                unit= " mm"
            }
            3->{
                file="relative_humidity_2mp.json"
                unit= " %"
            }
            4->{
                file="uv_max_1h.json"
                unit= " uvi"
            }
            5->{
                file="wind_speed_mean_10m_1h.json"
                unit= " km\\h"
            }
        }
        if (file.isEmpty()) return
        val json: String?
        json = getJsonDataFromAsset(requireContext(), file)
        val response=Gson().fromJson(json, MeteomaticsLegendResponse::class.java)
        binding.indicatorsContainer.removeAllViews()
        val textViews = arrayOfNulls<TextView>(response.size)
        val colorList= ArrayList<String>()
        for (i in textViews.indices) {
            textViews[i] = TextView(requireContext())
            // The lower bound is truncated toward zero, e.g. 2.7 shows as "2 mm".
            textViews[i]!!.text=response[i].from.toInt().toString() + unit
            textViews[i]!!.setTextColor(-0x1)
            textViews[i]!!.textSize = 9f
            textViews[i]!!.typeface = Typeface.DEFAULT_BOLD
            textViews[i]!!.gravity = Gravity.CENTER
            textViews[i]!!.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                if (i == 0) 2f else 1f
            )
            if (textViews[i]!!.text !="No Data" && textViews[i]!!.text!="2.0")
            {
                // Humidity and wind show only labels whose value is a multiple of 10; the other
                // types show every 30th entry plus the last, except temperature, which skips the
                // last.
                if (type==3 || type==5)
                {
                    if (response[i].from.toInt()%10==0) requireView().findViewById<LinearLayout>(R.id.indicatorsContainer).addView(textViews[i])
                }
                else {
                    if (i%30==0) requireView().findViewById<LinearLayout>(R.id.indicatorsContainer).addView(textViews[i])
                    if (i == response.size-1) {
                        if (type != 1) requireView().findViewById<LinearLayout>(R.id.indicatorsContainer).addView(textViews[i])
                    }
                }
            }

        }
        // Precipitation uses a fixed palette; repeated colours widen their bands, so of 17 stops,
        // four are dark red and five red.
        if (type==2)
        {
            colorList.add("#990000")
            colorList.add("#990000")
            colorList.add("#990000")
            colorList.add("#990000")
            colorList.add("#FE0000")
            colorList.add("#FE0000")
            colorList.add("#FE0000")
            colorList.add("#FE0000")
            colorList.add("#FE0000")
            colorList.add("#FE9800")
            colorList.add("#FE9800")
            colorList.add("#FE9800")
            colorList.add("#FECB00")
            colorList.add("#74C400")
            colorList.add("#4D9900")
            colorList.add("#3265FE")
            colorList.add("#0000FE")

        }
        else
        {
            // Drops the last two characters of each colour string
            for (res in response)
                // For example "#11223344" becomes "#112233", which Color.parseColor reads as an
                // opaque colour.
                colorList.add(res.color.removeRange(res.color.length-2,res.color.length).toString())
        }

        // TOP_BOTTOM puts the first colour at the top, so the order of colorList sets the
        // direction of the scale.
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colorList.map { Color.parseColor(it) }.toIntArray())
        gradient.cornerRadius = 0f
        binding.ivGradient.setImageDrawable(gradient)
        binding.relLegend.visibility=View.VISIBLE
        binding.ivGradient.visibility=View.VISIBLE
        binding.ivLegend.visibility=View.GONE
        binding.relLegend.setBackgroundColor(resources.getColor(R.color.greydark))

    }

    private fun startPlaying(){
        binding.ivPlay.setImageResource(R.drawable.ic_pause_2)
        // The max is set after the progress here, and the step functions read lastProgress, not
        // the bar.
        binding.seekBarPlayer.progress = lastProgress
        if(currentLayer=="radarMap") binding.seekBarPlayer.max = radarPlayerList.size -1
        else binding.seekBarPlayer.max = 100
        if (currentLayer=="radarMap") seekUpdatingRadar(true)
        else seekUpdatingPrecip(true)
    }
    private fun seekUpdatingRadar(isFromStartPlayButton:Boolean){
        try {
            if(radarPlayerList.isNotEmpty()){
                // The bar max is radarPlayerList.size - 1 (set in startPlaying), so the progress
                // value is always a valid index into the radar frames.
                if (lastProgress>=binding.seekBarPlayer.max){
                    if(isFromStartPlayButton){
                        lastProgress = 0
                        mHandler.postDelayed(runnable,0L)
                    }else{
                        isPlaying = false
                        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
                        mHandler.removeCallbacks(runnable)
                    }
                    return
                }else {
                    val nextPosition = lastProgress + 1
                    binding.seekBarPlayer.progress = nextPosition
                    lastProgress=nextPosition
                    showDynamicHourRadarLayer(nextPosition)
                }
            }
            // Each frame reposts the same runnable after 500 ms; an exception skips this repost
            // and so ends the loop.
            mHandler.postDelayed(runnable,500L)
        } catch(e:Exception){
            e.printStackTrace()
        }
    }
    private fun seekUpdatingPrecip(isFromStartPlayButton:Boolean){
        try {
            // This is gated on the radar list, so with an empty list no frame is shown but the
            // runnable is still reposted every 500 ms.
            if(radarPlayerList.isNotEmpty()){
                // Once 100 has been shown, playback either restarts from the play button or stops
                // and restores the play icon.
                if (lastProgress>=100){
                    if(isFromStartPlayButton){
                        // Starting at -8 means the first step of 8 lands on 0, so a restart shows
                        // the current precipitation before the hourly layers.
                        lastProgress = -8
                        mHandler.postDelayed(runnable,0L)
                    }else{
                        isPlaying = false
                        binding.ivPlay.setImageResource(R.drawable.ic_play_3)
                        mHandler.removeCallbacks(runnable)
                    }
                    return
                }else {
                    // Steps of 8; the step after 88 jumps to the end of the bar
                    var nextProgress = lastProgress + 8
                    if (nextProgress==96) nextProgress = 100
                    binding.seekBarPlayer.progress = nextProgress
                    lastProgress = nextProgress
                    when (nextProgress){
                    0-> showNowPrecipMeteo()
                    8-> show1hourPrecipMeteo()
                    16-> show2hourPrecipMeteo()
                    24-> show3hourPrecipMeteo()
                    32-> show4hourPrecipMeteo()
                    40-> show5hourPrecipMeteo()
                    48-> show6hourPrecipMeteo()
                    56-> show7hourPrecipMeteo()
                    64-> show8hourPrecipMeteo()
                    72-> show9hourPrecipMeteo()
                    80-> show10hourPrecipMeteo()
                    88-> show11hourPrecipMeteo()
                    100-> show12hourPrecipMeteo()
                }
                }
            }
            mHandler.postDelayed(runnable,500L)
        } catch(e:Exception){
            e.printStackTrace()
        }
    }

}
