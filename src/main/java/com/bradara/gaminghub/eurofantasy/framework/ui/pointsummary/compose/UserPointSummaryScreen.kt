/*
 * Draws PointSummaryUiState and holds no state of its own. Under a back row, it picks one of three
 * bodies in order: loading wins over error, and error wins over the list. The list is a LazyColumn
 * with the total card as its first item, followed by one item per MatchPtsUiModel in the order the
 * state holds them. Every label comes from getTranslation with an English fallback, and back and
 * try again are left to the caller's lambdas.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.PointSummaryUiState
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

/**
 * The user's points summary: the total card (match day points, points deducted, overall points),
 * then each match day's points beside the average. While it loads a progress shows; a failed load
 * shows its message and a try-again button.
 */
@Composable
fun UserPointSummaryScreen(
    uiState: PointSummaryUiState,
    onBackClick: () -> Unit,
    onTryAgainClick: () -> Unit,
) {
    // The theme is read once per composition and shared by every text below.
    val theme = getTheme()
    val textColor = theme.colors.neutral.text01
    Column(Modifier.fillMaxSize().background(theme.colors.background)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A plain "<" text button; closing is up to onBackClick.
            TextButton(onClick = onBackClick) { Text("<", color = textColor) }
            Text(getTranslation("points_summary", "Points summary"), style = theme.typography.LB, color = textColor)
        }
        when {
            // Checked first, so a state that is both loading and failed shows only the progress
            // indicator.
            uiState.isLoading -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
            // The screen does not refetch by itself; try again only calls onTryAgainClick.
            uiState.isError -> Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(uiState.errorMessage, color = textColor)
                Button(onClick = onTryAgainClick) { Text(getTranslation("try_again", "Try again")) }
            }
            else -> LazyColumn {
                item {
                    val card = uiState.totalPointsCard
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        // The card shows the overall points first, then the match day and deducted
                        // sums.
                        Text("${getTranslation("overall_points", "Overall points")}: ${card.overAllPts}", style = theme.typography.MB, color = textColor)
                        Text("${getTranslation("matchday_points", "Matchday points")}: ${card.mdPts}", style = theme.typography.SR, color = textColor)
                        Text("${getTranslation("deducted", "Deducted")}: ${card.deductedPts}", style = theme.typography.SR, color = textColor)
                    }
                }
                // Each row shows the match day name, then the points, average, deducted and
                // overall values joined by middle dots, such as "55 · Average 48 · Deducted 4 ·
                // 91".
                items(uiState.matchDayPoints) {
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(it.mdString, style = theme.typography.MB, color = textColor)
                        Text(
                            "${it.totMdPts} \u00b7 ${getTranslation("average", "Average")} ${it.avgMdPts} \u00b7 " +
                                "${getTranslation("deducted", "Deducted")} ${it.deductedPts} \u00b7 ${it.overallPts}",
                            style = theme.typography.SR,
                            color = textColor,
                        )
                    }
                }
            }
        }
    }
}
