/*
 * Supplies the hosting activity's default ViewModel factory each time it is invoked, so a fragment
 * can build activity-scoped ViewModels.
 */
package com.melnevan.ncm.presentation.map.alert_map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
