/*
 * Returns the host activity's ViewModelStore, so ViewModels requested through the fragment live in
 * and are shared across the activity.
 */
package com.melnevan.ncm.presentation.map.alert_map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
