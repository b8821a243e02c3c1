package com.melnevan.ncm.presentation.feed.autoplayer.interfaces

/**
 * Told which row's volume button was tapped.
 */
interface MuteListener {
    fun onMute(position: Int)
}
