/*
 * Returns the host activity's default ViewModel factory on each call; invoking it while the
 * fragment has no activity throws from requireActivity.
 */
package com.melnevan.ncm.presentation.map.alert_map

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class ActivityViewModelFactoryProviderAlt(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
