/*
 * Two helpers for bottom sheet dialogs. One stretches an existing dialog's sheet to the window
 * height once it is shown. The other builds a new dialog that snaps back to expanded whenever the
 * user starts dragging. Both work through the BottomSheetBehavior attached to the sheet layout.
 */
package com.melnevan.ncm.presentation.common

import android.app.Dialog
import android.util.DisplayMetrics
import android.widget.FrameLayout
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnevan.ncm.R

fun BottomSheetDialogFragment.showFullScreen(
    dialog: Dialog,
    isDraggable: Boolean = true,
) = dialog.apply {
    // The sheet view exists only once the dialog is shown, so sizing waits for the show listener;
    // setting it replaces any show listener set earlier on this dialog.
    setOnShowListener {
        val bottomSheetDialog = it as BottomSheetDialog
        val parentLayout =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behaviour = BottomSheetBehavior.from<View>(parentLayout!!)
        val layoutParams = parentLayout.layoutParams
        val displayMetrics = DisplayMetrics()
        // If the fragment has no activity, the metrics stay zeroed and the sheet height becomes 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val windowHeight = displayMetrics.heightPixels
        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        parentLayout.layoutParams = layoutParams
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        behaviour.isDraggable = isDraggable
    }
}

fun BottomSheetDialogFragment.banDragDialog(): BottomSheetDialog {
    // remove bottom sheet drag
    val dialog = BottomSheetDialog(context!!, theme)
    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    dialog.behavior.addBottomSheetCallback(object :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Forcing EXPANDED as soon as a drag starts cancels the drag, so the sheet cannot be
            // pulled down to dismiss it.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // do nothing
        }
    })
    return dialog
}
