package com.bradara.feature.eidos.ui.components.poll

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * Where a poll stands for the user: open to a vote, voted in, or closed.
 */
enum class PollState {
    OPEN,
    VOTED,
    CLOSED,
}

/**
 * One answer of a poll: its id, its text, the share of the votes it has, and whether the user chose it.
 */
data class PollOptionUI(
    val answerId: String,
    val text: String,
    val percentage: Int,
    val isSelected: Boolean,
)

/**
 * A poll of a live blog: the poll and the post (node) it stands in, its question, its answers and its state.
 */
data class PollCardUiModel(
    val pollId: String,
    val nodeId: String,
    val question: String,
    val options: List<PollOptionUI>,
    val state: PollState,
)

/**
 * A poll as a card: its question over its answers. While the poll is open each answer is a button that votes for
 * it; once voted or closed each answer shows its share of the votes, the user's choice in bold.
 */
@Composable
fun PollCardComponent(
    modifier: Modifier,
    adapterPosition: Int,
    poll: PollCardUiModel,
    onVote: (pollId: String, nodeId: String, answerId: String) -> Unit,
) {
    Column(
        modifier = modifier
            .background(UefaTheme.colors.background.surface)
            .padding(UefaTheme.dimens.spacing.m),
    ) {
        Text(text = poll.question, style = UefaTheme.typography.subtitle)
        poll.options.forEach { option ->
            val open = poll.state == PollState.OPEN
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = UefaTheme.dimens.spacing.xs)
                    .background(UefaTheme.colors.background.surfaceContainer)
                    .let { if (open) it.clickable { onVote(poll.pollId, poll.nodeId, option.answerId) } else it }
                    .padding(UefaTheme.dimens.spacing.s),
            ) {
                Text(
                    text = if (open) option.text else "${option.text} ${option.percentage}%",
                    fontWeight = if (option.isSelected) FontWeight.Bold else FontWeight.Normal,
                    style = UefaTheme.typography.body,
                )
            }
        }
    }
}
