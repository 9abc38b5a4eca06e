package com.bradara.android.core.component.eidosliveblog.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.card.PollViewHolder
import com.bradara.feature.eidos.ui.components.poll.PollCardUiModel
import com.bradara.feature.eidos.ui.components.poll.PollOptionUI
import com.bradara.feature.eidos.ui.components.poll.PollState
import com.bradara.feature.eidos.ui.components.poll.UserPollVotingUI

/**
 * Shows PollCardUiModel posts in a ComposeView. onPollVote is given to each holder once, at
 * creation, so every item later bound to that holder reports votes to the same callback.
 */
class EidosPollAdapterDelegate(
    val competitionTheme: CompetitionTheme,
    private val onPollVote: (PollOptionUI, UserPollVotingUI, PollState) -> Unit
) :
    AbsListItemAdapterDelegate<PostWrapperViewModel<PollCardUiModel>, PostWrapperViewModel<*>, PollViewHolder>() {

    override fun e(items: MutableList<PostWrapperViewModel<*>>, item: PostWrapperViewModel<*>): Boolean {
        return item.data is PollCardUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): PollViewHolder {
        return PollViewHolder(ComposeView(parent.context), onPollVote)
    }

    override fun onBindViewHolder(item: PostWrapperViewModel<PollCardUiModel>, holder: PollViewHolder, payload: MutableList<Any>) {
        // Each bind passes both the quanono theme config and the legacy theme.
        holder.bind(item.data as PollCardUiModel, competitionTheme.quanonoTheme.getThemeConfig(), competitionTheme.theme)
    }
}
