/*
 * Shows a weather description fetched through a view model shared with the host activity, and lets
 * the user share a screenshot of the screen. onViewCreated starts collecting the view model's
 * weather and loading flows, then asks for the description; each weather response fills the text
 * views in the app language and hides the progress indicator. Tapping share checks storage or
 * media-image permissions first and asks for them through a result launcher when any are missing.
 * Once they are granted, the root view is drawn to a bitmap, saved as a JPEG in Pictures, and its
 * URI is handed to a share chooser. That URI is kept in imageUri, so later shares reuse the first
 * saved image.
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
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.data.notification.dto_entity.WeatherDescRequest
import com.melnevan.ncm.data.notification.dto_entity.WeatherDescResponse
import com.melnevan.ncm.databinding.WeatherDescFragmentBinding
import com.melnevan.ncm.presentation.common.showFullScreen
import com.melnevan.ncm.presentation.common.toDayMonthHourFormat

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WeatherDescFragment : Hilt_WeatherDescFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so the fragment keeps no
     * views after they are destroyed.
     */
    private var _binding: WeatherDescFragmentBinding? = null
    /**
     * Throws when read outside the view's lifetime, because the backing field is null then.
     */
    private val binding : WeatherDescFragmentBinding
        get() = _binding!!

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Scoped to the activity, so the weather state is shared with other fragments of the same
     * activity.
     */
    private val viewModel: NotificationViewModel by activityViewModels()

    private var PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Used from API 33, where the older storage permissions no longer grant access to images.
     */
    private var PERMISSIONS_SDK33 = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES
    )

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. The callback shares only when every requested permission came back
     * granted; an empty result map, as on a cancelled request, does nothing.
     */
    private val permReqLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted ->
        if (isGranted.isNotEmpty() && isGranted.entries.all { it.value })
            shareView()
    }

    private var imageUri : Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WeatherDescFragmentBinding.inflate(inflater, container, false)

        // Clearing FLAG_SECURE lets the system capture and show this window's content; the
        // double-bang throws if the fragment is not attached to an activity.
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // Round only the top corners of the card
        val shapeAppearanceModelBuilder = ShapeAppearanceModel().toBuilder()
        shapeAppearanceModelBuilder.apply {
            val cornersSize = 80.0f // Radius in Pixel
            // Both top corners get the same 80-pixel radius, while the bottom corners keep the
            // model's default square corners.
            setTopLeftCorner(CornerFamily.ROUNDED) { cornersSize}
            setTopRightCorner(CornerFamily.ROUNDED) { cornersSize}
        }

        val shapeAppearanceModel = shapeAppearanceModelBuilder.build()

        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.apply {
            // The colour is resolved against the current theme, so themed values of
            // backgroundColor apply.
            fillColor = ColorStateList.valueOf(
                requireContext().resources.getColor(
                    R.color.backgroundColor,
                    requireContext().theme
                )
            )
            elevation = 8.0f
        }

        binding.cardView.background = shapeDrawable
        binding.cardView.invalidate()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe()

        // launchWhenStarted waits until the fragment's own lifecycle reaches STARTED, and each new
        // view sends the request again.
        lifecycleScope.launchWhenStarted {
            viewModel.getWeatherDescription(WeatherDescRequest())
        }

        binding.imgNavBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.ivShare.setOnClickListener {
            // With all permissions already held the screenshot is shared at once; otherwise the
            // launcher asks, and its callback shares.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (hasPermissions(activity as Context, PERMISSIONS_SDK33))
                    shareView()
                else permReqLauncher.launch(PERMISSIONS_SDK33)
            } else {
                if (hasPermissions(activity as Context, PERMISSIONS))
                    shareView()
                else permReqLauncher.launch(PERMISSIONS)
            }
        }
    }

    /**
     * Returns true only when every listed permission is granted; an empty array gives true.
     */
    private fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * A set imageUri is reused, so repeated taps share the first saved image instead of capturing
     * again; otherwise it captures, saves, and shares only if saving produced a URI.
     */
    private fun shareView() {
        if (imageUri != null) {
            shareScreenShot(imageUri!!)
        } else {
            val screenShot = getScreenShotFromView(binding.root)
            if (screenShot != null) {
                saveScreenShotToStorage(screenShot)
                if (imageUri != null) {
                    shareScreenShot(imageUri!!)
                }
            }
        }
    }

    private fun observe() {
        // Both flows are collected only while the fragment is at least STARTED, and collection
        // stops with the view's lifecycle scope.
        viewModel.weatherDescState
            .flowWithLifecycle(lifecycle , Lifecycle.State.STARTED)
            .onEach(::handleSuccessWeather)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.loadingState
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach(::handleLoading)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Reads only the first item. With language "ar" it shows the Arabic text or no_data; any other
     * language prefers English, then Arabic, then no_data. For example, descriptionEn "" and
     * descriptionAr "x" show "x". In the Arabic branch an empty list throws on index 0 and ends in
     * the catch block.
     */
    private fun handleSuccessWeather(res: WeatherDescResponse) {
        if (res.isSuccess == true) {
            try {
                if (sharedPrefs.appLanguage == "ar") {
                    if (res.data[0].descriptionAr.isNullOrEmpty()) {
                        binding.tvWeatherDesc.text = getString(R.string.no_data)
                    } else {
                        binding.tvWeatherDesc.text = res.data[0].descriptionAr
                    }
                } else {
                    if (res.data.isEmpty()) {
                        // Returning here skips the hide at the end, so the progress indicator is hidden first.
                        binding.progressLoading.visibility = View.GONE
                        return
                    } else if (res.data[0].descriptionEn.isNullOrEmpty() && res.data[0].descriptionAr.isNullOrEmpty()) {
                        binding.tvWeatherDesc.text = getString(R.string.no_data)
                    } else if (res.data[0].descriptionEn.isNullOrEmpty()) {
                        binding.tvWeatherDesc.text = res.data[0].descriptionAr
                    } else {
                        binding.tvWeatherDesc.text = res.data[0].descriptionEn
                    }
                }

                // A null updateDate leaves the date text empty and keeps the description shown.
                binding.tvAboutDate.text = res.data[0].updateDate?.toDayMonthHourFormat()
            } catch (ex: Exception) {
                // Any failure while filling the views ends with the no_data text and a hidden
                // progress indicator.
                ex.printStackTrace()
                binding.tvWeatherDesc.text = getString(R.string.no_data)
                binding.progressLoading.visibility = View.GONE
            }
        } else {
            // Both a false and a null isSuccess land here.
            binding.tvWeatherDesc.text = getString(R.string.no_data)
        }

        // Reached on every path except the early return for an empty list.
        binding.progressLoading.visibility = View.GONE
    }

    private fun handleLoading(isLoading: Boolean) {}

    private fun shareScreenShot(uri: Uri) {
        // The saved image goes in EXTRA_STREAM under a wildcard image type, and the chooser lets
        // the user pick the receiving app.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_STREAM, uri)

        try {
            startActivity(Intent.createChooser(intent, "Share Screenshot"))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(
                context, "No App Available", Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Draws the view at its measured size onto an ARGB_8888 bitmap. If creation fails, for example
     * because the view has a zero measured width or height, null is returned; a failure inside
     * draw still returns the created bitmap.
     */
    private fun getScreenShotFromView(v: View): Bitmap? {
        var screenshot: Bitmap? = null
        try {
            screenshot = Bitmap.createBitmap(
                v.measuredWidth,
                v.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(screenshot)
            v.draw(canvas)
        } catch (e: Exception) {
        }
        return screenshot
    }

    private fun saveScreenShotToStorage(bitmap: Bitmap) {
        // A millisecond timestamp gives images saved at different moments different names.
        val name = "${System.currentTimeMillis()}.jpg"
        var imageBitmap: OutputStream? = null
        // From API 29 the image is inserted through MediaStore under Pictures, and the returned
        // content URI is used both for writing and for sharing; a null insert leaves imageUri null
        // and writes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity?.contentResolver?.also { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }

                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                imageUri = uri
                imageBitmap = uri?.let { resolver.openOutputStream(it) }
            }
        } else {
            // Below API 29 the file is written straight into the public Pictures directory and
            // shared through a FileProvider URI; getUriForFile throws if this authority or path is
            // not configured for the provider.
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val imgFile = File(imagesDir, name)
            imageUri = FileProvider.getUriForFile(context!!, "com.melnevan.ncm.fileprovider", imgFile)
            imageBitmap = FileOutputStream(imgFile)
        }

        // use closes the stream after compressing at quality 100; when no stream was opened,
        // nothing is written.
        imageBitmap?.use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        // Cleared before the superclass call, so no view reference outlives the destroyed view.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The default dialog from the superclass is passed through showFullScreen before it is
        // returned.
        return showFullScreen(super.onCreateDialog(savedInstanceState))
    }
}
