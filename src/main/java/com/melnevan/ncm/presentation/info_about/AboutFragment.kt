/*
 * Shows the app's about text in a dialog fragment and fetches that text through AboutViewModel.
 * onCreateView inflates the binding and gives the card a background with rounded top corners.
 * onViewCreated gets the view model, subscribes to its UiState stream, then starts the load.
 * render sends each state to the progress bar, the description text or an error toast. The binding
 * exists only from onCreateView until onDestroyView.
 */
package com.melnevan.ncm.presentation.info_about

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.melnevan.ncm.R
import com.melnevan.ncm.data.about.dto_entity.AboutResponse
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.databinding.AboutFragmentBinding
import com.melnevan.ncm.presentation.common.gone
import com.melnevan.ncm.presentation.common.showFullScreen
import com.melnevan.ncm.presentation.common.showToast
import com.melnevan.ncm.presentation.common.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to
     * views that have been destroyed.
     */
    private var _binding: AboutFragmentBinding? = null
    /**
     * Throws IllegalStateException if it is read while _binding is null, for example from a
     * callback that arrives after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)
    @Inject
    lateinit var sharedPrefs: SharedPrefs

    private lateinit var viewModel: AboutViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = AboutFragmentBinding.inflate(inflater, container, false)
        // Rounds only the top-left and top-right corners with an 80 px radius, so the bottom
        // corners stay square.
        val shapeAppearanceModel = ShapeAppearanceModel()
            .toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, 80f)
            .setTopRightCorner(CornerFamily.ROUNDED, 80f)
            .build()

        val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        backgroundDrawable.fillColor =
            ColorStateList.valueOf(resources.getColor(R.color.backgroundColor,requireContext().theme))
        backgroundDrawable.elevation = 8f
        binding.cardView.background = backgroundDrawable
        binding.cardView.invalidate()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to the fragment rather than its view, so the same view model and
        // its last state outlive a recreated view.
        viewModel = ViewModelProvider(this)[AboutViewModel::class.java]
        // The observer is registered before the load begins, so the Loading, Success and Error
        // values set by getAboutApp reach render.
        observe()
        // The block waits until the lifecycle is at least STARTED. getAboutApp only launches a
        // coroutine in the view model's scope and returns at once.
        lifecycleScope.launchWhenStarted {
            viewModel.getAboutApp()
        }

    }

    private fun observe() {
        // Bound to viewLifecycleOwner, so no state is rendered after the binding is cleared. Null
        // values are skipped.
        viewModel.uiState().observe(viewLifecycleOwner) { uiState ->
            uiState?.let { render(it) }
        }
    }

    private fun render(uiState: UiState) {
        when (uiState) {
            is UiState.Loading -> onLoad(true)
            is UiState.Success -> onSuccess(uiState.aboutResponse)
            is UiState.Error -> onError(uiState.message)
        }

    }

    /**
     * Passing true shows the spinner and false hides it. Both the success path and the error path
     * pass false.
     */
    private fun onLoad(b: Boolean) {
        if (b) binding.loadingProgressBar.visible() else binding.loadingProgressBar.gone()
    }

    private fun onSuccess(res: AboutResponse) {
        onLoad(false)
        try {
            // The text is set only when isSuccess is exactly true and data holds at least one
            // entry, and only the first entry is used. In every other case the previous text
            // stays.
            if (res.isSuccess == true) {
                if (res.data != null && !res.data?.isEmpty()!!) {
                    // The value "ar" selects descriptionAr. Any other value, including "en" or
                    // null, selects descriptionEn.
                    if (sharedPrefs.appLanguage == "ar") {
                        binding.tvAboutDesc.setText(res.data?.get(0)?.descriptionAr)
                    } else
                        binding.tvAboutDesc.setText(res.data?.get(0)?.descriptionEn)
                }
            }

        } catch (e: Exception) {
            // An exception thrown while filling the text is printed and the text is left
            // unchanged.
            e.printStackTrace()
        }
    }

    private fun onError(error: String) {
        onLoad(false)
        // Shows the fixed R.string.error text rather than the message carried in the state.
        requireActivity().showToast(resources.getString(R.string.error))

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        // The binding is cleared before the superclass call, so any later access through binding
        // fails right away.
        _binding = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The default dialog is passed through showFullScreen before it is returned.
        return showFullScreen(super.onCreateDialog(savedInstanceState))
    }

    /**
     * Layer 1 is inset from the top by heightPixels, so the textColor rectangle fills only the
     * part of the window below the reported display height. For example, with heightPixels 2000 it
     * starts at y = 2000. Layer 0 has no colour set.
     */
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)

            val dimBackStart = GradientDrawable()
            val dimBackEnd = GradientDrawable()
            dimBackEnd.shape = GradientDrawable.RECTANGLE
            dimBackEnd.setColor(resources.getColor(R.color.textColor,requireContext().theme))

            val dimBack = LayerDrawable(arrayOf<Drawable>(dimBackStart, dimBackEnd))
            dimBack.setLayerInsetTop(1, metrics.heightPixels)

            window.setBackgroundDrawable(dimBack)

        }
    }

}
