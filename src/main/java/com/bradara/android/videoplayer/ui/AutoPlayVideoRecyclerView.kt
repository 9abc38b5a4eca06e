package com.bradara.android.videoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * This class finds the first mostly visible AutoPlayable item among the visible rows (recursive search
 * through groups of views), keeps it as the active one and stops playback of the previously active item.
 */
class AutoPlayVideoRecyclerView constructor(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var activePlayable: AutoPlayable? = null

    override fun onScrolled(dx: Int, dy: Int) {
        val layoutManager = layoutManager as LinearLayoutManager
        val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePos = layoutManager.findLastVisibleItemPosition()
        var playable: AutoPlayable? = null
        // With no rows both positions are NO_POSITION, so the loop visits only -1, which finds no
        // view.
        if (firstVisiblePos <= lastVisiblePos) {
            for (pos in firstVisiblePos..lastVisiblePos) {
                val view = findPlayable(layoutManager.findViewByPosition(pos))
                if (view != null) {
                    playable = view as AutoPlayable?
                    break
                }
            }
        }
        // A still mostly visible active item stays active unless a different playable comes first
        // in the list.
        if (activePlayable != null && this.isMostlyVisible(activePlayable as View)) {
            if (playable != null && playable != activePlayable) {
                activePlayable?.stopPlayback()
                activePlayable = playable
                playable.startVideo()
            }
        } else if (playable != null) {
            activePlayable?.stopPlayback()
            activePlayable = playable
            playable.startVideo()
        } else {
            // Nothing playable is on screen, so the active item is stopped and forgotten.
            activePlayable?.stopPlayback()
            activePlayable = null
        }
    }

    /**
     * Depth first search: a mostly visible playable parent wins over its children, and earlier
     * children win over later ones.
     */
    private fun findPlayable(view: View?): View? {
        if (view is AutoPlayable && isMostlyVisible(view)) {
            return view
        }
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val pl = findPlayable(view.getChildAt(i))
                if (pl != null) {
                    return pl
                }
            }
        }
        return null
    }

    /**
     * @param view Item to check
     * @return true if about half of the view or more lies within this list
     */
    private fun isMostlyVisible(view: View): Boolean {
        var top = view.top
        var parent = (view.parent as? View)
        // Adds each parent's top to get the view's offset from this list; the walk stops at this
        // list or at the root.
        while (this != parent && parent != null) {
            top += parent.top
            val grandParent = parent.parent
            parent = if (grandParent is View) grandParent else null
        }
        // Only views placed inside this list can be measured against it
        if (this == parent) {
            val topInt: Int = top
            // For a 200 px view the cutoff is 200 / 1.9 ≈ 105.3 px, so top must exceed -105.3 and
            // more than 105.3 px must fit below top.
            return topInt > -(view.height / 1.9f) && (this.height - topInt) > view.height / 1.9f
        }
        return false
    }
}
