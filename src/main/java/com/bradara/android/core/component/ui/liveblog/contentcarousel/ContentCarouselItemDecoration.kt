package com.bradara.android.core.component.ui.liveblog.contentcarousel

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.component.ui.R

/**
 * Spaces the carousel's cards: a gap before every card but the first, and the same gap after the last.
 */
class ContentCarouselItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.content_carousel_card_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) 0 else spacing
        outRect.right = if (position == (parent.adapter?.itemCount ?: 0) - 1) spacing else 0
    }
}
