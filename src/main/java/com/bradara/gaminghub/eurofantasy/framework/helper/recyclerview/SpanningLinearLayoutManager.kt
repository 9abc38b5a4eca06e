/*
 * A LinearLayoutManager that sizes every child so that a set number of items exactly fills the
 * padded width or height along its orientation. It also scrolls smoothly at a configurable
 * per-inch duration. Sizing is applied through spanLayoutSize whenever layout params are
 * generated. checkLayoutParams accepts every existing params object, so params that are already of
 * the RecyclerView type are kept without being resized again.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class SpanningLinearLayoutManager : LinearLayoutManager {

    /**
     * -1 means all items share the space; the attribute-based constructor keeps this value and the
     * defaults below.
     */
    private var itemCountToFlex = -1
    /**
     * Milliseconds to scroll one inch in smoothScrollToPosition; a higher value gives a slower
     * scroll.
     */
    private var autoScrollDuration = 25f
    private var shouldStretch = true

    private fun spanLayoutSize(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {

        // A value of -1 means all items. When stretching, the count is capped at itemCount for
        // this call only, so the field keeps its configured value.
        val flexCount = when {
            // Example: width 1080 with no padding and itemCountToFlex 4 gives each child 270. With
            // only 3 items and shouldStretch true, the count becomes 3 and each child is 360.
            // Without stretching, each child stays at 270 and the space is not filled.
            itemCountToFlex == -1 -> itemCount
            shouldStretch && itemCountToFlex > itemCount -> itemCount
            else -> itemCountToFlex
        }
        when {
            orientation == RecyclerView.HORIZONTAL -> layoutParams.width =
                (horizontalSpace / flexCount.toDouble()).roundToInt()
            orientation == RecyclerView.VERTICAL -> layoutParams.height =
                (verticalSpace / flexCount.toDouble()).roundToInt()
        }
        return layoutParams
    }

    private val horizontalSpace: Int
        get() = width - paddingRight - paddingLeft

    private val verticalSpace: Int
        get() = height - paddingBottom - paddingTop

    constructor(
        context: Context?,
        itemCountToFlex: Int,
        autoScrollDuration: Float = 300f,
        shouldStretch: Boolean = true
    ) : super(context) {
        this.itemCountToFlex = itemCountToFlex
        this.autoScrollDuration = autoScrollDuration
        this.shouldStretch = shouldStretch
    }

    /**
     * @param orientation The RecyclerView's scroll orientation. It can be HORIZONTAL or VERTICAL.
     * @param reverseLayout Whether to set the reverseLayout
     */
    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean,
        itemCountToFlex: Int = -1,
        autoScrollDuration: Float = 300f,
        shouldStretch: Boolean = true
    ) : super(context, orientation, reverseLayout) {
        this.itemCountToFlex = itemCountToFlex
        this.autoScrollDuration = autoScrollDuration
        this.shouldStretch = shouldStretch
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)


    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return spanLayoutSize(super.generateDefaultLayoutParams())
    }

    /**
     * Params inflated from XML attributes are resized too, replacing any width or height given in
     * the layout file along the orientation.
     */
    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return spanLayoutSize(RecyclerView.LayoutParams(c, attrs))
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return spanLayoutSize(super.generateLayoutParams(lp))
    }

    /**
     * Returning true means RecyclerView never asks for existing params to be replaced, so
     * spanLayoutSize runs only when params are generated.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return true
    }

    override fun smoothScrollToPosition(
        view: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(view?.context) {
                private val SPEED = autoScrollDuration

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // LinearSmoothScroller expects milliseconds per pixel, and dividing the
                    // per-inch time by densityDpi converts it. For example, 300 on a 480 dpi
                    // screen gives 0.625 ms per pixel, so 1000 pixels take about 625 ms.
                    return SPEED / displayMetrics.densityDpi
                }
            }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
