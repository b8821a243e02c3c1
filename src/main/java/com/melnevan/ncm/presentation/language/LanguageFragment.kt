/*
 * Shows a two-option language picker in a dialog, preselects the stored language, and on save
 * reports through UpdateLanguage whether the language changed. The radio listener keeps
 * selectValue in step with the checked button. Save compares it with the stored value and writes
 * to SharedPrefs only when they differ.
 */
package com.melnevan.ncm.presentation.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.databinding.LanguageFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LanguageFragment(private val callback: UpdateLanguage? = null) : Hilt_LanguageFragment() {
    // When the system rebuilds the sheet, as after a rotation, it passes no callback: the host activity takes the choice.
    private val updateView get() = callback ?: requireActivity() as UpdateLanguage
    private var _binding: LanguageFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Always "ar" or "en" once onCreateView has run; it starts from the stored value, so saving
     * without touching the radios counts as no change.
     */
    private lateinit var selectValue: String
    @Inject lateinit var  sharedPrefs: SharedPrefs
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = LanguageFragmentBinding.inflate(inflater, container, false)
        selectValue = sharedPrefs.appLanguage
        // Any stored value other than "ar", including an unset one, checks English.
        if (selectValue == "ar")
            binding.rbAr.isChecked = true
        else  binding.rbEn.isChecked = true
        // The listener is attached after the initial check, so preselecting does not fire it. Any
        // checked id other than rb_ar maps to "en".
        binding.rgLang.setOnCheckedChangeListener { group, checkedId ->
            selectValue = (if (checkedId==R.id.rb_ar) "ar"
                            else  "en")
        }
        binding.btnSave.setOnClickListener {
            // Example: stored "en" and Arabic picked gives saveAppLanguage("ar") and then
            // updateLang(true). Picking the stored language again only calls updateLang(false).
            if (sharedPrefs.appLanguage != selectValue) {
                sharedPrefs.saveAppLanguage(selectValue)
                 updateView.updateLang(true)
            } else  updateView.updateLang(false)
        }

        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // Leaves the screen behind the dialog undimmed.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
    override fun onDestroyView() {
        // Any binding access after this throws, because the getter force-unwraps.
        _binding = null
        super.onDestroyView()
    }
}
