/*
 * Renders live-blog post wrappers whose data is a player-of-the-match holder as Compose cards in a
 * delegating list adapter. The delegate claims items by their data type, wraps a new ComposeView
 * in a holder, and on bind hands the data, theme and string helper to that holder.
 */
package com.bradara.android.core.ui.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.component.eidosliveblog.playerofthematch.PlayerOfTheMatchHolder
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.card.PlayerOfTheMatchViewHolder
import com.bradara.feature.core.language.ContextStringsHelper

class PlayerOfTheMatchAdapterDelegate(
    private val competitionTheme: CompetitionTheme,
    private val contextStringsHelper: ContextStringsHelper,
) : AbsListItemAdapterDelegate<PostWrapperViewModel<PlayerOfTheMatchHolder>, PostWrapperViewModel<*>, PlayerOfTheMatchViewHolder>() {

    /**
     * Generic arguments are erased at runtime, so this data check is what lets the base class pass
     * the item to onBindViewHolder typed as a wrapper of PlayerOfTheMatchHolder.
     */
    override fun isForViewType(item: PostWrapperViewModel<*>, items: MutableList<PostWrapperViewModel<*>>, position: Int): Boolean =
        item.data is PlayerOfTheMatchHolder

    override fun onCreateViewHolder(parent: ViewGroup): PlayerOfTheMatchViewHolder = PlayerOfTheMatchViewHolder(ComposeView(parent.context))

    override fun onBindViewHolder(item: PostWrapperViewModel<PlayerOfTheMatchHolder>, holder: PlayerOfTheMatchViewHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so every bind, partial or not, rebuilds the whole card content.
        holder
            .bind(item.data, competitionTheme, contextStringsHelper)
    }
}
