/*
 * Smoothly scrolls a RecyclerView to a position only if that position is within the adapter's item
 * count. With no adapter the count is zero, so nothing scrolls. Any exception from the scroll is
 * printed instead of thrown.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.safeSmoothScrollToPosition(position: Int) {
    if (position >= 0 &&
        position < (adapter?.itemCount ?: 0)
    ) {
        try {
            smoothScrollToPosition(position)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
