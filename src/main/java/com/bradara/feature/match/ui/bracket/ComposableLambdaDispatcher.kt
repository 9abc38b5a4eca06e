/*
 * Packs many unrelated callbacks into one two-argument function object. Each instance holds a
 * single captured value and a caseIndex, and invoke switches on caseIndex to pick the body that
 * runs. Each body first casts captured to the type it needs, so an instance built with a
 * mismatched pair fails with ClassCastException on its first call. Most cases treat p1 as the
 * Composer and p2 as the Int changed flags, and they hand a composable block to runComposable.
 * Case 0 instead stores a horizontal alignment and a Boolean, and case 26 returns the value of
 * questionItemKey.
 */
package com.bradara.feature.match.ui.bracket

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.e
import androidx.compose.animation.g
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.p
import androidx.compose.foundation.layout.z
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bradara.android.core.component.ui.compose.drawable.painterFromDrawable
import com.bradara.feature.common.datamodels.team.TeamRankInfoDataModel
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.match.ui.data.LineupsFooterData
import com.bradara.feature.match.ui.data.LiveUpdatesFooterData
import com.bradara.feature.match.ui.data.UpcomingFooterData
import com.bradara.feature.match.ui.data.legacy.MatchStatusModel
import com.bradara.feature.match.ui.match.matchunit.MatchSize
import com.bradara.feature.match.ui.match.matchunit.horizontal.EmptyMatchUnitScore
import com.bradara.feature.match.ui.match.matchunit.horizontal.MatchStatusHeaderComponent
import com.bradara.feature.playerpages.ui.overview.compose.PlayerDetailsPlayerInfoComponent
import com.bradara.feature.playerpages.ui.overview.model.PlayerDetailsPlayerInfoUiModel
import com.bradara.feature.playerpages.ui.stats.matchstats.PlayerDetailsMatchStatsScreen
import com.bradara.feature.playerpages.ui.stats.model.PlayerStats
import com.bradara.feature.podcast.components.EpisodeItem
import com.bradara.feature.pollgames.ui.components.SponsorView
import com.bradara.feature.pollgames.ui.components.WinnerAnimation
import com.bradara.feature.pollgames.ui.components.voteButtonAnimatedContent
import com.bradara.feature.pollgames.ui.models.PollInfo
import com.bradara.feature.simulator.compose.panel.MatchTeam
import com.bradara.feature.standings.compose.all.model.AllStandingsPageDataModel
import com.bradara.feature.stats.common.models.AttakingStats
import com.bradara.feature.stats.common.models.DefendingStats
import com.bradara.feature.stats.common.models.DistributionStats
import com.bradara.feature.stats.common.ui.AssistAttackBigChancesStatsSection
import com.bradara.feature.stats.common.ui.AttemptsConcededStatsSection
import com.bradara.feature.stats.common.ui.AttemptsStatsSection
import com.bradara.feature.stats.common.ui.ClearanceStatsSection
import com.bradara.feature.stats.common.ui.CrossStatsSection
import com.bradara.feature.stats.common.ui.DeliveryStatsSection
import com.bradara.feature.stats.common.ui.GoalsStatsSection
import com.bradara.feature.stats.common.ui.PassesStatsSection
import com.bradara.feature.stats.common.ui.PenaltyCornersOffsidesStatsSection
import com.bradara.feature.stats.common.ui.RunIntoAreaStatsSection
import com.bradara.feature.stats.common.ui.TacklesStatsSection
import com.bradara.gaminghub.bracket.core.model.QuestionWithData
import com.bradara.gaminghub.bracket.core.screens.PendingBottomSheet
import com.bradara.gaminghub.bracket.core.screens.PendingBottomSheetContent
import com.bradara.gaminghub.bracket.core.screens.questionItemKey
import com.bradara.gaminghub.core.library.GamingHubComponent
import com.bradara.gaminghub.core.library.GamingHubComponentConfig
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Sponsor
import com.bradara.gaminghub.molcore.core.ui.screens.renderSponsorTitle
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.RankingModel
import com.bradara.gaminghub.molcore.overview.presentation.items.rankLevelLabel

/**
 * captured and caseIndex are fixed at construction, so one instance always runs the same case. The
 * two must agree, because no case checks the type before casting.
 */
class ComposableLambdaDispatcher(private val captured: Any?, private val caseIndex: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * Every index from 0 to 28 has its own body. Any other value, negative ones included, falls to
     * the else branch and is treated as a RankingModel for rankLevelLabel. Every case except 26
     * yields Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // The parameters match the onPopupPositionFound callback of CustomPopupPositionProvider:
        // p1 is the chosen horizontal alignment and p2 says whether there was room below the
        // anchor. Both are written into PopupState on every position pass, so readers of that
        // state see the latest placement.
        0 -> run {
            val captured = captured as PopupState
            val alignment = p1 as Alignment.Horizontal
            val hasEnoughVerticalSpaceBelow = p2 as Boolean
            captured.alignment.value = alignment
            captured.hasEnoughSpaceBelow.value = hasEnoughVerticalSpaceBelow
            Unit
        }
        // Except for case 26, the later bodies never read p1 or p2 themselves. Both are passed
        // through to runComposable as composer and changed flags, and each block calls one
        // composable with the cast captured value.
        1 -> runComposable(p1, p2) {
            val captured = captured as MatchStatusModel
            MatchStatusHeaderComponent(captured)
            Unit
        }
        2 -> runComposable(p1, p2) {
            val captured = captured as MatchSize
            EmptyMatchUnitScore(captured)
            Unit
        }
        3 -> runComposable(p1, p2) {
            val captured = captured as LineupsFooterData
            // Cases 3 and 5 render their footer title the same way, centered in the label style.
            // Case 4 differs only in using the caption style with no modifier or text alignment.
            Text(
                text = captured.title.text.asString(),
                modifier = Modifier.z(),
                color = UefaTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = UefaTheme.typography.label,
            )
            Unit
        }
        4 -> runComposable(p1, p2) {
            val captured = captured as LiveUpdatesFooterData
            Text(
                text = captured.title.text.asString(),
                color = UefaTheme.colors.text.primary,
                style = UefaTheme.typography.caption,
            )
            Unit
        }
        5 -> runComposable(p1, p2) {
            val captured = captured as UpcomingFooterData
            Text(
                text = captured.title.text.asString(),
                modifier = Modifier.z(),
                color = UefaTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = UefaTheme.typography.label,
            )
            Unit
        }
        6 -> runComposable(p1, p2) {
            val captured = captured as PlayerDetailsPlayerInfoUiModel
            PlayerDetailsPlayerInfoComponent(captured)
            Unit
        }
        7 -> runComposable(p1, p2) {
            val captured = captured as PlayerStats
            PlayerDetailsMatchStatsScreen(captured)
            Unit
        }
        8 -> runComposable(p1, p2) {
            val captured = captured as EpisodeItem
            Icon(
                painter = painterFromDrawable(if (captured.isPlaying) 2131231820 else 2131231837),
                contentDescription = null,
                modifier = Modifier.p(72.dp),
                tint = UefaTheme.colors.base.mediaIcon,
            )
            Unit
        }
        9 -> runComposable(p1, p2) {
            val captured = captured as PollInfo.PollgameSponsorModel
            SponsorView(captured)
            Unit
        }
        10 -> runComposable(p1, p2) {
            val captured = captured as MutableTransitionState<Boolean>
            // Visibility is the inverse of the state's current Boolean. While that Boolean is
            // false the vote content is shown, and when it turns true AnimatedVisibility runs its
            // exit transition.
            val visibleState = !(captured.c.value as Boolean)
            AnimatedVisibility(
                visible = visibleState,
                enter = e(),
                exit = g(),
                content = voteButtonAnimatedContent
            )
            Unit
        }
        11 -> runComposable(p1, p2) {
            // The nullable cast lets a null captured value through to WinnerAnimation; only a
            // non-null value that is not an Int throws.
            val captured = captured as Int?
            WinnerAnimation(captured)
            Unit
        }
        12 -> runComposable(p1, p2) {
            val captured = captured as TeamRankInfoDataModel
            MatchTeam(captured)
            Unit
        }
        13 -> runComposable(p1, p2) {
            val captured = captured as AllStandingsPageDataModel
            // -1 means there is no logo, and then nothing is drawn. Any other id is loaded through
            // painterFromDrawable.
            if (captured.pageLogoResId != -1) {
                Image(
                    painter = painterFromDrawable(captured.pageLogoResId),
                    contentDescription = null,
                    modifier = Modifier.p(20.dp),
                )
            }
            Unit
        }
        // Cases 14 to 24 map each stats subtype to its own section composable. Attacking stats
        // take indices 14 to 18, defending 19 to 21, and distribution 22 to 24.
        14 -> runComposable(p1, p2) {
            val captured = captured as AttakingStats.RunIntoAreaStats
            RunIntoAreaStatsSection(captured)
            Unit
        }
        15 -> runComposable(p1, p2) {
            val captured = captured as AttakingStats.GoalsStats
            GoalsStatsSection(captured)
            Unit
        }
        16 -> runComposable(p1, p2) {
            val captured = captured as AttakingStats.PenaltyCornersOffsidesStats
            PenaltyCornersOffsidesStatsSection(captured)
            Unit
        }
        17 -> runComposable(p1, p2) {
            val captured = captured as AttakingStats.AssistAttackBigChancesStats
            AssistAttackBigChancesStatsSection(captured)
            Unit
        }
        18 -> runComposable(p1, p2) {
            val captured = captured as AttakingStats.AttemptsStats
            AttemptsStatsSection(captured)
            Unit
        }
        19 -> runComposable(p1, p2) {
            val captured = captured as DefendingStats.AttemptsConcededStats
            AttemptsConcededStatsSection(captured)
            Unit
        }
        20 -> runComposable(p1, p2) {
            val captured = captured as DefendingStats.ClearanceStats
            ClearanceStatsSection(captured)
            Unit
        }
        21 -> runComposable(p1, p2) {
            val captured = captured as DefendingStats.TacklesStats
            TacklesStatsSection(captured)
            Unit
        }
        22 -> runComposable(p1, p2) {
            val captured = captured as DistributionStats.PassesStats
            PassesStatsSection(captured)
            Unit
        }
        23 -> runComposable(p1, p2) {
            val captured = captured as DistributionStats.CrossStats
            CrossStatsSection(captured)
            Unit
        }
        24 -> runComposable(p1, p2) {
            val captured = captured as DistributionStats.DeliveryStats
            DeliveryStatsSection(captured)
            Unit
        }
        25 -> runComposable(p1, p2) { PendingBottomSheetContent(captured as PendingBottomSheet) }
        // This case is not composable: captured is the phase, p1 an Int and p2 the
        // QuestionWithData. Whatever questionItemKey returns is handed back from invoke unchanged,
        // and this is the only case whose result is not Unit.
        26 -> questionItemKey(captured as QuestionWithData.Phase, p1 as Int, p2 as QuestionWithData)
        27 -> runComposable(p1, p2) {
            GamingHubComponent(captured as GamingHubComponentConfig)
            Unit
        }
        28 -> runComposable(p1, p2) { renderSponsorTitle(captured as Sponsor) }
        else -> runComposable(p1, p2) { rankLevelLabel(captured as RankingModel) }
    }

    // Calls a composable block with the composer and changed flags handed to invoke.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Any?, changed: Any?, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, changed as Int)
    }
}
