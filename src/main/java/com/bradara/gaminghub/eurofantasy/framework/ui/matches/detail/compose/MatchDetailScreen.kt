/*
 * Builds the match detail screen in Compose: a header with back button, overflow menu, the two
 * teams, the score and optional live penalties, above a body that shows either a spinner or the
 * match events. MatchDetailScreen collects the view model's uiState and passes its fields to
 * MatchInfo. MatchInfo lays out two TeamInfo columns around MatchScore, which chooses a rendering
 * for each ScoreStrip case, mostly through CompetitionStyledText. MatchInfo measures its row after
 * layout and feeds that height back into the score column. So the first frame uses zero height,
 * and the recomposition that follows uses the measured value. The preview functions at the end
 * render the pieces with fixed sample data.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import com.bradara.gaminghub.eurofantasy.business.domain.config.getTeamLogoUrl
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalConfig
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.MatchStatusEnum
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalFantasyWindowInset
import com.bradara.gaminghub.eurofantasy.framework.ui.common.rememberSafeAsyncImagePainter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toDp
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.LivePenalties
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MVIMatchDetailViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.ScoreStrip
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Shared text for score-like values: always centered, with the competition font and an overflow
 * the caller can choose (clipped by default).
 */
@Composable
fun CompetitionStyledText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Starts from XLM and drops font padding. It centers the line height without trimming, so the
    // glyphs sit vertically centered inside fixed-size boxes such as MatchScore's 110x48dp box.
    val style = theme.typography.XLM.copy(
        fontFamily = theme.competitionFont,
        baselineShift = BaselineShift(0f),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Center,
        overflow = overflow,
        style = style,
    )
}

/**
 * Both view models default to Hilt-provided instances, and every callback defaults to a no-op.
 * That lets PreviewMatchDetailScreen call this with no arguments. playerClick gets the id passed
 * up from MatchEvents plus uiState.mdId as its Int.
 */
@Composable
internal fun MatchDetailScreen(
    viewModel: MVIMatchDetailViewModel = hiltViewModel(),
    fantasyViewModel: FantasyViewModel = hiltViewModel(),
    navigationIconClick: () -> Unit = {},
    onMoreMenuItemClick: (MenuItemEnum) -> Unit = {},
    playerClick: (String, Int) -> Unit = { _: String, _: Int -> },
    viewUpdates: (String) -> Unit = {},
    viewLineups: (String) -> Unit = {},
    viewMatchReport: (String) -> Unit = {},
    viewHowToScore: () -> Unit = {}
) {
    // Kept as a MutableState object, not only as a delegated var, because the object itself is
    // handed to MatchDetailScreenMoreMenu. rememberSaveable keeps the open or closed flag across
    // activity recreation.
    val moreMenuExpanded = rememberSaveable {
        mutableStateOf(false)
    }
    var isMoreMenuExpanded by moreMenuExpanded
    // The State holder is kept whole for the same reason: MatchDetailScreenMoreMenu receives it,
    // while the uiState delegate below is used for reads in this function.
    val uiStateHolder = viewModel.uiState.collectAsState()
    val uiState by uiStateHolder

    Scaffold(
        topBar = {
            Box(modifier = Modifier.fillMaxWidth()) {
                // matchParentSize does not size the Box. The Column decides the header's height,
                // and FillBounds stretches the drawable to exactly that area, ignoring its aspect
                // ratio.
                Image(
                    painter = painterResource(id = R.drawable.eurofantasy_bg_header_match_detail),
                    contentDescription = "Match details header",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )
                Column {
                    // The app bar is transparent, with no elevation and an empty title, so the
                    // header image shows through. The top inset padding pushes the bar below the
                    // system bar while the image still extends behind it.
                    TopAppBar(
                        title = {
                            Text("")
                        },
                        modifier = Modifier.padding(
                            top = LocalFantasyWindowInset.current.top.toDp
                        ),
                        navigationIcon = {
                            IconButton(onClick = navigationIconClick) {
                                Icon(
                                    imageVector = Icons.Filled.ArrowBack,
                                    contentDescription = ""
                                )
                            }
                        },
                        actions = {
                            IconButton(onClick = {
                                isMoreMenuExpanded = true
                            }) {
                                Icon(
                                    imageVector = Icons.Filled.MoreVert,
                                    contentDescription = ""
                                )
                                // The menu is declared inside the IconButton so that it anchors to
                                // the three-dot icon. Tapping the icon sets the flag true, and
                                // dismissing sets it false.
                                DropdownMenu(
                                    expanded = isMoreMenuExpanded,
                                    onDismissRequest = { isMoreMenuExpanded = false }
                                ) {
                                    // MatchDetailScreenMoreMenu returns a function that is invoked
                                    // here with the DropdownMenu content receiver (this). Its
                                    // items are therefore emitted into the menu's column.
                                    MatchDetailScreenMoreMenu(
                                        fantasyViewModel,
                                        uiStateHolder,
                                        onMoreMenuItemClick,
                                        moreMenuExpanded
                                    )(this)
                                }
                            }
                        },
                        backgroundColor = Color.Unspecified,
                        elevation = 0.dp
                    )
                    // A null timeString becomes "", which MatchInfo's isNotEmpty check treats as
                    // "show no time".
                    MatchInfo(
                        matchStatusStrip = uiState.matchStatusStrip,
                        match = uiState.match,
                        scoreStrip = uiState.scoreStrip,
                        penaltyLiveScoring = uiState.livePenalty,
                        matchPenaltyScoreStrip = uiState.matchPenaltyScoreStrip,
                        timeString = uiState.timeString ?: "",
                    )
                    // Penalties appear under MatchInfo only when livePenalty is non-null. In that
                    // same case MatchInfo hides its penalty-score and time line, so only one of
                    // the two is shown.
                    val penaltyLiveScoring = uiState.livePenalty
                    if (penaltyLiveScoring != null) {
                        Logger.i("MatchDetailScreen", penaltyLiveScoring.toString())
                        Spacer(Modifier.height(6.dp))
                        Penalties(penaltyLiveScoring)
                    }
                    // A 12dp gap, then an 8dp transparent-to-black gradient drawn as a shadow at
                    // the bottom edge of the header.
                    Spacer(Modifier.height(12.dp))
                    // Shadow below the header
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        colorResource(android.R.color.transparent),
                                        colorResource(R.color.eurofantasy_black_20)
                                    )
                                )
                            )
                    )
                }
            }
        },
        backgroundColor = theme.colors.elevation.background
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = padding.calculateTopPadding())
                .padding(bottom = LocalFantasyWindowInset.current.bottom.toDp)
        ) {
            // Loading takes precedence over content. When loading is off and match is null, the
            // body stays empty.
            if (uiState.showLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = DialogColors.accentColor(),
                        strokeWidth = 2.dp,
                        strokeCap = StrokeCap.Butt,
                    )
                }
            } else {
                // isPost is true when matchStatus equals the IS_FINISHED value as a string, or
                // when the score strip is already Post. Either condition alone is enough. The
                // playerClick lambda reads uiState.mdId at the moment of the click.
                uiState.match?.let { match ->
                    MatchEvents(
                        match = match,
                        isPost = (match.matchStatus == MatchStatusEnum.IS_FINISHED.value.toString())
                            || (uiState.scoreStrip is ScoreStrip.Post),
                        uiModels = uiState.statsList,
                        playerClick = { playerClick(it, uiState.mdId) },
                        viewHowToScore = viewHowToScore,
                        viewUpdates = viewUpdates,
                        viewLineups = viewLineups,
                        viewMatchReport = viewMatchReport
                    )
                }
            }
        }
    }
}

/**
 * The header block: an optional status line, then the home team, centre score column and away
 * team. A null match shows "-" for both names and gets an empty logo URL.
 */
@Composable
fun MatchInfo(
    matchStatusStrip: String?,
    match: Match?,
    scoreStrip: ScoreStrip,
    penaltyLiveScoring: LivePenalties?,
    matchPenaltyScoreStrip: String?,
    timeString: String,
) {
    // Holds the measured row height. It starts at 0.dp and is updated after the first layout,
    // which causes a recomposition with the real value.
    var height by remember { mutableStateOf(0.dp) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The status line is drawn only for non-null, non-blank text; an empty string from the
        // caller hides it.
        if (!matchStatusStrip.isNullOrBlank()) {
            Text(
                text = matchStatusStrip,
                color = DialogColors.labelColor(),
                style = theme.typography.XSR,
                textAlign = TextAlign.Center
            )
        }

        // Records the row's laid-out height so the centre column can match the team columns.
        // Example: 8dp top padding + 64dp logo + 4dp spacer + 24dp name gives 100dp. Inside the
        // 100dp centre column, the two weighted parts split (100 − 48) / 2 = 26dp on each side of
        // the score.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .onGloballyPositioned {
                    height = it.size.height.toDp
                }
        ) {
            TeamInfo(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(top = 8.dp),
                name = match?.htName ?: "-",
                logoUrl = match?.htId?.let { LocalConfig.current?.getTeamLogoUrl(it.toString()) } ?: "",
            )

            Column(
                modifier = Modifier.height(height),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.weight(1f, true))
                MatchScore(scoreStrip = scoreStrip)
                Box(
                    modifier = Modifier
                        .weight(1f, true),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // The bottom slot stays empty while live penalties exist. Otherwise the
                    // penalty score line wins over the time string, and the time is shown only
                    // when there is no penalty line.
                    if (penaltyLiveScoring == null) {
                        if (!matchPenaltyScoreStrip.isNullOrBlank()) {
                            Text(
                                modifier = Modifier.padding(bottom = 5.dp),
                                text = matchPenaltyScoreStrip,
                                color = DialogColors.defaultTextColor(),
                                style = theme.typography.SM,
                                textAlign = TextAlign.Center
                            )
                        } else if (timeString.isNotEmpty()) {
                            Text(
                                modifier = Modifier.padding(bottom = 5.dp),
                                text = timeString,
                                color = DialogColors.labelColor(),
                                style = theme.typography.XSR,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
            // Mirrors the home column with the away team's name and id, using the same padding so
            // both sides have equal height.
            TeamInfo(
                modifier = Modifier
                    .weight(1f, true)
                    .padding(top = 8.dp),
                name = match?.atName ?: "-",
                logoUrl = match?.atId?.let { LocalConfig.current?.getTeamLogoUrl(it.toString()) } ?: ""
            )
        }
    }
}

/**
 * The fixed 64dp logo and 24dp name heights keep each team column the same height whatever the
 * name, which the 100dp measurement above depends on.
 */
@Composable
fun TeamInfo(modifier: Modifier, name: String, logoUrl: String) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val painter = rememberSafeAsyncImagePainter(logoUrl)
        Image(
            painter,
            "Team logo",
            modifier = Modifier.size(64.dp)
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = name,
            modifier = Modifier.height(24.dp),
            color = DialogColors.defaultTextColor(),
            style = theme.typography.SM,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Every case draws into the same fixed 110x48dp box. Most fill it with matchParentSize, so the
 * background or alpha covers the whole slot.
 */
@Composable
fun MatchScore(
    scoreStrip: ScoreStrip,
) {
    Logger.i("SCORE_STRIP", scoreStrip.toString())
    Box(
        modifier = Modifier
            .width(110.dp)
            .height(48.dp)
    ) {
        // Live, LiveNoScore and Suspended share the support05 rounded background with text05.
        // Suspended adds 0.5 alpha before the background, so the fill fades as well as the text.
        // Abandoned, Post and LivePenalty draw plain text with no background.
        when (scoreStrip) {
            is ScoreStrip.Live -> {
                CompetitionStyledText(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            theme.colors.support.support05,
                            RoundedCornerShape(3.dp)
                        ),
                    text = scoreStrip.scoreStrip,
                    color = theme.colors.neutral.text05
                )
            }

            is ScoreStrip.Abandoned -> {
                CompetitionStyledText(
                    modifier = Modifier.matchParentSize(),
                    text = scoreStrip.scoreStrip,
                    color = DialogColors.defaultTextColor()
                )
            }

            is ScoreStrip.Cancelled, ScoreStrip.Postponed -> {
                // Cancelled is matched by type, but Postponed is matched by equality because it
                // has no "is". Both show a half-transparent "-" instead of any score.
                CompetitionStyledText(
                    modifier = Modifier
                        .matchParentSize()
                        .alpha(0.5f),
                    text = "-",
                    color = DialogColors.defaultTextColor()
                )
            }

            // Goal is matched by equality. It shows the translation for "goal", falling back to
            // "Goal!", on the accent colour in place of the score.
            ScoreStrip.Goal -> {
                CompetitionStyledText(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            DialogColors.accentColor(),
                            RoundedCornerShape(3.dp),
                        ),
                    text = getTranslation("goal", "Goal!"),
                    color = theme.colors.neutral.text05
                )
            }

            is ScoreStrip.Suspended -> {
                CompetitionStyledText(
                    modifier = Modifier
                        .alpha(0.5f)
                        .matchParentSize()
                        .background(
                            theme.colors.support.support05,
                            RoundedCornerShape(3.dp)
                        ),
                    text = scoreStrip.scoreStrip,
                    color = theme.colors.neutral.text05
                )
            }

            is ScoreStrip.Post -> {
                CompetitionStyledText(
                    modifier = Modifier.matchParentSize(),
                    text = scoreStrip.scoreStrip,
                    color = DialogColors.defaultTextColor()
                )
            }

            is ScoreStrip.UpComing -> {
                // Upcoming matches show their kickoff time in XLR through plain Text rather than
                // the competition style. Visible overflow lets long text extend past the 110dp box
                // instead of being clipped.
                Text(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(0.dp),
                    text = scoreStrip.time,
                    color = DialogColors.labelColor(),
                    style = theme.typography.XLR,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible
                )
            }

            is ScoreStrip.LiveNoScore -> {
                CompetitionStyledText(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            theme.colors.support.support05,
                            RoundedCornerShape(3.dp)
                        ),
                    text = scoreStrip.text,
                    color = theme.colors.neutral.text05
                )
            }

            is ScoreStrip.LivePenalty -> {
                CompetitionStyledText(
                    modifier = Modifier.matchParentSize(),
                    text = scoreStrip.scoreStrip,
                    color = DialogColors.defaultTextColor()
                )
            }

            else -> {}
        }
    }
}

/**
 * Relies on all of MatchDetailScreen's defaults, including the Hilt-provided view models.
 */
@Composable
@Preview
fun PreviewMatchDetailScreen() {
    MatchDetailScreen()
}

@Composable
@Preview
fun PreviewMatchInfo() {
    // Sample of a live match with no penalties. The blank status line and the null penalty strip
    // mean only the "10'" time text shows under the score.
    MatchInfo(
        matchStatusStrip = "",
        match = Match(
            htName = "Bayern",
            atName = "Man City"
        ),
        scoreStrip = ScoreStrip.Live("Live"),
        penaltyLiveScoring = null,
        matchPenaltyScoreStrip = null,
        timeString = "10\'",
    )
}

@Composable
@Preview
fun PreviewMatchScore() {
    // Exercises the UpComing branch, which draws the time text instead of a score.
    MatchScore(
        scoreStrip = ScoreStrip.UpComing("00:30"),
    )
}

@Composable
@Preview
fun PreviewTeamInfo() {
    // Previews a team column with an empty logo URL and wrap-content width.
    TeamInfo(modifier = Modifier.wrapContentWidth(), name = "Bayern", logoUrl = "")
}
