/*
 * Builds the league dashboard screen: a Scaffold whose collapsing top bar shows the league name
 * (or "-" when uiState has no bundle), a subtitle, a back button and an action row, and whose body
 * cross-fades between a shimmer placeholder and the real content depending on
 * uiState.shouldShowLoader. Tracking, screen parameters, sponsor info and the ad unit id are read
 * from composition locals once and handed down as plain arguments. One scroll behavior object is
 * created here and given to both the app bar and the content. LeagueDashboardShimmer draws the
 * placeholder skeleton, and two previews render sample data and the shimmer.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.config.PrivateLeagueDetailCardType
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalAdUnitId
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalFantasyWindowInset
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalSponsorInfo
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalTrackScreenParams
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalTracking
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicContract
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.MD_PLAYER_STATS_CARD_DATA
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.TEAM_MD_LEAGUE_STATS_CARD_DATA
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMatchDayStatsUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.overall_stats.OverallLeagueStatsUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.overall_stats.matchDayRecordCardDummyData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.overall_stats.topPerformerStatsCardDummyData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.MemberUiItem
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.shimmerBrush
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.CollapsingAppBarWithBackgroundImage
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Blank template row; the preview copies it and fills in only rank and user name.
 */
val MEMBER_ITEM = MemberUiItem(
    guid = "",
    rank = "",
    trend = TrendEnum.NEUTRAL,
    userName = "",
    teamName = "",
    currentGdPt = "",
    totalPt = "",
    currentUser = false,
    isNewTrend = false
)

/**
 * Screen entry point; isEot and shareGraphicUiState have no defaults, so every caller must supply
 * them, while uiState defaults to an empty LeagueDashboardUiState and the callbacks default to
 * no-ops.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeagueDashboard(
    uiState: LeagueDashboardUiState = LeagueDashboardUiState(),
    isEot: Boolean,
    uiEvents: (LeagueDashboardUiEvent) -> Unit = {},
    onNavigationClick: () -> Unit = { },
    shareGraphicUiState: LeagueShareGraphicContract.State,
    shareGraphicUiEvents: (LeagueShareGraphicContract.Event) -> Unit = {},
) {
    // The four locals are read here, outside the Scaffold slots, so the values are captured once
    // per recomposition and passed explicitly into the action row and the content.
    val track = LocalTracking.current
    val screenParams = LocalTrackScreenParams.current
    val sponsor = LocalSponsorInfo.current
    val adUnitId = LocalAdUnitId.current
    // rememberTopAppBarState keeps the collapse offset across recompositions; the resulting
    // exit-until-collapsed behavior is shared by the app bar and LeagueDashboardAnimatedContent.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // The top bar slot builds the header, and the content slot receives the Scaffold's padding,
    // which is forwarded to both the shimmer and the real content.
    Scaffold(
        topBar = {
            CollapsingAppBarWithBackgroundImage(
                title = uiState.bundle?.leagueName ?: "-",
                image = painterResource(id = R.drawable.eurofantasy_bg_overview_header),
                scrollBehavior = scrollBehavior,
                contentPadding = WindowInsets(top = LocalFantasyWindowInset.current.top),
                navigationIcon = {
                    BackButtonContent { onNavigationClick() }()
                },
                actions = {
                    LeagueDashboardActionRow(uiState, isEot, uiEvents, track, screenParams)()
                }) {
                // LeagueDashboardSubtitle returns a lambda that needs a ColumnScope receiver, so
                // it is wrapped in a Column and invoked with this. BackButtonContent and
                // LeagueDashboardActionRow above likewise return lambdas that are called
                // immediately.
                Column { LeagueDashboardSubtitle(uiState)(this) }
            }
        },
        containerColor = theme.colors.elevation.background,
        content = { contentPadding ->
            AnimatedVisibility(
                visible = uiState.shouldShowLoader,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // ShimmerContent also returns a lambda, invoked with the AnimatedVisibility scope
                // as its receiver.
                ShimmerContent(contentPadding)(this)
            }
            AnimatedVisibility(
                visible = !uiState.shouldShowLoader,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The two AnimatedVisibility blocks use opposite conditions on shouldShowLoader,
                // so when the flag flips one fades out while the other fades in, and for the
                // length of the fade both are composed on top of each other.
                LeagueDashboardAnimatedContent(
                    values = contentPadding,
                    scrollBehavior = scrollBehavior,
                    uiState = uiState,
                    sponsor = sponsor,
                    uiEvents = uiEvents,
                    shareGraphicUiState = shareGraphicUiState,
                    shareGraphicUiEvents = shareGraphicUiEvents,
                    adUnitId = adUnitId,
                    isEot = isEot,
                    track = track,
                    screenParams = screenParams
                )
            }
        },
    )
}

/**
 * Loading skeleton made of fixed-size boxes painted with shimmerBrush: a full-width banner, one
 * titled large card, and two titled rows with two cards each.
 */
@Composable
fun LeagueDashboardShimmer(modifier: Modifier = Modifier) {

    // Sizes are shared across sections: shimmerL1ImageWidth is the width of every section title
    // bar, and shimmerL1ImageHeight is the height of both the large card and the cards in the
    // first row.
    val cornerRadius = 10.dp
    val shimmerL1ImageWidth = 140.dp
    val shimmerL1ImageHeight = 250.dp
    val shimmerImageHeight = 150.dp
    val shimmerImageWidth = 320.dp
    val shape = RoundedCornerShape(cornerRadius)

    // The whole skeleton scrolls vertically, so it can be taller than the screen, and its sections
    // are separated by 24dp.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(12.dp))
        // Padding comes before background, so the painted area is inset 16dp on each side: the
        // banner is 80dp tall and spans the full width minus 32dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(horizontal = 16.dp)
                .background(shimmerBrush(), shape = shape)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title bar placeholder with no shape, so square corners; because padding precedes
            // background, the 140dp width leaves a 140 - 2 × 16 = 108dp painted bar.
            Box(
                modifier = Modifier
                    .height(30.dp)
                    .width(shimmerL1ImageWidth)
                    .padding(horizontal = 16.dp)
                    .background(shimmerBrush())
            )
            Spacer(Modifier.height(12.dp))
            // The same padding-before-background order makes this 250dp card span the full width
            // minus 32dp.
            Box(
                modifier = Modifier
                    .height(shimmerL1ImageHeight)
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp)
                    .background(shimmerBrush(), shape = shape)
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .height(30.dp)
                    .width(shimmerL1ImageWidth)
                    .padding(horizontal = 16.dp)
                    .background(shimmerBrush())
            )
            Spacer(Modifier.height(12.dp))

            // The 16dp Spacers sit outside the scrolling Row, so the scroll area itself is inset
            // 16dp from both edges instead of padding its content.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(16.dp))

                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // One placeholder card per entry of 0..1
                    repeat((0..1).count()) {
                        // Each card is 320dp × 250dp; two cards plus one 12dp gap span 652dp,
                        // which horizontalScroll allows to overflow the visible width.
                        Box(
                            modifier = Modifier
                                .width(shimmerImageWidth)
                                .height(shimmerL1ImageHeight)
                                .background(shimmerBrush(), shape = shape)
                        )
                    }
                }

                Spacer(modifier = Modifier.width(16.dp))
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This title bar repeats the 140dp width with its 108dp painted area.
            Box(
                modifier = Modifier
                    .height(30.dp)
                    .width(shimmerL1ImageWidth)
                    .padding(horizontal = 16.dp)
                    .background(shimmerBrush())
            )
            Spacer(Modifier.height(12.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(16.dp))

                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Two more cards, shorter at 150dp but just as wide, so this row is also 652dp
                    // wide and scrolls horizontally.
                    repeat((0..1).count()) {
                        Box(
                            modifier = Modifier
                                .width(shimmerImageWidth)
                                .height(shimmerImageHeight)
                                .background(shimmerBrush(), shape = shape)
                        )
                    }
                }

                Spacer(modifier = Modifier.width(16.dp))
            }
        }

        // A trailing 12dp gap, which with the 24dp arrangement spacing leaves room below the last
        // row.
        Spacer(Modifier.height(12.dp))
    }

}

/**
 * Renders the dashboard with hand-built sample state.
 */
@Preview
@Composable
fun PreviewLeagueDashboard() {
    // Fifteen members with ranks 1 to 15 and user names Final1 to Final15, the first five shown.
    val midLeagueStanding = List(15) { index ->
        MEMBER_ITEM.copy(
            rank = (index + 1).toString(),
            userName = "Final${index + 1}"
        )
    }

    // The preview sets no bundle, so the title falls back to "-". Every
    // PrivateLeagueDetailCardType entry is given as the card order, the matchday stats hold three
    // cards with the player card repeated twice, and the overall stats hold two cards.
    LeagueDashboard(
        uiState = LeagueDashboardUiState(
            initialStandings = midLeagueStanding.take(5),
            cardOrder = PrivateLeagueDetailCardType.entries,
            playerStats = LeagueMatchDayStatsUiModel(
                title = "Matchday 6 stats",
                cardUiModels = listOf(
                    MD_PLAYER_STATS_CARD_DATA,
                    MD_PLAYER_STATS_CARD_DATA,
                    TEAM_MD_LEAGUE_STATS_CARD_DATA
                )
            ),
            overallStats = OverallLeagueStatsUiModel(
                title = "Overall stats",
                cards = listOf(
                    topPerformerStatsCardDummyData,
                    matchDayRecordCardDummyData,
                )
            )
        ),
        onNavigationClick = {},
        uiEvents = {},
        shareGraphicUiState = LeagueShareGraphicContract.State(false, false, false),
        shareGraphicUiEvents = {},
        isEot = false
    )
}

@Preview
@Composable
fun PreviewLeagueDashboardShimmer() {
    // fillMaxSize gives the skeleton a bounded area in the preview.
    LeagueDashboardShimmer(Modifier.fillMaxSize())
}
