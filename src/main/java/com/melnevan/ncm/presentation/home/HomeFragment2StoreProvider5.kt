/*
 * Returns the hosting activity's ViewModelStore when invoked; requireActivity throws if the
 * fragment is detached.
 */
package com.melnevan.ncm.presentation.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class HomeFragment2StoreProvider5(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
