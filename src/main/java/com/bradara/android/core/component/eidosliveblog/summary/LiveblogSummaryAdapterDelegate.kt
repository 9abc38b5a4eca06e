/*
 * Supplies the list item for liveblog summaries in a RecyclerView built on AdapterDelegates:
 * isForViewType claims a wrapper by its data's type, onCreateViewHolder makes a fresh
 * LiveblogSummaryView for each holder, and onBindViewHolder styles and fills it. Every bound
 * summary takes its colours from the single Theme passed at construction.
 */
package com.bradara.android.core.component.eidosliveblog.summary

import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.component.ui.liveblog.summary.LiveblogSummaryView
import com.bradara.android.core.component.ui.liveblog.summary.LiveblogSummaryViewModel
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.android.core.component.ui.extensions.compactModernStyleHtml

class LiveblogSummaryAdapterDelegate(
    val theme: Theme,
) : AbsListItemAdapterDelegate<PostWrapperViewModel<LiveblogSummaryViewModel>, PostWrapperViewModel<*>, LiveblogSummaryViewHolder>() {

    /**
     * Routing depends on the wrapped data's runtime type, not on the wrapper.
     */
    override fun isForViewType(item: PostWrapperViewModel<*>, items: MutableList<PostWrapperViewModel<*>>, position: Int): Boolean {
        // The wrapper's type argument is erased at runtime, so this check is what lets the library
        // hand the item to onBindViewHolder typed as
        // PostWrapperViewModel<LiveblogSummaryViewModel>.
        return item.data is LiveblogSummaryViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveblogSummaryViewHolder {
        val view = LiveblogSummaryView(parent.context)
        return LiveblogSummaryViewHolder(view)
    }

    /**
     * Payloads are ignored, and each bind resets colours, text and movement method, so a recycled
     * view keeps nothing from its previous item.
     */
    override fun onBindViewHolder(item: PostWrapperViewModel<LiveblogSummaryViewModel>, viewHolder: LiveblogSummaryViewHolder, payloads: MutableList<Any>) {

        val viewModel = item.data

        val colors = theme.colors
        with(viewHolder.view) {
            binding.title.apply {
                setTextColor(colors.text.primary.toArgb())
            }
            binding.body.apply {
                setTextColor(colors.text.primary.toArgb())
            }
            binding.container.apply {
                setBackgroundColor(colors.background.surfaceContainer.toArgb())
            }
            binding.title.text = viewModel.title()
            // The body is treated as HTML and rendered with the view's own context; the title is
            // set as plain text.
            binding.body.text = viewModel.body().compactModernStyleHtml(context)
            binding.body.movementMethod = viewModel.movementMethod()
        }
    }
}
