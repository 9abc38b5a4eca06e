/*
 * Turns liveblog list items whose data is a regular match event into rows that each hold a
 * MatchEventRegularView. The delegate creates the view with the shared theme and environment,
 * binds the item's data on bind, and on recycle blanks the texts, hides the minute and media parts
 * and disposes the media composition, so a reused row starts empty.
 */
package com.bradara.android.core.component.eidosliveblog.matchevent.regular

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.component.ui.liveblog.matchevent.regular.MatchEventRegularView
import com.bradara.android.core.component.ui.liveblog.matchevent.regular.MatchEventRegularViewModel
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.core.quanono.compose.Theme

class MatchEventRegularAdapterDelegate(
    private val theme: Theme,
    private val environment: Environment
) : AbsListItemAdapterDelegate<PostWrapperViewModel<MatchEventRegularViewModel>, PostWrapperViewModel<*>, MatchEventRegularViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): MatchEventRegularViewHolder {
        val context = parent.context
        // The holder is given the same theme and environment the delegate passes to bind.
        return MatchEventRegularViewHolder(MatchEventRegularView(context), theme, environment)
    }

    /**
     * Only holders made by onCreateViewHolder reach this method, so the cast holds.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val matchEventRegularView: MatchEventRegularView = (holder as MatchEventRegularViewHolder).view
        with(matchEventRegularView.binding) {
            eventText.text = null
            minuteView.apply {
                visibility = View.GONE
                binding.apply {
                    minute.text = null
                    extraMinute.apply {
                        text = null
                        visibility = View.GONE
                    }
                }
            }
            mediaContainer.apply {
                visibility = View.GONE
                // Disposing releases the Compose content of the media part before the row is
                // reused.
                disposeComposition()
            }
        }
    }

    override fun isForViewType(item: PostWrapperViewModel<*>, items: MutableList<PostWrapperViewModel<*>>, position: Int): Boolean {
        return item.data is MatchEventRegularViewModel
    }

    override fun onBindViewHolder(
        item: PostWrapperViewModel<MatchEventRegularViewModel>,
        viewHolder: MatchEventRegularViewHolder,
        payload: MutableList<Any>
    ) {
        with(viewHolder) {
            // Payloads are ignored, so every bind redraws the whole row.
            view.bind(item.data, theme, environment)
        }
    }
}
