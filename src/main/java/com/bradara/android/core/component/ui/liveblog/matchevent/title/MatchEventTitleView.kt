/*
 * Hosts the match title layout in a ConstraintLayout and lets callers re-anchor its children
 * horizontally at runtime. applyConstraints rewrites a child's start and end anchors and margins
 * in place, then asks for a new layout pass. An optional image loader can be attached for callers
 * to use.
 */
package com.bradara.android.core.component.ui.liveblog.matchevent.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.android.core.component.ui.databinding.MatchEventTitleViewBinding
import com.bradara.android.core.component.ui.imageloader.ImageLoader

/**
 * Common component to show a match title.
 */
class MatchEventTitleView(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * The two-argument inflate attaches the inflated views directly to this layout.
     */
    val binding = MatchEventTitleViewBinding.inflate(LayoutInflater.from(context), this)

    var imageLoader: ImageLoader? = null

    init {
        // Sets default params that fill the parent's width and wrap the content's height; a parent
        // that adds this view with its own params replaces them.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    // Re-anchors a child horizontally: a null target leaves that side unset and the end-to-end constraint is always cleared.
    fun applyConstraints(
        view: View,
        @IdRes startToStartTarget: Int? = null,
        @IdRes startToEndTarget: Int? = null,
        @IdRes endToStartTarget: Int? = null,
        marginStart: Int = 0,
        marginEnd: Int = 0
    ) {
        // The cast throws ClassCastException unless the view already holds ConstraintLayout
        // params, so only direct children of a ConstraintLayout can be passed.
        with(view.layoutParams as ConstraintLayout.LayoutParams) {
            startToStart = startToStartTarget ?: ConstraintLayout.LayoutParams.UNSET
            startToEnd = startToEndTarget ?: ConstraintLayout.LayoutParams.UNSET
            endToStart = endToStartTarget ?: ConstraintLayout.LayoutParams.UNSET
            endToEnd = ConstraintLayout.LayoutParams.UNSET

            this.marginStart = marginStart
            this.marginEnd = marginEnd
        }

        // Changing the params object in place does not re-measure anything, so requestLayout is
        // what applies the new anchors.
        view.requestLayout()
    }
}
