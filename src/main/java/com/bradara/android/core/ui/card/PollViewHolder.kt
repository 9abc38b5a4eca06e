/*
 * Shows a poll card in a list row through Compose and updates it after a vote. Votes go to the
 * supplied poll provider, and the model it returns replaces the one shown until a different item
 * is bound.
 */
package com.bradara.android.core.ui.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.bradara.android.core.ui.base.BaseViewHolder
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.eidos.ui.components.poll.PollCardComponent
import com.bradara.feature.eidos.ui.components.poll.PollCardUiModel

/**
 * pollProvider receives the poll, node and answer ids and returns the updated poll, or null to
 * keep the current one.
 */
class PollViewHolder(
    private val composeView: ComposeView,
    private val pollProvider: (pollId: String, nodeId: String, answerId: String) -> PollCardUiModel?,
) : BaseViewHolder(composeView) {
    init {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(item: PollCardUiModel, index: Int, theme: Theme) {
        composeView.setContent {
            UefaTheme(theme = theme) {
                // Keyed on item, so binding a different poll resets the shown state, while
                // rebinding an equal item keeps any model set by a vote.
                val stateModel = remember(item) { mutableStateOf(item) }
                PollCardComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    adapterPosition = index,
                    poll = stateModel.value,
                    onVote = { pollId, nodeId, answerId ->
                        pollProvider(pollId, nodeId, answerId)?.let {
                            stateModel.value = it
                        }
                    },
                )
            }
        }
    }

    companion object
}
