/*
 * Builds the transfer history screen in Compose. TransferPointSummaryScreen reads
 * MVITransferHistoryViewModel's uiState and picks one of three bodies: a centred spinner, the
 * error message with a try-again button, or a lazy list. The list holds the summary card, a header
 * item and one MatchDayTransfers row per match day model. Back and try-again taps go to the
 * caller's lambdas, and the screen keeps no state of its own. Labels come from getTranslation with
 * English fallbacks, and every text uses DialogColors.textColor().
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary.MDTransferUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary.MVITransferHistoryViewModel
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

/**
 * The user's transfer history: the summary card (points earned and deducted, the wildcard and
 * limitless rounds), then each match day's transfers, the player out and the player in with what the
 * transfer cost. While it loads a progress shows; a failed load shows its message and a try-again
 * button.
 */
@Composable
internal fun TransferPointSummaryScreen(
    viewModel: MVITransferHistoryViewModel,
    onBackButtonClick: () -> Unit,
    onTryAgainButtonClick: () -> Unit,
) {
    // collectAsState makes each new state from the view model recompose the screen.
    val state = viewModel.uiState.collectAsState().value
    val typography = getTheme().typography
    Column(Modifier.fillMaxSize().background(getTheme().colors.background)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The back control is a text button labelled "<" that only calls onBackButtonClick.
            TextButton(onClick = onBackButtonClick) { Text("<", color = DialogColors.textColor()) }
            Text(getTranslation("transfer_history", "Transfer history"), style = typography.LB, color = DialogColors.textColor())
        }
        when {
            // Loading is checked first, so a state flagged both loading and error shows only the
            // spinner.
            state.isLoading -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
            state.isError -> Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(state.errorMessage, color = DialogColors.textColor())
                // The button only calls onTryAgainButtonClick and leaves the reload to the caller.
                Button(onClick = onTryAgainButtonClick) { Text(getTranslation("try_again", "Try again")) }
            }
            else -> LazyColumn {
                item {
                    val card = state.cardUiModel
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text("${getTranslation("total_points", "Total points")}: ${card.totalPoints}", style = typography.MB, color = DialogColors.textColor())
                        Text("${getTranslation("deducted", "Deducted")}: ${card.deductedPoints}", style = typography.SR, color = DialogColors.textColor())
                        // The wildcard and limitless lines appear only while that chip is active.
                        // For example, a wildcard played on match day 3 adds "Wildcard: 3" under
                        // the totals.
                        if (card.isWildcardActive) Text("${getTranslation("wildcard", "Wildcard")}: ${card.wildCardRound}", color = DialogColors.textColor())
                        if (card.isLimitLessActive) Text("${getTranslation("limitless", "Limitless")}: ${card.limitLessRound}", color = DialogColors.textColor())
                    }
                }
                // A fixed item from transferPointsByMatchdayItem sits between the card and the
                // match day rows.
                item(content = transferPointsByMatchdayItem)
                items(state.uiModels) { MatchDayTransfers(it) }
            }
        }
    }
}

/** A match day's row: its label, chips and points, then its transfers or that none were made. */
@Composable
private fun MatchDayTransfers(model: MDTransferUiModel) {
    val typography = getTheme().typography
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(model.matchdayLabel, style = typography.MB, color = DialogColors.textColor())
        // listOfNotNull with takeIf keeps only the flagged chip labels, in the order wildcard,
        // limitless, unlimited. With only isLimitless set, a single line with limitlessText is
        // shown.
        listOfNotNull(
            model.wildCardText.takeIf { model.isWildcard },
            model.limitlessText.takeIf { model.isLimitless },
            model.unlimitedText.takeIf { model.isUnlimitedTransfers },
        ).forEach { Text(it, style = typography.XSM, color = DialogColors.textColor()) }
        // With total 42 and deducted 4, this line reads "42 <mPtsText> · <deductedText> 4".
        Text("${model.total} ${model.mPtsText} \u00b7 ${model.deductedText} ${model.deducted}", style = typography.SR, color = DialogColors.textColor())
        // With no transfers the note stands alone, since the loop below then draws nothing.
        if (model.playerTransfers.isEmpty()) {
            Text(model.noTransferMadeText, style = typography.SR, color = DialogColors.textColor())
        }
        model.playerTransfers.forEach {
            // For a free transfer the line ends with freeLabel. Otherwise it ends with the
            // deducted points and ptsLabel, as in "out → in: 4 pts" when ptsLabel is "pts".
            Text(
                "${it.playerOut.playerName} \u2192 ${it.playerIn.playerName}: " +
                    if (it.isFree) it.freeLabel else "${it.pointsDeducted} ${it.ptsLabel}",
                style = typography.SR,
                color = DialogColors.textColor(),
            )
        }
    }
}
