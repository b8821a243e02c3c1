/*
 * The fragment reads the image uri from its arguments, shows it, and passes the same uri to
 * shareScreenShot when the button is tapped. If the fragment is created without newInstance, the
 * argument is null, so no image is set and the button does nothing.
 */
package com.melnevan.ncm.presentation.share

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.melnevan.ncm.databinding.FragmentShareScreenBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a saved screenshot (a FileProvider uri, see saveScreenShotToCache) and shares it when its
 * button is pressed.
 */
@AndroidEntryPoint(Fragment::class)
class ShareScreenFragment : Hilt_ShareScreenFragment() {

    private var _binding: FragmentShareScreenBinding? = null
    /**
     * The getter throws between onDestroyView and the next onCreateView, because _binding is null
     * then, so click handlers must not outlive the view.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentShareScreenBinding.inflate(inflater, container, false)
        val imageUri: Uri? = arguments?.getParcelable(ARG_IMAGE_URI)
        imageUri?.let { binding.ivShare.setImageURI(it) }
        binding.ivShareBtn.setOnClickListener { imageUri?.let { shareScreenShot(it) } }
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is cleared because the fragment can outlive its view, and keeping the
        // binding would hold the destroyed views.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_IMAGE_URI = "imageUri"

        fun newInstance(imageUri: Uri) = ShareScreenFragment().apply {
            arguments = bundleOf(ARG_IMAGE_URI to imageUri)
        }
    }
}
