/*
 * Sets a bottom offset of the space_16 dimension below a live blog row depending on what follows
 * it, and zero otherwise. After a reporter comment or any non-event post, spacing is added unless
 * the next item is a highlighted bold event. After a regular event or a non-highlighted bold
 * event, spacing is added only when the next item is not a match event; a highlighted bold event
 * never gets it.
 */
package com.bradara.android.core.component.eidosliveblog.itemdecoration

import com.bradara.android.core.R
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.component.eidosliveblog.adapter.EidosLiveBlogAdapter
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.MatchEventBoldViewModel
import com.bradara.android.core.component.ui.liveblog.matchevent.regular.MatchEventRegularViewModel
import com.bradara.android.core.component.ui.liveblog.reporter.comment.MatchReporterCommentViewModel

class EidosLiveBlogSpacingItemDecoration(
  context: Context,
  adapter: EidosLiveBlogAdapter
) : EidosLiveBlogItemDecoration(adapter) {

  private val spacing = context.resources.getDimensionPixelSize(R.dimen.space_16)

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val items = getAdjacentItems(view, parent)
    val addSpacing = with(items?.first) {
      val first = this
      with(items?.second) {
        val second = this
        // A model is missing for the last row, for a position outside the adapter's list, or for a
        // detached view whose adapter position is -1, and then no spacing is added.
        if (first != null && second != null) {
          // For example, a comment followed by a regular event gets spacing, while a regular event
          // followed by another regular or bold event gets none.
          when (first) {
            is MatchReporterCommentViewModel ->
              second is MatchReporterCommentViewModel ||
                second is MatchEventRegularViewModel ||
                (second !is MatchEventBoldViewModel || !second.isHighlighted())
            is MatchEventRegularViewModel ->
              second is MatchReporterCommentViewModel ||
                (second !is MatchEventRegularViewModel && second !is MatchEventBoldViewModel)
            is MatchEventBoldViewModel ->
              !first.isHighlighted() &&
                (second is MatchReporterCommentViewModel ||
                  (second !is MatchEventRegularViewModel &&
                    second !is MatchEventBoldViewModel))
            else ->
              second is MatchReporterCommentViewModel ||
                second is MatchEventRegularViewModel ||
                (second !is MatchEventBoldViewModel || !second.isHighlighted())
          }
        } else {
          false
        }
      }
    }

    outRect.run {
      left = 0
      top = 0
      right = 0
      bottom = if (addSpacing) spacing else 0
    }
  }
}
