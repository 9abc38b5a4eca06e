/*
 * Each overload adds a full-width, getPx(20)-tall view, using the toolbar shadow drawable and
 * starting fully transparent, to root, and constrains its top to the scroll view's top. Its alpha
 * rises linearly with scroll position over the first 50 units and stays at 1 beyond that. The
 * RecyclerView version keeps its own running total because it only receives deltas; the other two
 * read scrollY directly.
 */
package com.bradara.gaminghub.uclfantasy.framework.utilities

import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.uclfantasy.R
import com.bradara.gaminghub.uclfantasy.framework.Logger
import com.bradara.gaminghub.uclfantasy.framework.ui.common.getPx

/**
 * Computes (f - original.first) * scale; for example, f = 25 mapped from 0..50 to 0..1 gives 25 *
 * (1 / 50) = 0.5.
 */
fun convert(f: Float, original: Pair<Float, Float>, target: Pair<Float, Float>): Float {
    val scale = (target.second - target.first) / (original.second - original.first)
    return (f - original.first) * scale
}

const val TAG = "Fantasy"

fun addToolbarShadow(root: ConstraintLayout, scrollView: RecyclerView) {

    val back = View(root.context)
    back.id = ViewCompat.generateViewId()
    back.setBackgroundResource(R.drawable.uclfantasy_toolbar_shadow)
    back.layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        getPx(20)
    )
    back.alpha = 0f

    // Captured by the listener below, so each call keeps its own running total, starting at 0.
    var verticalScroll = 0
    scrollView.j(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Summing the deltas gives the distance from the top; after dy values of 10 and 15 the
            // total is 25 and alpha is 0.5.
            verticalScroll += dy
            val alpha = if (verticalScroll > 50) 1f else convert(
                verticalScroll.toFloat(),
                0f to 50f,
                0f to 1f
            )
            back.alpha = alpha
            Logger.i(" onScrolled: ${verticalScroll}")
        }
    })

    root.addView(back)
    ConstraintSet().apply {
        f(root)
        // Only the top edge is constrained, so the shadow sits over the top of the scroll view.
        connect(back.id, ConstraintSet.TOP, scrollView.id, ConstraintSet.TOP)
        c(root)
    }
}
fun addToolbarShadow(root: ConstraintLayout, scrollView: NestedScrollView) {

    val shadowView = View(root.context)
    shadowView.id = ViewCompat.generateViewId()
    shadowView.setBackgroundResource(R.drawable.uclfantasy_toolbar_shadow)
    shadowView.layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        getPx(20)
    )
    shadowView.alpha = 0f

    // NestedScrollView reports the absolute scrollY, so no running total is needed here.
    scrollView.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
        val alpha = if (scrollY > 50) 1f else convert(
            scrollY.toFloat(),
            0f to 50f,
            0f to 1f
        )
        shadowView.alpha = alpha
    }

    root.addView(shadowView)
    ConstraintSet().apply {
        f(root)
        connect(shadowView.id, ConstraintSet.TOP, scrollView.id, ConstraintSet.TOP)
        c(root)
    }
}
fun addToolbarShadow(root: ConstraintLayout, scrollView: ScrollView) {

    val back = View(root.context)
    back.id = ViewCompat.generateViewId()
    back.setBackgroundResource(R.drawable.uclfantasy_toolbar_shadow)
    back.layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        getPx(20)
    )
    back.alpha = 0f

    // Same mapping as above: scrollY 0 gives alpha 0, 25 gives 0.5, and anything over 50 gives 1.
    scrollView.setOnScrollChangeListener { _,  scrollX, scrollY, oldScrollX, oldScrollY ->
        val alpha = if (scrollY > 50) 1f else convert(
            scrollY.toFloat(),
            0f to 50f,
            0f to 1f
        )
        back.alpha = alpha
    }

    root.addView(back)
    ConstraintSet().apply {
        f(root)
        connect(back.id, ConstraintSet.TOP, scrollView.id, ConstraintSet.TOP)
        c(root)
    }
}
