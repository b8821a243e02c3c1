/*
 * A settings dialog for choosing Celsius or Fahrenheit. It reads the stored unit from SharedPrefs
 * to pre-check a radio button and tracks the user's choice in selectValue. On save, it writes the
 * choice only if it differs from the stored value. It then calls the UpdateTemperature receiver
 * with true when the unit changed and false otherwise, so the receiver knows whether to reload
 * temperatures.
 */
package com.melnevan.ncm.presentation.temperature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.melnevan.ncm.R
import com.melnevan.ncm.data.common.utils.SharedPrefs
import com.melnevan.ncm.databinding.TemperatureUnitFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TemperatureUnitFragment(private val callback: UpdateTemperature? = null) : Hilt_TemperatureUnitFragment() {
    // When the system rebuilds the sheet, as after a rotation, it passes no callback: the host activity takes the choice.
    private val updateTemperature get() = callback ?: requireActivity() as UpdateTemperature

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: TemperatureUnitFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Always "f" or "c" once assigned; it starts as the stored unit, so saving without touching
     * the radios reports no change.
     */
    private lateinit var selectValue: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TemperatureUnitFragmentBinding.inflate(inflater, container, false)

        val tempType = sharedPrefs.tempType
        selectValue = tempType
        // Any stored value other than "f" shows Celsius checked.
        if (tempType == "f") binding.rbTempF.isChecked = true else binding.rbTempC.isChecked = true

        // Attached after the initial check, so presetting the radio doesn't fire it; every id
        // other than the Fahrenheit button maps to "c".
        binding.rgLang.setOnCheckedChangeListener { _, checkedId ->
            selectValue = when (checkedId) {
                R.id.rb_temp_f -> "f"
                else -> "c"
            }
        }

        binding.btnSave.setOnClickListener {
            val savedType = sharedPrefs.tempType
            // Example: stored "c", user picks "f", so "f" is saved and updateTemp(true) is sent;
            // picking "c" again sends updateTemp(false) and writes nothing.
            if (savedType != selectValue) {
                sharedPrefs.saveTempType(selectValue)
                updateTemperature.updateTemp(true)
            } else {
                updateTemperature.updateTemp(false)
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; this removes the dimmed
        // backdrop.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept alive through the
        // binding.
        _binding = null
        super.onDestroyView()
    }
}
