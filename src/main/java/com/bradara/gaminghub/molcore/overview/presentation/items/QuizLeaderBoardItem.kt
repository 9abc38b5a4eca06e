/*
 * Draws a quiz leaderboard card in Compose: a title, a divider, then one row per entry in the
 * model's userRankingList. QuizLeaderBoardItem picks the card colour and hands each entry to
 * QuizLeaderBoardRankItem. It also passes a callback that sends the model's quiztypeid and its
 * quizId as a string to onQuizSelected. Taps on the card and on each row are checked against
 * NetworkStatusTracker.isInternetAvailable().value at tap time and dropped when it is false. The
 * player's own row gets a shadow, its own background and a vertical line on its left edge.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.LocaleGameConfig
import com.bradara.gaminghub.molcore.R
import com.bradara.gaminghub.molcore.custom
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.ImageWithText
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.MaxLengthText
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardTopRankingModel
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.RankingModel
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Preview with a single ranking entry built from sample values, so both the title area and one row
 * can be checked in the IDE.
 */
@Preview
@Composable
fun PreviewQuizLeaderBoardItem() {
    QuizLeaderBoardItem(
        leaderBoardRankingModel =
            LeaderBoardTopRankingModel(
                "",
                "Daily Prize",
                listOf(
                    RankingModel(
                        "",
                        "",
                        9363,
                        "Sample Player",
                        9025,
                        "1828",
                        9253,
                        false,
                        "74",
                        90,
                        10,
                    ),
                ),
                "",
                "",
            ),
    )
}

/**
 * Builds the whole card; onQuizSelected defaults to a no-op, so the card can be shown without
 * wiring up navigation.
 */
@Composable
fun QuizLeaderBoardItem(
    leaderBoardRankingModel: LeaderBoardTopRankingModel,
    modifier: Modifier = Modifier,
    onQuizSelected: (String, String) -> Unit = { _, _ -> },
) {
    // The colour depends on CoreModule.isUWCLGame(): true uses a fixed colour, false uses the
    // theme's elevation02 colour.
    val themeBackground =
        if (CoreModule.isUWCLGame()) {
            Color(0xFF142C6A)
        } else {
            Theme.colors.elevation.elevation02
        }
    Box(modifier = modifier) {
        // The 8dp end padding keeps the card clear of the right edge of the outer Box.
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(end = 8.dp),
            shape = RoundedCornerShape(14.dp),
            colors =
                CardDefaults.cardColors(
                    containerColor = themeBackground,
                ),
        ) {
            // clickable comes before padding, so the 8dp bottom padding can also be tapped.
            Column(
                modifier = Modifier.fillMaxWidth().clickable {
                    // The network flag is read when the tap happens, not during composition, so a
                    // tap made while offline does nothing even if the card was drawn while online.
                    if (NetworkStatusTracker.isInternetAvailable().value)
                        // quizId is turned into a string here because onQuizSelected takes two
                        // strings.
                        onQuizSelected.invoke(leaderBoardRankingModel.quiztypeid, leaderBoardRankingModel.quizId.toString())
                }.padding(bottom = 8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = leaderBoardRankingModel.leaderboardtitle,
                    modifier = Modifier.padding(all = 16.dp),
                    style =
                        Theme.typography.MM.copy(
                            color = Theme.colors.neutral.text01,
                        ),
                )
                // Divider between the title and the first row; it is drawn even when the list is
                // empty, in which case the card shows only the title and this line.
                HorizontalDivider(color = Theme.colors.neutral.ui01)
                // isLast is true only for the final index, e.g. with 3 entries only index 2, so
                // that row draws no divider under it. Each row's own clickable takes taps on that
                // row, but it calls the same onQuizSelected arguments as the card.
                leaderBoardRankingModel.userRankingList.forEachIndexed { index, rankingModel ->
                    QuizLeaderBoardRankItem(
                        isLast = index == leaderBoardRankingModel.userRankingList.size - 1,
                        openSpecificRanking = {
                            onQuizSelected.invoke(leaderBoardRankingModel.quiztypeid, leaderBoardRankingModel.quizId.toString())
                        },
                        rankingModel = rankingModel,
                    )
                }
            }
        }
    }
}

/**
 * Draws one leaderboard row (rank, avatar with level badge, name, points) and, unless isLast, a
 * divider under it.
 */
@Composable
fun QuizLeaderBoardRankItem(isLast: Boolean = false, rankingModel: RankingModel, openSpecificRanking: () -> Unit) {
    // The colour is read during composition and captured as a plain value, because the drawBehind
    // lambda runs in draw scope, not in a composable.
    val selfRankLineColor = Theme.colors.neutral.text01
    // The extra styling applies only when isSelfRank is true.
    val bgModifier =
        if (rankingModel.isSelfRank) {
            Modifier
                .shadow(6.dp, ambientColor = Color(0x1F000000), spotColor = Color(0x1F000000))
                .background(shape = RectangleShape, color = custom(Theme.colors).homeCardLeaderboardSelfRankBg)
                .drawBehind {
                    // Vertical accent line along the left edge of the player's own row
                    drawLine(
                        color = selfRankLineColor,
                        start = Offset(0f, 0f),
                        end = Offset(0f, size.height),
                        strokeWidth = 5.dp.toPx(),
                    )
                }
        } else {
            // An empty Modifier, so the then() call in the row below adds nothing for other
            // players' rows.
            Modifier
        }

    // Row taps call openSpecificRanking only when the network flag is true at that moment.
    Column(
        modifier =
            Modifier.clickable {
                if (NetworkStatusTracker.isInternetAvailable().value)
                    openSpecificRanking.invoke()
            },
        horizontalAlignment = Alignment.Start,
    ) {
        // bgModifier comes before the horizontal padding, so the self-rank background and accent
        // line reach both edges of the 60dp row while the content is inset by 8dp.
        Row(
            modifier =
                Modifier
                    .height(60.dp)
                    .then(bgModifier)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The rank text is capped by leaderboardMaxRankLength from the current
            // LocaleGameConfig.
            MaxLengthText(
                modifier = Modifier.padding(start = 8.dp, end = 6.dp),
                text = rankingModel.rank.toString(),
                maxLength = LocaleGameConfig.current.leaderboardMaxRankLength,
                style = TextStyle(fontSize = 14.sp, color = Theme.colors.neutral.text02.copy(alpha = .70f)),
            )
            // A 45dp box that layers the avatar under a level badge.
            Box(
                modifier =
                    Modifier
                        .padding(end = 10.dp)
                        .size(45.dp),
            ) {
                // The avatar loads asynchronously from avatarId; if loading fails, the bundled
                // gaming-avatar drawable is shown instead.
                Image(
                    painter = rememberAsyncImagePainter(model = rankingModel.avatarId, error = painterResource(id = R.drawable.gh_quiz_ic_gaming_avatar)),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
                // An 18dp badge placed at the bottom-end corner of the avatar box.
                ImageWithText(
                    image = painterResource(id = R.drawable.gh_quiz_bg_level),
                    modifier =
                        Modifier
                            .size(18.dp)
                            .align(Alignment.BottomEnd),
                ) {
                    Text(
                        text = rankingModel.level.toString(),
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = 8.sp,
                        style = Theme.typography.SB.copy(color = Theme.colors.neutral.white, fontSize = 8.sp),
                    )
                }
            }
            // weight(1f) gives the name whatever width is left after the rank, avatar and points.
            // A single line with an ellipsis keeps a long name from pushing the points off the
            // row.
            Text(
                modifier = Modifier.fillMaxWidth().weight(1f),
                text = rankingModel.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Theme.typography.MM.copy(color = Theme.colors.neutral.text02),
            )
            // Keeps at least 4dp between the name and the points.
            Spacer(modifier = Modifier.width(4.dp))
            // The points are capped by leaderboardMaxPointLength, just as the rank is.
            MaxLengthText(
                modifier = Modifier.padding(end = 8.dp),
                text = rankingModel.totalPoint.toString(),
                maxLength = LocaleGameConfig.current.leaderboardMaxPointLength,
                style =
                    Theme.typography.LM.copy(color = Theme.colors.neutral.text02, fontSize = 20.sp),
            )
        }

        // The divider is skipped for the last row so that no line sits just above the card's
        // bottom padding.
        if (!isLast) {
            HorizontalDivider(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                color = Theme.colors.neutral.ui01,
            )
        }
    }
}
