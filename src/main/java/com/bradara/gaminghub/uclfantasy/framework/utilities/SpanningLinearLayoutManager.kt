package com.bradara.gaminghub.uclfantasy.framework.utilities

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Sizes each child to an equal share of the padded width (horizontal) or height (vertical).
 */
class SpanningLinearLayoutManager : LinearLayoutManager {

    private var itemCountToFlex: Int
    private var autoScrollDuration: Float

    constructor(
        context: Context?,
        orientation: Int,
        reverseLayout: Boolean,
        itemCountToFlex: Int = -1,
        autoScrollDuration: Float = 300f,
    ) : super(context, orientation, reverseLayout) {
        this.itemCountToFlex = itemCountToFlex
        this.autoScrollDuration = autoScrollDuration
    }


    constructor(
        context: Context?,
        itemCountToFlex: Int,
        autoScrollDuration: Float = 300f,
    ) : super(context) {
        this.itemCountToFlex = itemCountToFlex
        this.autoScrollDuration = autoScrollDuration
    }


    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.itemCountToFlex = -1
        // Views built from XML get 25 here rather than the 300 default of the other constructors.
        this.autoScrollDuration = 25f
    }

    private val horizontalSpace: Int
        get() = width - paddingRight - paddingLeft

    private val verticalSpace: Int
        get() = height - paddingBottom - paddingTop

    private fun spanLayoutSize(
        layoutParams: RecyclerView.LayoutParams
    ): RecyclerView.LayoutParams {
        // -1 means share the space among all items. The count is capped at itemCount for this
        // call only, so the field keeps its configured value.
        val flexCount = when {
            itemCountToFlex == -1 -> itemCount
            itemCountToFlex > itemCount -> itemCount
            else -> itemCountToFlex
        }
        if (orientation == HORIZONTAL) {
            // Example: 1080 px wide with 24 px padding on each side and 3 items gives 1032 / 3 =
            // 344 px per item. Uneven shares are rounded, so 1000 / 3 gives 333.
            layoutParams.width = (horizontalSpace / flexCount.toDouble()).roundToInt()
        } else if (orientation == VERTICAL) {
            layoutParams.height = (verticalSpace / flexCount.toDouble()).roundToInt()
        }
        return layoutParams
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        spanLayoutSize(super.generateDefaultLayoutParams())


    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        spanLayoutSize(super.generateLayoutParams(lp))


    /**
     * @param position The position of the item to scroll to.
     * @param view The view that is requesting the scroll (needed to ensure the right context is
     * provided).
     * @param state The [RecyclerView.State] object used to perform minor state-based
     * modifications to the scroller (See: target scroll position).
     */
    override fun smoothScrollToPosition(view: RecyclerView?, state: RecyclerView.State?, position: Int) {
        val scroller: LinearSmoothScroller = object : LinearSmoothScroller(view?.context) {

            // LinearSmoothScroller treats this as milliseconds per pixel, so a larger value
            // scrolls slower. For example, 300 at 420 dpi is about 0.71 ms per pixel.
            private val speed = autoScrollDuration
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return speed / displayMetrics.densityDpi
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams =
        spanLayoutSize(RecyclerView.LayoutParams(c, attrs))

    /**
     * Because any params are accepted, RecyclerView keeps each child's existing params.
     */
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        return true
    }

}
