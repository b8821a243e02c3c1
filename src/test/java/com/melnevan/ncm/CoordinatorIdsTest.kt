/*
 * A BottomSheetDialog themed with Theme_NCM and given plain content must yield a behavior. That
 * requires its sheet container to inflate under this theme.
 */
package com.melnevan.ncm

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoordinatorIdsTest {
    @Test
    fun bottomSheetGetsItsBehavior() {
        val ctx = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_NCM)
        val d = BottomSheetDialog(ctx)
        d.setContentView(View(ctx))
        assertNotNull(d.behavior)
    }
}
