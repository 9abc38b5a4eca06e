/*
 * Passes position to s0 only when it lies in 0 until the adapter's item count; a null adapter
 * allows no scroll.
 */
package com.bradara.gaminghub.uclfantasy.framework.utilities

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.safeSmoothScrollToPosition(position: Int) {
    if (position >= 0) {
        try {
            if (position < adapter?.itemCount ?: 0) {
                s0(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
