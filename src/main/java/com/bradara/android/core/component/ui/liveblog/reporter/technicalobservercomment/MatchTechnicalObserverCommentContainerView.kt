/*
 * Live-blog item that shows a technical observer's comment as a header above a commentary block.
 * Each constructor inflates the generated binding into this view and sets the width to fill the
 * parent and the height to wrap its content. bind() passes the view model's header and text parts
 * to the matching child views, and unbind() releases the header child.
 */
package com.bradara.android.core.component.ui.liveblog.reporter.technicalobservercomment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradara.android.core.component.ui.databinding.MatchTechnicalObserverCommentContainerViewBinding

class MatchTechnicalObserverCommentContainerView : ConstraintLayout {

    private val binding: MatchTechnicalObserverCommentContainerViewBinding

    constructor(context: Context) : super(context) {
        binding = MatchTechnicalObserverCommentContainerViewBinding.inflate(LayoutInflater.from(context), this)
        // The same inflate and layout-params steps appear in all three constructors. Any change
        // here has to be made in each of them.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = MatchTechnicalObserverCommentContainerViewBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    constructor(context: Context, attrs: AttributeSet?, attributeSetId: Int) : super(context, attrs, attributeSetId) {
        binding = MatchTechnicalObserverCommentContainerViewBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Each call to bind reads header() and text() again, so a new item replaces what both children
     * showed.
     */
    fun bind(item: MatchTechnicalObserverCommentViewModel) {
        binding.header.bind(item.header())
        binding.commentary.bind(item.text())
    }

    /**
     * Only the header has an unbind step here; the commentary child receives no call.
     */
    fun unbind() {
        binding.header.unbind()
    }
}
