/*
 * Supplies the hosting activity's default ViewModel factory when invoked, throwing
 * IllegalStateException if the fragment is not attached.
 */
package com.melnevan.ncm.presentation.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeFragment2FactoryProvider6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
