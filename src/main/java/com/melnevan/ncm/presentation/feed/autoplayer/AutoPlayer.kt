/*
 * Wraps a PlayerView with its on-screen controls off, filling this FrameLayout, and builds the
 * ExoPlayer only on the first play(). That player loops its one media item and fades the view in
 * over animationTime. setUrl and setMute only store their value while no player exists, and play()
 * applies the stored URL and volume to the new player. pause() keeps the player and its position,
 * while release() and detaching from the window drop it, so the next play() builds a fresh one.
 */
package com.melnevan.ncm.presentation.feed.autoplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

/**
 * A feed row's video. It holds an ExoPlayer only while AutoPlayerManager plays it (play), so
 * only the row in view keeps decoders; release frees it again. The mute state outlives the player.
 */
class AutoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val playerView = PlayerView(context)
    private var player: ExoPlayer? = null
    private var url: String? = null
    private var animationTime = 0L
    private var muted = false

    init {
        playerView.useController = false
        addView(playerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setUrl(url: String) {
        // Setting the same URL again is ignored, so rebinding a row does not reload a video that
        // is already playing.
        if (url == this.url) return
        this.url = url
        // Without a player the URL is only stored, and play() loads it later.
        player?.let {
            it.setMediaItem(MediaItem.fromUri(url))
            it.prepare()
        }
    }

    /**
     * How long, in milliseconds, the video fades in when it starts playing.
     */
    fun setAnimationTime(time: Long) {
        animationTime = time
    }

    fun setMute(mute: Boolean) {
        muted = mute
        // Stored as well as applied, because play() sets the volume again on each player it
        // builds.
        player?.volume = if (mute) 0f else 1f
    }

    fun isMute(): Boolean = muted

    fun setUseController(useController: Boolean) {
        playerView.useController = useController
    }

    /**
     * Reports the requested state, so it is true even while the player is still buffering.
     */
    fun isPlaying(): Boolean = player?.playWhenReady == true

    fun play() {
        // Without a URL nothing plays and no player is built.
        val url = url ?: return
        // A new player is built only when none exists; a paused one just resumes from its
        // position.
        val player = player ?: ExoPlayer.Builder(context).build().also {
            it.repeatMode = Player.REPEAT_MODE_ONE
            it.volume = if (muted) 0f else 1f
            it.setMediaItem(MediaItem.fromUri(url))
            it.prepare()
            player = it
            playerView.player = it
            // The view starts transparent and fades in; with the default animationTime of 0 it
            // appears at once.
            playerView.alpha = 0f
            playerView.animate().alpha(1f).setDuration(animationTime)
        }
        player.playWhenReady = true
    }

    fun pause() {
        player?.playWhenReady = false
    }

    fun release() {
        // The view is detached first so it no longer points at a player that is being released.
        playerView.player = null
        player?.release()
        player = null
    }

    override fun onDetachedFromWindow() {
        // A recycled or removed row frees its decoder even if the manager never released it.
        release()
        super.onDetachedFromWindow()
    }
}
