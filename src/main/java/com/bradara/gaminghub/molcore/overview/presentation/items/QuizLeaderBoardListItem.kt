/*
 * Shows a card titled "Leaderboards" with a horizontally scrolling row of QuizLeaderBoardItem
 * cards, one per LeaderBoardTopRankingModel, followed by a "View all leaderboards" link. Each
 * card's width comes from the screen width in dp minus a margin, so when there are several cards
 * the next one shows at the edge. Taps on a card go to openSpecificRanking through
 * QuizLeaderBoardItem, while the link calls onClick only when NetworkStatusTracker reports
 * internet access.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradara.gaminghub.bracket.core.db.dao.linkColor
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardTopRankingModel
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.RankingModel
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * The caller supplies the list and both callbacks; onClick defaults to a no-op, but
 * openSpecificRanking has no default and so must always be passed.
 */
@Composable
fun QuizLeaderBoardListItem(
    modifier: Modifier = Modifier,
    leaderBoardRankingModel: List<LeaderBoardTopRankingModel>,
    onClick: () -> Unit = {},
    openSpecificRanking: (subLeaderboardId: String, parentLeaderboardId: String) -> Unit
) {
    // The container color depends on CoreModule.isUWCLGame(); otherwise it follows the theme's
    // elevation01 color.
    val activeStatusCardColor = if (CoreModule.isUWCLGame()) Color(0xFF0C2159) else Theme.colors.elevation.elevation01

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = activeStatusCardColor)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 16.dp),
        ) {
            // Header
            Text(
                text = getTranslation("leaderboards", "Leaderboards"),
                modifier = Modifier
                    .padding(
                        start = 16.dp, bottom = 16.dp
                    ),
                fontWeight = FontWeight.Bold,
                style = Theme.typography.LM.copy(
                    fontSize = 20.sp,
                    color = Theme.colors.neutral.text04
                )
            )
            // Content
            val lazyListState = rememberLazyListState()
            // Resources are read here in composable scope because the LazyRow content lambda is a
            // LazyListScope builder where LocalContext cannot be read.
            val resources = LocalContext.current.resources
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                state = lazyListState,
                contentPadding = PaddingValues(
                    horizontal = 10.dp,
                )
            ) {
                val displayMetrics = resources.displayMetrics
                // Dividing pixels by density converts the screen width to dp, for example 1080 px
                // at density 2.75 gives about 392.7.
                val fullWidth = displayMetrics.widthPixels / displayMetrics.density
                // An empty list also takes the 50 branch, but then no items are emitted.
                val nextItemMargin = if (leaderBoardRankingModel.size > 1) {
                    78
                } else {
                    50
                }
                // Card width: screen width minus a margin that is larger when there are several cards
                val cardWidth = (fullWidth - nextItemMargin).dp
                // Each card also gets 6 dp of start padding on top of the row's 10 dp horizontal
                // content padding. openSpecificRanking is passed straight through.
                items(leaderBoardRankingModel) { model ->
                    QuizLeaderBoardItem(
                        model,
                        Modifier
                            .width(cardWidth)
                            .padding(start = 6.dp),
                        openSpecificRanking
                    )
                }
            }
            // ViewAll
            Text(
                text = getTranslation("view_all_leaderboards", "View all leaderboards"),
                modifier = Modifier
                    .padding(
                        start = 16.dp
                    )
                    .clickable(
                        onClick = {
                            if (NetworkStatusTracker.isInternetAvailable().value) {
                                // When the tracker reports no connection, the tap is ignored with
                                // no feedback. The state value is read at click time, not when the
                                // layout is composed.
                                onClick()
                            }
                        }
                    ),
                color = Theme.linkColor(),
                style = Theme.typography.SM
            )
            // Adds bottom space under the link, on top of the column's 16 dp bottom padding.
            Spacer(modifier = Modifier.size(8.dp))

        }
    }
}

@Preview
@Composable
fun PreviewQuizLeaderBoardListItem() {
    val leaderBoardRanking = listOf(LeaderBoardTopRankingModel(quizId = "1", leaderboardType = "Daily Prize", userRankingList = listOf(RankingModel(guid = "74", playerId = 9363, name = "Sample Player", playedGame = 9025, totalPoint = "1828", rank = 3, isSelfRank = false, level = "90", correctPercentage = 0, avgScore = 10)), quiztypeid = "1", leaderboardtitle = ""))

    // The trailing lambda binds to openSpecificRanking, the last parameter, so onClick keeps its
    // empty default.
    QuizLeaderBoardListItem(leaderBoardRankingModel = leaderBoardRanking) { _, _ -> }
}
