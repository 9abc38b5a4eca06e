/*
 * Renders one leaderboard row from a RankingModel: a fixed-width block with rank, avatar, level
 * badge and name, then a horizontally scrollable block of stats, and a divider after the row. When
 * the model is the player's own rank, the row also gets a shadow, its own background, a vertical
 * line on the left edge and a localized "(You)" style label. The caller supplies the ScrollState,
 * so the stats scroll position lives outside this function. RankingModelTestData is the default
 * model when none is given.
 */
package com.bradara.gaminghub.molcore.leaderboard.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.R
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.ImageWithText
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.MaxLengthText
import com.bradara.gaminghub.molcore.custom
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.RankingModel
import com.bradara.gaminghub.molcore.LocaleGameConfig
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Stateless row composable; everything shown comes from model, theme values and
 * LocaleGameConfig.current, and the only external state it touches is the passed scrollState.
 */
@Composable
fun LeaderBoardRankItem(
    model: RankingModel = RankingModelTestData,
    scrollState: ScrollState
) {
    // Read during composition so the drawBehind lambda, which runs at draw time, only captures a
    // plain Color value.
    val selfRankLineColor = Theme.colors.neutral.ui02
    Box(
        modifier = (if (model.isSelfRank) {
            Modifier
                .shadow(
                    elevation = 6.dp,
                    ambientColor = Color(0x1F000000),
                    spotColor = Color(0x1F000000)
                )
                .background(color = custom(Theme.colors).fullLeaderboardSelfRankBg)
                .drawBehind {
                    // highlight line along the left edge of the own rank row
                    drawLine(
                        color = selfRankLineColor,
                        start = Offset(0f, 0f),
                        end = Offset(0f, size.height),
                        strokeWidth = 5.dp.toPx()
                    )
                }
        } else {
            // Non-self rows start from an empty Modifier, so they get only the shared width, 65dp
            // height and padding.
            Modifier
        })
            .fillMaxWidth()
            .height(65.dp)
            .padding(horizontal = 16.dp),
    ) {
        // Centered in the 65dp box; the left block is fixed at 188dp so rank, avatar and name line
        // up across rows regardless of the stats shown.
        Row (modifier = Modifier.fillMaxWidth()
            .align(Alignment.Center), verticalAlignment = Alignment.CenterVertically) {
            // rank
            Row(modifier = Modifier.width(188.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // The rank length limit comes from the current locale config rather than a
                // constant, so it can differ per game locale.
                MaxLengthText(
                    text = "${model.rank}",
                    maxLength = LocaleGameConfig.current.leaderboardMaxRankLength,
                    style = Theme.typography.XSR.copy(
                        color = Theme.colors.neutral.text01,
                        fontSize = 12.sp
                    )
                )
                // avatar & badge
                Box(modifier = Modifier
                    .padding(start = 15.dp,end = 10.dp)
                    .size(45.dp)
                ) {
                    // The avatar is loaded asynchronously by Coil from model.avatarId; if loading
                    // fails, the bundled gaming avatar drawable is drawn instead.
                    // contentDescription is null, so screen readers skip it.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = model.avatarId,
                            error = painterResource(R.drawable.gh_quiz_ic_gaming_avatar)
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                    // Drawn after the avatar inside the same 45dp Box, so the 18dp level badge
                    // sits on top of the avatar at its bottom-end corner.
                    ImageWithText(
                        modifier = Modifier
                            .size(18.dp)
                            .align(alignment = Alignment.BottomEnd),
                        image = painterResource(R.drawable.gh_quiz_bg_level),
                        content = {
                            Text(
                                text = model.level,
                                modifier = Modifier.align(Alignment.Center),
                                fontSize = 8.sp,
                                style = Theme.typography.SB.copy(
                                    color = Theme.colors.neutral.white,
                                    fontSize = 8.sp
                                )
                            )
                        }
                    )
                }
                // user name
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f,fill = true)
                ){
                    // For the own row, the translated template's "{userName}" placeholder is
                    // replaced with model.name, e.g. a template "{userName} (You)" and name
                    // "Player1" give "Player1 (You)". maxLines = 1 keeps long names from growing
                    // the fixed-height row.
                    Text(
                        text = if (model.isSelfRank)
                            getTranslation("leaderboard_self_rank_text", "{userName} (You)")
                                .replace("{userName}",model.name)
                        else model.name,
                        maxLines = 1,
                        style = TextStyle(
                            color = Theme.colors.neutral.text01,
                            fontSize = 14.sp,
                            fontWeight = FontWeight(600),
                            lineHeight = 21.sp,
                        )
                    )
                }
            }

            // A weighted spacer in the outer Row that takes part of the width left after the
            // unweighted children are measured.
            Spacer(modifier = Modifier.weight(1f,true))
            // glance
            Row(
                modifier = Modifier
                    .horizontalScroll(scrollState)
                    .fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
            ) {
                // The percentage column appears only when CoreModule.isWeuroGame() returns true;
                // otherwise only the points column is shown. maxLength 3 fits values up to "100".
                if (CoreModule.isWeuroGame()) {
                    MaxLengthText(
                        text = "${model.correctPercentage}",
                        maxLength = 3,
                        modifier = Modifier.width(80.dp),
                        maxLines = 3,
                        style = Theme.typography.SM.copy(
                            color = Theme.colors.neutral.text01,
                            fontSize = 14.sp
                        )
                    )
                }

                // Each stat column is 80dp wide, so columns keep the same positions across rows.
                // Any rows given the same ScrollState instance share one scroll offset.
                MaxLengthText(
                    text = model.totalPoint.toString(),
                    maxLength = LocaleGameConfig.current.leaderboardMaxPointLength,
                    modifier = Modifier.width(80.dp),
                    maxLines = 3,
                    style = Theme.typography.SM.copy(
                        color = Theme.colors.neutral.text01,
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
    // Emitted as a second top-level node after the Box rather than inside it, so where it lands
    // depends on the parent layout, typically below the row in a Column or lazy list.
    Divider(
        modifier = Modifier,
        color = Theme.colors.neutral.ui02
    )
}

/**
 * Sample data also used as the default argument for model, so calling LeaderBoardRankItem without
 * a model renders this non-self row.
 */
val RankingModelTestData = RankingModel(
    correctPercentage = 100,
    rank = 4218,
    name = "Jordan Example",
    guid = "1675678",
    playerId = 9171,
    avatarId = "25414321",
    level = "74",
    isSelfRank = false,
    totalPoint = "90",
    playedGame = 0,
    avgScore = 0,
)

@Preview("LeaderBoardRankItem")
@Composable
fun PreviewLeaderBoardRankItem() {
    TODO()
}
