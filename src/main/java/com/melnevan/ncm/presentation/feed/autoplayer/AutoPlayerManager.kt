/*
 * Decides which AutoPlayer in a RecyclerView plays. playMostVisible runs when scrolling settles,
 * when a row attaches (posted so it runs after layout) and when the view resumes; it measures each
 * row's player and plays the one with the tallest visible part. Switching to another player
 * releases the old one, and a detached row releases its own. ON_PAUSE only pauses current.
 * ON_DESTROY releases current, cancels the posted pass and forgets the RecyclerView, so any later
 * pass returns early.
 */
package com.melnevan.ncm.presentation.feed.autoplayer

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView

/**
 * Plays the AutoPlayer (the view with the given id inside a row) that shows the most of itself in
 * the attached RecyclerView while the fragment's view is resumed; the one before it is released.
 * Set the id, the controller flag and the RecyclerView, then call setup() from onViewCreated.
 */
class AutoPlayerManager(private val fragment: Fragment) {
    private var autoPlayerId = View.NO_ID
    private var useController = false
    private var recyclerView: RecyclerView? = null
    private var current: AutoPlayer? = null
    /**
     * A single Runnable instance lets removeCallbacks cancel a pending post, so a burst of
     * attaches leads to one pass.
     */
    private val playMostVisible = Runnable { playMostVisible() }

    fun setAutoPlayerId(id: Int) {
        autoPlayerId = id
    }

    fun setUseController(useController: Boolean) {
        this.useController = useController
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun setup() {
        // setup does nothing unless attachRecyclerView was called first.
        val recyclerView = recyclerView ?: return
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) playMostVisible()
            }
        })
        recyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Applied on every attach because rows are recycled and the flag lives on each
                // view.
                view.findViewById<AutoPlayer>(autoPlayerId)?.setUseController(useController)
                // Once the rows are laid out.
                recyclerView.removeCallbacks(playMostVisible)
                recyclerView.post(playMostVisible)
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val player = view.findViewById<AutoPlayer>(autoPlayerId) ?: return
                player.release()
                // current is cleared so it never refers to a row that has left the list.
                if (player === current) current = null
            }
        })
        fragment.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> playMostVisible()
                // Pausing keeps the player, so the ON_RESUME pass finds the same best row and
                // continues from the same position.
                Lifecycle.Event.ON_PAUSE -> current?.pause()
                Lifecycle.Event.ON_DESTROY -> {
                    recyclerView.removeCallbacks(playMostVisible)
                    current?.release()
                    current = null
                    // With the field null, any later scroll or attach pass returns at its first
                    // line.
                    this.recyclerView = null
                }
                else -> {}
            }
        })
    }

    private fun playMostVisible() {
        val recyclerView = recyclerView ?: return
        var best: AutoPlayer? = null
        // Starting at 0 means a player with no visible pixels is never chosen, and the strict
        // comparison keeps the earlier child on a tie.
        var bestHeight = 0
        val rect = Rect()
        for (i in 0 until recyclerView.childCount) {
            val player = recyclerView.getChildAt(i).findViewById<AutoPlayer>(autoPlayerId) ?: continue
            // getLocalVisibleRect is false when the player is fully clipped; for example, a 600 px
            // player with 200 px on screen scores 200.
            if (player.getLocalVisibleRect(rect) && rect.height() > bestHeight) {
                best = player
                bestHeight = rect.height()
            }
        }
        // When nothing is visible, best is null, so the old player is released and nothing plays.
        if (best !== current) {
            current?.release()
            current = best
        }
        // The choice is made in any state, but playback starts only while resumed, so a layout
        // pass behind a paused screen cannot start a video.
        if (fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            current?.play()
        }
    }
}
