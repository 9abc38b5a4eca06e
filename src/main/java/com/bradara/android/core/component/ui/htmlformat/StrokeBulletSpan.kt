package com.bradara.android.core.component.ui.htmlformat

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * A bullet point span that is an outline instead of filled in.  Otherwise, basically identical
 * to a [android.text.style.BulletSpan] in functionality.
 */
class StrokeBulletSpan @JvmOverloads constructor(
        @Px private val gapWidth: Int,
        @Px private val bulletRadius: Int,
        @ColorInt private val color: Int,
        @Px private val borderWidth: Int? = null
) : LeadingMarginSpan {

    /** The computed path of the bullet.  Lazy initialized on the first hardware accelerated draw. */
    private var bulletPath: Path? = null

    /**
     * The margin holds the bullet's diameter plus the gap: radius 4 and gap 8 give 16 px.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return bulletRadius * 2 + gapWidth
    }

    override fun drawLeadingMargin(
            canvas: Canvas,
            paint: Paint,
            x: Int,
            dir: Int,
            top: Int,
            baseline: Int,
            bottom: Int,
            text: CharSequence,
            start: Int,
            end: Int,
            first: Boolean,
            layout: Layout?
    ) {
        // This is called for every line of the paragraph, so a bullet is drawn only on the line
        // where the span starts.
        if ((text as Spanned).getSpanStart(this) == start) {
            // Save the original color/style, then set our own
            val style = paint.style
            val originalColor = paint.color
            paint.color = color
            if (borderWidth != null) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = borderWidth.toFloat()
            } else {
                paint.style = Paint.Style.FILL
            }
            // If this bullet is part of a layout, then use that to position it vertically.  Otherwise, calculate
            // based on the top/bottom.
            val yPosition = layout?.let {
                // The centre sits one diameter above the baseline of the line holding start.
                it.getLineBaseline(it.getLineForOffset(start)) - bulletRadius * 2f
            } ?: (top + bottom) / 2f
            // dir is 1 or -1 by text direction, moving the centre one radius into the margin; 5 px
            // is a fixed extra offset.
            val xPosition = 5f + (dir * bulletRadius + x)
            if (canvas.isHardwareAccelerated) {
                // The path is built once around the origin and reused; translate positions it, so
                // a changed position never needs a new path.
                if (bulletPath == null) {
                    val path = Path()
                    path.addCircle(0f, 0f, bulletRadius.toFloat(), Path.Direction.CW)
                    bulletPath = path
                }
                canvas.save()
                canvas.translate(xPosition, yPosition)
                bulletPath?.let { canvas.drawPath(it, paint) }
                canvas.restore()
            } else {
                // In software mode the circle is drawn directly
                canvas.drawCircle(xPosition, yPosition, bulletRadius.toFloat(), paint)
            }
            // Restore the original paint
            paint.color = originalColor
            // The paint is shared with the text, so its color and style are put back after the
            // bullet is drawn.
            paint.style = style
        }
    }
}
