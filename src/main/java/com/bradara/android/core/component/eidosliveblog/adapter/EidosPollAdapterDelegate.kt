/*
 * Picks out liveblog posts whose data is a PollCardUiModel and shows them through a PollViewHolder
 * built on a ComposeView. The vote callback given to the constructor goes to every holder this
 * delegate creates. Each bind passes the poll model, the holder's current adapter position and the
 * competition theme.
 */
package com.bradara.android.core.component.eidosliveblog.adapter

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.card.PollViewHolder
import com.bradara.feature.eidos.ui.components.poll.PollCardUiModel

class EidosPollAdapterDelegate(
    val competitionTheme: CompetitionTheme,
    private val onPollVote: (pollId: String, nodeId: String, answerId: String) -> PollCardUiModel?
) :
    AbsListItemAdapterDelegate<PostWrapperViewModel<PollCardUiModel>, PostWrapperViewModel<*>, PollViewHolder>() {

    override fun isForViewType(item: PostWrapperViewModel<*>, items: MutableList<PostWrapperViewModel<*>>, position: Int): Boolean {
        return item.data is PollCardUiModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): PollViewHolder {
        return PollViewHolder(ComposeView(parent.context), onPollVote)
    }

    override fun onBindViewHolder(item: PostWrapperViewModel<PollCardUiModel>, holder: PollViewHolder, payload: MutableList<Any>) {
        // The payload list is ignored, so every bind passes the full poll model.
        holder.bind(item.data, holder.bindingAdapterPosition, competitionTheme.theme)
    }
}
