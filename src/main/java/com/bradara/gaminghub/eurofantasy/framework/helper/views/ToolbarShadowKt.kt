/*
 * Adds a thin shadow view to a ConstraintLayout that fades in as a scrolling child moves down.
 * Each overload creates the view fully transparent and attaches a scroll listener. The listener
 * maps a vertical offset of 0 to 50 onto an alpha of 0 to 1 through convert, and offsets above 50
 * keep the shadow fully opaque. The view is then added and its top is constrained to the
 * scroller's top with a ConstraintSet, which refers to the scroller by its id, so the scroller
 * needs one in this layout.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.views

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.px

const val TAG = "Fantasy"

fun ConstraintLayout.addToolbarShadow(scrollView: RecyclerView) {
    val shadowView = View(context).apply {
        // A generated id lets the ConstraintSet refer to the new view.
        id = ViewCompat.generateViewId()
        setBackgroundResource(R.drawable.eurofantasy_toolbar_shadow)
        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, 20.px)
        alpha = 0F
    }
    // RecyclerView reports only per-event deltas, so the offset is a running sum of each dy, kept
    // across callbacks by the listener closure.
    var scrollY: Int
    scrollY=0
    scrollView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollY += dy

            // For example, a running offset of 25 gives (1 - 0) / (50 - 0) * (25 - 0) = 0.5 alpha,
            // and 60 gives 1.
            val alpha = if (scrollY > 50) 1F else convert(
                value = scrollY.toFloat(),
                original = Pair(0F, 50F),
                target = Pair(0F, 1F)
            )
            shadowView.alpha = alpha
            Logger.i(" onScrolled: " + scrollY)
        }
    })

    // The view is added before the ConstraintSet clones the layout, so the clone already contains
    // it when the top-to-top connection is applied.
    addView(shadowView)

    ConstraintSet().apply {
        clone(this@addToolbarShadow)
        connect(shadowView.id, ConstraintSet.TOP, scrollView.id, ConstraintSet.TOP)
        applyTo(this@addToolbarShadow)
    }
}
fun ConstraintLayout.addToolbarShadow(scrollView: NestedScrollView) {
    val shadowView = View(context).apply {
        id = ViewCompat.generateViewId()
        setBackgroundResource(R.drawable.eurofantasy_toolbar_shadow)
        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, 20.px)
        alpha = 0F
    }

    // Here scrollY is the absolute offset the listener supplies, so no running sum is kept.
    scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
        val alpha = if (scrollY > 50) 1F else convert(
            value = scrollY.toFloat(),
            original = Pair(0F, 50F),
            target = Pair(0F, 1F)
        )
        shadowView.alpha = alpha
    })
    addView(shadowView)

    ConstraintSet().apply {
        clone(this@addToolbarShadow)
        connect(shadowView.id, ConstraintSet.TOP, scrollView.id, ConstraintSet.TOP)
        applyTo(this@addToolbarShadow)
    }
}

fun ConstraintLayout.addToolbarShadow(scrollView: ScrollView) {
    val shadowView = View(context).apply {
        id = ViewCompat.generateViewId()
        setBackgroundResource(R.drawable.eurofantasy_toolbar_shadow)
        layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT, 20.px)
        alpha = 0F
    }

    // This uses the same 0 to 50 mapping as the other overloads, driven by the ScrollView's
    // absolute vertical offset.
    scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
        val alpha = if (scrollY > 50) 1F else convert(
            value = scrollY.toFloat(),
            original = Pair(0F, 50F),
            target = Pair(0F, 1F)
        )
        shadowView.alpha = alpha
    })
    addView(shadowView)

    ConstraintSet().apply {
        clone(this@addToolbarShadow)
        connect(shadowView.id, ConstraintSet.TOP, scrollView.id, ConstraintSet.TOP)
        applyTo(this@addToolbarShadow)
    }
}
// Scales the offset of value from original.first by the ratio of the target span to the original span
fun convert(value: Float, original: Pair<Float, Float>, target: Pair<Float, Float>) =
    ((target.second - target.first) / (original.second - original.first)) * (value - original.first)
