/*
 * Each invoke returns the host activity's default ViewModel factory; requireActivity throws if the
 * fragment is not attached.
 */
package com.melnevan.ncm.presentation.mashaeir_hajj

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RequireActivityViewModelFactory(
    private val requireActivity: Fragment
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        return requireActivity.requireActivity().defaultViewModelProviderFactory
    }
}
