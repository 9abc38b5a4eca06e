/*
 * Inflates the summary layout into this LinearLayout, exposes the views through a binding, and
 * lays them out vertically at full parent width with wrapped height.
 */
package com.bradara.android.core.component.ui.liveblog.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.databinding.LiveblogSummaryViewBinding

/**
 * Custom view that shows a liveblog summary.
 */
class LiveblogSummaryView(
    context: Context
) : LinearLayout(context) {

    val binding: LiveblogSummaryViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.liveblog_summary_view, this)

        // Binding comes after inflate because it reads views that are already attached to this
        // layout.
        binding = LiveblogSummaryViewBinding.bind(this)

        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The inflated children stack top to bottom.
        orientation = LinearLayout.VERTICAL
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
