/*
 * Yields the hosting activity's ViewModelStore on each invocation; requireActivity throws if the
 * fragment is not attached.
 */
package com.melnevan.ncm.presentation.map.alert_map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProviderAlt(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
