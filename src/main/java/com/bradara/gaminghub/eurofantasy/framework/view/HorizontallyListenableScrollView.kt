/*
 * A horizontal scroll view that reports every scroll change, with the new and old offsets, to one
 * registered listener.
 */
package com.bradara.gaminghub.eurofantasy.framework.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * A [HorizontalScrollView] that tells its [ScrollListener] of every scroll, so other views can
 * follow it.
 */
class HorizontallyListenableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    fun interface ScrollListener {
        fun onScrollChanged(scrollView: HorizontallyListenableScrollView, x: Int, y: Int, oldX: Int, oldY: Int)
    }

    private var scrollListener: ScrollListener? = null

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    fun setOnScrollListener(listener: ScrollListener?) {
        scrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The superclass handles the change first. The listener then also receives this view.
        scrollListener?.onScrollChanged(this, l, t, oldl, oldt)
    }
}
