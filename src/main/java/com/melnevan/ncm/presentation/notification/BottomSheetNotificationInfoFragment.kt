/*
 * Shows one weather alert, passed in through navigation arguments, in a bottom sheet and lets the
 * user share a screenshot of it. onCreateView fills every view from the alert, choosing Arabic or
 * English fields by the stored app language. If any step throws, it falls back to
 * removeAllLayouts, which hides the details and shows a no-data message. The share button runs
 * this chain: permission check or request, then shareView, getScreenShotFromView,
 * saveScreenShotToStorage and finally shareScreenShot. imageUri is the state these share steps
 * have in common, and it is set once the first screenshot is saved.
 */
package com.melnevan.ncm.presentation.notification

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.notification.dto_entity.NotificationEx
import com.melnevan.ncm.data.notification.dto_entity.fav_cities.Notification
import com.melnevan.ncm.data.notification.dto_entity.hajj.HajjNotification
import com.melnevan.ncm.databinding.NotificationInfoBottomSheetFragmentV2Binding
import com.melnevan.ncm.presentation.common.Constants
import com.melnevan.ncm.presentation.common.isDarkMode
import com.melnevan.ncm.presentation.common.isTimeNight
import com.melnevan.ncm.presentation.common.showFullScreen
import com.melnevan.ncm.presentation.common.toDateNotification
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import javax.inject.Inject
import okhttp3.internal.format

@AndroidEntryPoint
class BottomSheetNotificationInfoFragment : Hilt_BottomSheetNotificationInfoFragment() {
    @Inject
    lateinit var sharedPrefs: SharedPrefs
    private var _binding: NotificationInfoBottomSheetFragmentV2Binding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so view access is only valid between
     * onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val args: BottomSheetNotificationInfoFragmentArgs by navArgs()

    /**
     * Storage permissions checked and requested below API 33.
     */
    private var PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * On API 33 and above only image read access is checked and requested.
     */
    private var PERMISSIONS_SDK33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES
    )

    /**
     * The result callback is the second route into shareView, used when the permissions were not
     * already held at click time.
     */
    private val permReqLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permission: Map<String, @JvmSuppressWildcards Boolean> ->
        // Share only when every requested permission was granted
        if (permission.isNotEmpty() && permission.entries.all { it.value })
            // An empty result map means the request was cancelled, so nothing is shared then.
            shareView()
    }

    /**
     * Holds the saved screenshot, so later shares from this fragment instance reuse the same image
     * instead of writing a new one.
     */
    private var imageUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NotificationInfoBottomSheetFragmentV2Binding.inflate(
            inflater,
            container,
            false
        )

        // Rounds only the two top corners, by 80 each, so the card sits flush with the bottom of
        // the sheet.
        val sb = ShapeAppearanceModel().toBuilder()
        sb.setTopLeftCorner(CornerFamily.ROUNDED) { 80.0f }
        sb.setTopRightCorner(CornerFamily.ROUNDED) { 80.0f }

        val background = MaterialShapeDrawable(sb.build())
        background.fillColor = ColorStateList.valueOf(requireContext().resources.getColor(R.color.backgroundColor, null))
        background.elevation = 8f
        binding.cardView.background = background
        binding.cardView.invalidate()

        try {
            val epochDatetime = args.notification.fromDate
            // A missing or zero start time hides the layout, but filling still goes on. A null
            // fromDate then throws later at the date split, and that catch shows "---".
            if(epochDatetime == null || epochDatetime == 0L) {
               removeAllLayouts()
            }
            // Only the exact value "ar" selects the Arabic fields. Any other value, including an
            // empty one, falls to English.
            val locale = sharedPrefs.appLanguage
            val isArabic = locale == "ar"

            if(isArabic) {
                try {
                    // The rounded corner of the status image is on the top right here, the mirror
                    // of the English branch, which rounds the top left.
                    binding.ivAlertStatus.shapeAppearanceModel = binding.ivAlertStatus.shapeAppearanceModel
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED) { 0f }
                        .setTopRightCorner(CornerFamily.ROUNDED) { 48f }
                        .build()
                } catch (ce: Exception) {
                    ce.printStackTrace()
                }

                binding.tvNotifAlertStatus.text = args.notification.alertStatusAr
                binding.tvAlertTitle.text = args.notification.alertTypeAr
                binding.tvNotifAlertType.text = args.notification.alertTypeAr
                binding.tvNotifRegion.text = args.notification.regionAr

                // Arabic lists are built from each item's descriptionAr or nameAr. A null there
                // throws, the outer catch sends the screen to removeAllLayouts, and the whole
                // sheet shows no data.
                val tempAlertHazards = arrayListOf<String>()
                val tempAlertActions = arrayListOf<String>()
                // HajjNotification supplies hazards and governorates but no actions, so for it
                // tvAlertActions stays empty and is hidden below.
                if(args.notification is HajjNotification) {
                    (args.notification as HajjNotification).alertHazards.forEach { tempAlertHazards.add(it.descriptionAr!!) }
                }
                if(args.notification is Notification) {
                    (args.notification as Notification).alertHazards.forEach { tempAlertHazards.add(it.descriptionAr!!) }
                    (args.notification as Notification).alertActions.forEach { tempAlertActions.add(it.descriptionAr!!) }
                }

                val tempGov = arrayListOf<String>()
                if(args.notification is HajjNotification) {
                    (args.notification as HajjNotification).governorates.forEach { tempGov.add(it.nameAr!!) }
                }
                if(args.notification is Notification) {
                    (args.notification as Notification).governorates.forEach { tempGov.add(it.nameAr!!) }
                }

                // joinToString puts ", " between items, and replace turns every comma into " - ",
                // commas inside items too. For example, ["Dust", "Rain"] gives "Dust -  Rain".
                binding.tvNotifAlertHazards.text = format("%s %s", getString(R.string.effects), tempAlertHazards.joinToString().replace(",", " - "))
                binding.tvNotifGovernorates.text = tempGov.joinToString().replace(",", " - ")
                binding.tvAlertActions.text = tempAlertActions.joinToString().replace(",", " - ")

                val duplicateAA1 = binding.tvAlertActions.text
                // An empty actions text hides its view, so no blank row is left for alerts without
                // actions.
                if(duplicateAA1.isEmpty()) {
                    binding.tvAlertActions.visibility = View.GONE
                }
            } else {
                try {
                    binding.ivAlertStatus.shapeAppearanceModel = binding.ivAlertStatus.shapeAppearanceModel
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED) { 48f }
                        .setTopRightCorner(CornerFamily.ROUNDED) { 0f }
                        .build()
                } catch (ce: Exception) {
                    ce.printStackTrace()
                }
                binding.tvNotifAlertStatus.text = args.notification.alertStatusEn
                binding.tvAlertTitle.text = args.notification.alertTypeEn
                binding.tvNotifAlertType.text = args.notification.alertTypeEn
                binding.tvNotifRegion.text = args.notification.regionEn
                // The English branch joins the list elements themselves through their toString,
                // not a description field.
                if(args.notification is HajjNotification) {
                    binding.tvNotifAlertHazards.text = format("%s %s", getString(R.string.effects), (args.notification as HajjNotification).alertHazards.joinToString().replace(",", " - "))
                    binding.tvNotifGovernorates.text = (args.notification as HajjNotification).governorates.joinToString().replace(",", " - ")
                }

                if(args.notification is Notification) {
                    binding.tvNotifAlertHazards.text = format("%s %s", getString(R.string.effects), (args.notification as Notification).alertHazards.joinToString().replace(",", " - "))
                    binding.tvNotifGovernorates.text = (args.notification as Notification).governorates.joinToString().replace(",", " - ")
                    binding.tvAlertActions.text = (args.notification as Notification).alertActions.joinToString().replace(",", " - ")
                }
                val duplicateAA1 = binding.tvAlertActions.text
                if(duplicateAA1.isEmpty()) {
                    binding.tvAlertActions.visibility = View.GONE
                }
            }

            // Picks the status background by type id. Any id other than 2, 3 or 4 leaves the image
            // from the layout as it is.
            when(args.notification.alertTypeId) {
                2 -> {
                    binding.ivAlertStatus.setImageResource(R.drawable.ic_bg_alert)
                }
                3 -> {
                    binding.ivAlertStatus.setImageResource(R.drawable.ic_bg_alert_advance)
                }
                4 -> {
                    binding.ivAlertStatus.setImageResource(R.drawable.ic_bg_alert_warning)
                }
            }

            try {
                // The icon path comes from getIconBaseTimeAndTheme and is appended to a fixed base
                // URL.
                Glide.with(requireContext())
                    .load("https://mobapi.weather-service.example/app/v1/${getIconBaseTimeAndTheme(args.notification)}")
                    .fitCenter()
                    .into(binding.imgWeather)

                // Last update is filled before the dates inside the same try, so a date failure
                // does not erase it.
                if(args.notification.lastModified != null) {
                    binding.tvLastUpdate.text = getString(R.string.notification_last_update).format(
                        Constants.convertArabicNumbersToEnglish(args.notification.lastModified!!.toDateNotification())
                    )
                } else {
                    binding.tvLastUpdate.text = null
                }

                // toDateNotification is expected to give "date,time". Part 0 goes to the date view
                // and part 1 to the time view. A null date or a text without a comma throws, and
                // the catch sets all four date and time views to "---".
                val fromDate = args.notification.fromDate?.toDateNotification()!!.split(",")
                binding.tvNotifFromDate.text = Constants.convertArabicNumbersToEnglish(fromDate[0])
                binding.tvNotifFromTime.text = Constants.convertArabicNumbersToEnglish(fromDate[1])

                val toDate = args.notification.toDate?.toDateNotification()!!.split(",")
                binding.tvNotifToDate.text = Constants.convertArabicNumbersToEnglish(toDate[0])
                binding.tvNotifToTime.text = Constants.convertArabicNumbersToEnglish(toDate[1])
            } catch(e: Exception) {
                binding.tvNotifFromDate.text = "---"
                binding.tvNotifFromTime.text = "---"
                binding.tvNotifToDate.text = "---"
                binding.tvNotifToTime.text = "---"
            }

            binding.ivShare.setOnClickListener {
                // API 33 and above checks PERMISSIONS_SDK33, and older versions check PERMISSIONS.
                // If everything is already granted it shares at once; otherwise the launcher asks,
                // and its callback shares.
                if (Build.VERSION.SDK_INT >= 33) {
                    when {
                        hasPermissions(activity as Context, PERMISSIONS_SDK33) -> {
                            shareView()
                        }
                        else -> {
                            permReqLauncher.launch(PERMISSIONS_SDK33)
                        }
                    }
                } else {
                    when {
                        hasPermissions(activity as Context, PERMISSIONS) -> {
                            shareView()
                        }
                        else -> {
                            permReqLauncher.launch(PERMISSIONS)
                        }
                    }
                }
            }
        } catch(e: Exception) {
            e.printStackTrace()
            removeAllLayouts()
        }

        return binding.root
    }

    /**
     * Hides every alert detail view and replaces the tvExpecting text with the no-data string. It
     * is public and needs a live binding.
     */
    fun removeAllLayouts() {
        binding.ivAlertStatus.visibility = View.GONE
        binding.tvAlertTitle.visibility = View.GONE
        binding.ivShare.visibility = View.GONE
        binding.tvNotifRegion.visibility = View.GONE
        binding.tvNotifGovernorates.visibility = View.GONE
        binding.tvAlertActions.visibility = View.GONE
        binding.imgBgWeather.visibility = View.GONE
        binding.imgWeather.visibility = View.GONE
        binding.tvStartDate.visibility = View.GONE
        binding.view7.visibility = View.GONE
        binding.tvNotifFromDate.visibility = View.GONE
        binding.tvNotifFromTime.visibility = View.GONE
        binding.tvEndDate.visibility = View.GONE
        binding.view8.visibility = View.GONE
        binding.tvNotifToDate.visibility = View.GONE
        binding.tvNotifToTime.visibility = View.GONE
        binding.tvNotifAlertStatus.visibility = View.GONE
        binding.imageView6.visibility = View.GONE
        binding.tvNotifAlertHazards.visibility = View.GONE

        binding.tvExpecting.text = getString(R.string.no_data_found)
    }

    /**
     * True only if every permission in the array is granted. An empty array gives true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * If no screenshot has been saved yet, it captures the root view, saves it, and shares only
     * when saving produced a URI. A null bitmap or a failed insert ends the action quietly.
     */
    private fun shareView() {
        if (imageUri != null) {
            shareScreenShot(imageUri!!)
        } else {
            val view = binding.root
            view.let {
                val bmp = getScreenShotFromView(it)
                bmp?.let { bmpSS ->
                    saveScreenShotToStorage(bmpSS)
                    if(imageUri != null) {
                        shareScreenShot(imageUri!!)
                    }
                }
            }
        }
    }

    private fun shareScreenShot(uri: Uri) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        // ACTION_SEND with an image MIME type and EXTRA_STREAM, wrapped in a chooser. If no
        // activity can handle it, a toast is shown instead.
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        try {
            startActivity(Intent.createChooser(intent, "Share Screenshot"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Draws the view at its measured size onto a new ARGB_8888 bitmap. If the size is zero,
     * createBitmap throws, the exception is swallowed, and null is returned.
     */
    private fun getScreenShotFromView(v: View): Bitmap? {
        var screenshot: Bitmap? = null
        try {
            screenshot = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(screenshot)
            v.draw(canvas)
        } catch (e: Exception) {
        }
        return screenshot
    }

    private fun saveScreenShotToStorage(bitmap: Bitmap) {
        // The current time in milliseconds becomes the file name, which keeps names distinct
        // across saves.
        val imageName = "${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null
        // From Android Q the image is inserted into MediaStore under Pictures, and the URI the
        // resolver returns is both stored and written to.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity?.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // Assigned even when the insert returns null, so a failed insert leaves imageUri
                // null and shareView does not share.
                this.imageUri = imageUri
                fos = imageUri?.let {
                    resolver.openOutputStream(it)
                }
            }
        } else {
            // Before Q the file is written straight into the public Pictures directory. It is
            // shared through a FileProvider URI with this authority, which must match the provider
            // declared for the app.
            val imageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val image = File(imageDirectory, imageName)
            imageUri = FileProvider.getUriForFile(context!!,"com.melnevan.ncm.fileprovider", image)
            fos = FileOutputStream(image)
        }
        // Writes the JPEG at quality 100. use closes the stream afterward. If no stream was
        // opened, nothing is written.
        fos?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Returns the dialog after showFullScreen has processed it.
        return showFullScreen(dialog)
    }

    /**
     * Chooses one of four icon URLs by theme and time of day. Dark mode with night time picks the
     * dark night icon; light mode in daytime picks the plain icon. With no context it treats the
     * theme as light.
     */
    fun getIconBaseTimeAndTheme(notification: NotificationEx) : String? {
        val isTimeNight = isTimeNight()
        val isNightMode = context?.let { isDarkMode(it) } ?: false
        return if(isNightMode) {
            if(isTimeNight) notification.alertStatusIconDrkNightURL else notification.alertStatusIconDrkURL
        } else {
            if(isTimeNight) notification.alertStatusIconLightNightURL else notification.alertStatusIconURL
        }
    }
}
