package com.bradara.android.core.ui.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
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
     * Selects wrappers whose inner item is a PlayerOfTheMatchHolder. Every item in the list must
     * be a PostWrapperViewModel, or the cast throws.
     */
    override fun isForViewType(items: List<*>, item: Any): Boolean =
        (item as PostWrapperViewModel<*>).item is PlayerOfTheMatchHolder

    /**
     * Each holder gets its own ComposeView, created with the parent's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = PlayerOfTheMatchViewHolder(ComposeView(parent.context))

    /**
     * Payloads are ignored, so every bind rebuilds the whole card content.
     */
    override fun onBindViewHolder(item: Any, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as PlayerOfTheMatchViewHolder)
            .bind((item as PostWrapperViewModel<*>).item as PlayerOfTheMatchHolder, competitionTheme, contextStringsHelper)
    }
}
