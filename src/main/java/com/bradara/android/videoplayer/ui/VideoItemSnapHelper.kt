/*
 * Extends LinearSnapHelper to keep track of which ContinuousPlayerItemView is currently snapped.
 * The listener is told whenever that view changes.
 */
package com.bradara.android.videoplayer.ui

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

internal class VideoItemSnapHelper : LinearSnapHelper() {

    var snappedView: ContinuousPlayerItemView? = null
    var listener: Callback? = null
    interface Callback {

        fun onSnappedViewChanged(newView: ContinuousPlayerItemView, previousView: ContinuousPlayerItemView?)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        val snappedView = super.findSnapView(layoutManager)
        updateSnappedView(snappedView)
        return snappedView
    }

    /**
     * Ignores null and any view that is not a ContinuousPlayerItemView. The snapped view is
     * recorded even when no listener is set, so the next change reports the correct previous view.
     */
    internal fun updateSnappedView(snappedView: View?) {
        if (snappedView is ContinuousPlayerItemView) {
            val previousView = this.snappedView
            if (listener != null && snappedView != previousView) {
                listener?.onSnappedViewChanged(snappedView, previousView)
            }
            this.snappedView = snappedView
        }
    }

}
