/*
 * Asks for the given permissions through RxPermissions and calls onGranted only when the single
 * combined result reports every permission granted; a denial does nothing.
 */
package com.melnevan.ncm.presentation.feed.videorecorder

import android.app.Activity
import android.content.DialogInterface
import android.view.KeyEvent
import com.tbruyelle.rxpermissions2.RxPermissions

fun Activity.rxRequestPermissions(
    permissions: Array<String>,
    describe: String,
    onGranted: () -> Unit
) {
    val listener = DialogInterface.OnKeyListener { _, i, event ->
        i == KeyEvent.KEYCODE_BACK && event.repeatCount == 0
    }
    RxPermissions(this).request(*permissions).subscribe { granted ->
        if (granted) {
            onGranted()
        }
    }
}
