package com.bradara.gaminghub.eurofantasy.framework.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Tells [onPageChange] the position of the item that [snapHelper] snapped to, once each time a
 * scroll comes to rest on another item.
 */
abstract class OnPageChangeListener(private val snapHelper: SnapHelper) : RecyclerView.OnScrollListener() {

    private var lastPosition = RecyclerView.NO_POSITION

    abstract fun onPageChange(recyclerView: RecyclerView, position: Int)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != RecyclerView.NO_POSITION && position != lastPosition) {
            lastPosition = position
            onPageChange(recyclerView, position)
        }
    }
}
