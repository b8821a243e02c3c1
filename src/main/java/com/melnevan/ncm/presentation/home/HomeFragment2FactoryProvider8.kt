/*
 * When invoked, returns the hosting activity's default ViewModel factory; requireActivity throws
 * if the fragment is not attached.
 */
package com.melnevan.ncm.presentation.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeFragment2FactoryProvider8(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
