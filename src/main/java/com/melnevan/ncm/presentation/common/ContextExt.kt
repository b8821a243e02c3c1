/*
 * UI helpers callable from a Context, Fragment or Activity: a long toast, two dialogs with a
 * single OK button that differ only in whether a title is set, and keyboard hiding. The Fragment
 * and Activity versions of hideKeyboard both end in the Context version, which needs a view's
 * window token.
 */
package com.melnevan.ncm.presentation.common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.melnevan.ncm.R

fun Context.showToast(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()

fun showGenericAlertDialog(context: Context, message: String) {
    AlertDialog.Builder(context).run {
        setMessage(message)
        setPositiveButton(R.string.button_text_ok.let(context::getString)) { dialog, _ ->
            dialog.dismiss()
        }
        show()
    }
}

fun showGenericAlertDialog(context: Context, title: String, content: String) {
    AlertDialog.Builder(context).run {
        setTitle(title)
        setMessage(content)
        setPositiveButton(R.string.button_text_ok.let(context::getString)) { dialog, _ ->
            dialog.dismiss()
        }
        show()
    }
}

fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun Activity.hideKeyboard() {
    // With no focused view a new, unattached View is passed, and its window token is null.
    hideKeyboard(currentFocus ?: View(this))
}
