/*
 * Each invoke returns the host activity's ViewModelStore, which gives ViewModels activity scope;
 * the fragment must be attached.
 */
package com.melnevan.ncm.presentation.mashaeir_hajj

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RequireActivityViewModelStore(
    private val requireActivity: Fragment
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return requireActivity.requireActivity().viewModelStore
    }
}
