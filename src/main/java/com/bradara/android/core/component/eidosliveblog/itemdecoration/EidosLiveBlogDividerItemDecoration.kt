/*
 * Draws a thin divider over the bottom edge of live blog rows after they are drawn. For each
 * visible child, getAdjacentItems yields its model and the next one, and a divider appears only
 * when the child is a bold or regular match event followed by a regular event or by a bold event
 * that is neither highlighted nor pinned. The last row gets none, because the helper returns null
 * there.
 */
package com.bradara.android.core.component.eidosliveblog.itemdecoration

import com.bradara.android.core.R
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape
import android.util.TypedValue
import androidx.compose.ui.graphics.toArgb
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.component.eidosliveblog.adapter.EidosLiveBlogAdapter
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.MatchEventBoldViewModel
import com.bradara.android.core.component.ui.liveblog.matchevent.regular.MatchEventRegularViewModel
import kotlin.math.roundToInt

class EidosLiveBlogDividerItemDecoration(
  context: Context,
  adapter: EidosLiveBlogAdapter
) : EidosLiveBlogItemDecoration(adapter) {

  /**
   * The shape ignores its bounds width and strokes from the thumbnail-width inset to the full
   * screen width, in the competition theme's divider colour.
   */
  private val divider = ShapeDrawable(object : Shape() {

    private val startX = context.resources.getDimension(R.dimen.competition_card_thumbnail_width)
    private val endX = context.resources.displayMetrics.widthPixels.toFloat()
    private val strokeWidth = TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      1F,
      context.resources.displayMetrics
    )
    private val color = adapter.competitionTheme.theme.colors.neutral.divider.toArgb()
    private val halfStroke = strokeWidth / 2

    override fun draw(canvas: Canvas, paint: Paint) {
      paint.strokeWidth = strokeWidth
      paint.color = color
      // Drawing at -halfStroke keeps the whole stroke above the origin: at 3px per dp the 3px line
      // covers y from -3 to 0, so it sits inside the row's bottom edge.
      canvas.drawLine(startX, -halfStroke, endX, -halfStroke, paint)
    }
  })

  private val dividerBounds = Rect()

  override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    super.onDrawOver(canvas, parent, state)
    canvas.save()
    val childCount = parent.childCount
    val left: Int
    val right: Int
    // With clipToPadding set, dividers are clipped to the padded area, just as the children are.
    if (parent.clipToPadding) {
      left = parent.paddingLeft
      right = parent.width - parent.paddingRight
      canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
    } else {
      left = 0
      right = parent.width
    }

    repeat(childCount) {
      val child = parent.getChildAt(it)
      val items = getAdjacentItems(child, parent)
      val shouldRenderDivider = with(items?.first) {
        (this is MatchEventBoldViewModel || this is MatchEventRegularViewModel) && with(items?.second) {
          when (this) {
            is MatchEventBoldViewModel -> !isHighlighted() && !isPinned()
            is MatchEventRegularViewModel -> true
            else -> false
          }
        }
      }
      if (shouldRenderDivider) {
        parent.getDecoratedBoundsWithMargins(child, dividerBounds)
        // Adding translationY keeps the divider attached to rows that are moving during item
        // animations.
        val bottom = dividerBounds.bottom + child.translationY.roundToInt()
        // No intrinsic height is set on the ShapeDrawable, so top equals bottom and the shape is
        // positioned by that edge alone.
        val top = bottom - divider.intrinsicHeight
        divider.setBounds(left, top, right, bottom)
        divider.draw(canvas)
      }
    }
    canvas.restore()
  }
}
