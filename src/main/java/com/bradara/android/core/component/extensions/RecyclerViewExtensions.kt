package com.bradara.android.core.component.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Whether the list shows its first item from its top (or has no items).
 */
val RecyclerView.isAtTopMostPosition: Boolean
    get() = !canScrollVertically(-1)

/**
 * Scrolls smoothly to position; when it is more than threshold items away, first jumps to threshold items before it,
 * so a long way is not scrolled item by item.
 */
fun RecyclerView.betterSmoothScrollToPosition(position: Int, threshold: Int) {
    val first = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
    if (first != RecyclerView.NO_POSITION && first - position > threshold) {
        scrollToPosition(position + threshold)
    } else if (first != RecyclerView.NO_POSITION && position - first > threshold) {
        scrollToPosition(position - threshold)
    }
    smoothScrollToPosition(position)
}
