package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import android.view.View
import androidx.core.view.doOnNextLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Brings the item at [position] into the layout and scrolls the list so that
 * the item ends up on the snap point of [snapHelper].
 */
fun RecyclerView.snapToPosition(snapHelper: SnapHelper, position: Int) {
    val layoutManager = layoutManager ?: return
    // An item off screen has no view: jump there, look again after that layout, and stop if still absent.
    val view = layoutManager.findViewByPosition(position)
        ?: run {
            layoutManager.scrollToPosition(position)
            doOnNextLayout { if (layoutManager.findViewByPosition(position) != null) snapToPosition(snapHelper, position) }
            return
        }
    val distances = snapHelper.calculateDistanceToFinalSnap(layoutManager, view) ?: return
    val x = distances[0]
    val y = distances[1]
    // Zero distance means already snapped.
    if (x != 0 || y != 0) smoothScrollBy(x, y)
}
