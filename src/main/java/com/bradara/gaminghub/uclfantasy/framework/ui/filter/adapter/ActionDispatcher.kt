/*
 * Adapts many unrelated callbacks to one three-argument function type, so one class can stand in
 * for each of them. The integer kind, fixed at construction, selects a branch of invoke, while
 * target and argument hold the values bound when the callback was created. Each branch casts
 * target, argument and the call-time p1, p2 and p3 to the types it expects, so a kind paired with
 * the wrong values throws ClassCastException on first use. The branches cover RecyclerView item
 * binding, composable list, toolbar and card content, deep-link routing from an AppLinkerOutput,
 * and applying a typeface span to a Spannable.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter

import android.text.Spannable

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

import com.bradara.android.core.component.ui.compose.verticalmediacard.VerticalMediaCardComponentKt
import com.bradara.android.core.component.ui.compose.verticalmediacard.VerticalMediaCardModel
import com.bradara.android.core.helper.CompetitionHelper
import com.bradara.feature.audiodescriptive.AudioDescriptiveOpener
import com.bradara.feature.common.datamodels.general.CompetitionPhaseModel
import com.bradara.feature.core.navigation.ArticleDetailOpener
import com.bradara.feature.core.navigation.ArticleDetailParams
import com.bradara.feature.core.navigation.MomentsHubOpener
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.navigation.PlayerDetailOpener
import com.bradara.feature.core.navigation.PlayerDetailParams
import com.bradara.feature.core.navigation.ProfileOpener
import com.bradara.feature.core.navigation.TeamDetailOpener
import com.bradara.feature.core.navigation.TeamDetailTab
import com.bradara.feature.core.navigation.onboarding.OnboardingFlowManager
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.utils.UIState
import com.bradara.feature.draw.DrawDetailViewState
import com.bradara.feature.draw.procedure.DrawProcedureScreenKt
import com.bradara.feature.eidos.ui.components.card.VideoCardComposeComponentKt
import com.bradara.feature.eidos.ui.data.VideoCardUiModel
import com.bradara.feature.podcast.presentation.PodcastOpener
import com.bradara.feature.stats.hub.StatsHubOpener
import com.bradara.feature.stats.hub.model.StatsHubTabType
import com.bradara.feature.ticketing.TicketingOpener
import com.bradara.feature.ticketing.ui.keysteps.KeyStepsComponentKt
import com.bradara.feature.ticketing.ui.models.KeyStepsUIModel
import com.bradara.feature.topscorer.TopScorerOpener
import com.bradara.gaminghub.uclfantasy.business.domain.PlayerStatus
import com.bradara.gaminghub.uclfantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.uclfantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemFilterPlayerStatusLayoutBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemNewFilterSkillLayoutBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemSkillLayoutBinding
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.LeagueDashboardKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.LeagueDashboardUiState
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.LeagueMDStatsFragmentKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMatchDayStatsUiModel
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.model.PlayerLeagueStatsItem
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.OverallLeagueStatsUiModel
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.StandingUiState
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.NewJoineeMessageCardData
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.StandingPageKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyItemData
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyRowItemKt
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.PointSummaryUiState
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.compose.PointSummaryScreenKt
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.skill.SkillBottomSheetDialog
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.skill.SkillUiModel
import com.bradara.ucl.ui.draw.DrawDetailComposeFragment
import com.bradara.ucl.ui.draw.DrawDetailContentLambda
import com.bradara.ucl.ui.profile.ProfileActionHandler
import com.bradara.ucl.ui.profile.ProfileScreenKt
import com.bradara.ucl.ui.profile.ProfileScreenState
import com.bradara.ucl.ui.profile.ProfileScreenViewModel
import app.ticketing.steps.StepClickAction

import kotlin.NoWhenBranchMatchedException
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import kotlin.text.StringsKt

import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope

import timber.log.Timber

/**
 * Shared three-argument callback; [kind] selects which body runs, [target] and [argument] are its captured values.
 */
class ActionDispatcher(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The result is whatever the chosen branch yields: kinds 0 to 11 return their delegate's
     * value, and every other branch ends in Unit. Any kind outside 0 to 28, negative values
     * included, falls through to the video-card branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when(kind) {
        // Kinds 0, 1 and 11 forward a RecyclerView bind call: target and argument are bound up
        // front, and p1, p2 and p3 are the position, the view binding and the item supplied at
        // bind time.
        0 -> SingleItemPlayerStatusRVAdapter.RvPlayerStatusViewHolder.bindPlayerStatus(target as SingleItemPlayerStatusRVAdapter, argument as SingleItemPlayerStatusRVAdapter.RvPlayerStatusViewHolder, p1 as Int, p2 as UclfantasyItemFilterPlayerStatusLayoutBinding, p3 as PlayerStatus)
        1 -> SingleItemPositionRVAdapter.RvPositionViewHolder.bindPosition(target as SingleItemPositionRVAdapter, argument as SingleItemPositionRVAdapter.RvPositionViewHolder, p1 as Int, p2 as UclfantasyItemSkillLayoutBinding, p3 as Skill)
        // Kinds 2 to 8 forward one LazyColumn item body: p1 is the item scope, p2 the Composer and
        // p3 the changed-flags integer. Target and argument are the item's data and its callback
        // or scroll state, in the order each delegate expects.
        2 -> LeagueDashboardKt.dashboardStateItem(target as LeagueDashboardUiState, argument as Function1<Any?, Unit>, p1 as LazyItemScope, p2 as Composer, p3 as Int)
        3 -> LeagueDashboardKt.matchDayStatsItem(target as LeagueMatchDayStatsUiModel, argument as Function1<Any?, Unit>, p1 as LazyItemScope, p2 as Composer, p3 as Int)
        4 -> LeagueDashboardKt.overallStatsItem(target as OverallLeagueStatsUiModel, argument as Function1<Any?, Unit>, p1 as LazyItemScope, p2 as Composer, p3 as Int)
        5 -> LeagueMDStatsFragmentKt.playerStatsItem(target as Function1<Any?, Unit>, argument as PlayerLeagueStatsItem, p1 as LazyItemScope, p2 as Composer, p3 as Int)
        6 -> StandingPageKt.sponsorItem(target as Sponsor, argument as Function1<Any?, Unit>, p1 as LazyItemScope, p2 as Composer, p3 as Int)
        7 -> StandingPageKt.newJoineeMessageItem(target as NewJoineeMessageCardData, argument as Function1<Any?, Unit>, p1 as LazyItemScope, p2 as Composer, p3 as Int)
        8 -> StandingPageKt.standingsItem(target as StandingUiState, argument as ScrollState, p1 as LazyItemScope, p2 as Composer, p3 as Int)
        // Same forwarding as the list items above, but the call-time scope is a BoxScope, and the
        // ScrollState comes from argument.
        9 -> LeaderboardBodyRowItemKt.leaderboardRowContent(target as LeaderboardBodyItemData.LeaderboardItem, argument as ScrollState, p1 as BoxScope, p2 as Composer, p3 as Int)
        // The padding values are supplied when the content is invoked, not captured, so each call
        // can pass different padding.
        10 -> PointSummaryScreenKt.pointSummaryContent(target as PointSummaryUiState, argument as Function0<kotlin.Unit>, p1 as PaddingValues, p2 as Composer, p3 as Int)
        11 -> SkillBottomSheetDialog.bindSkill(target as Ref.IntRef, argument as SkillBottomSheetDialog, p1 as Int, p2 as UclfantasyItemNewFilterSkillLayoutBinding, p3 as SkillUiModel)
        12 -> {
            // Kinds 12 to 21 route a deep link. target is usually the OnboardingFlowManager,
            // argument is the screen opener, p1 is the parsed link, p2 the tracking parameters and
            // p3 a flag. Only the link's fields are read here.
            val manager = target as OnboardingFlowManager
            val opener = argument as ArticleDetailOpener
            val res = p1 as com.bradara.ucl.applinker.AppLinkerOutput
            val tracking = p2 as com.bradara.feature.core.navigation.links.TrackingParams
            p3 as Boolean
            val compId = res.competitionId
            // Push notifications carry the article id under "id", while universal links carry it
            // under "articleId". Any AppLinkerOutput that is neither of these two subtypes throws
            // NoWhenBranchMatchedException.
            val articleId = when(res) {
                is com.bradara.ucl.applinker.PushNotificationAppLinkerOutput -> {
                    val map = res.notification.data
                    map["id"] as String?
                }
                is com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput -> {
                    val map = res.link.queryParams
                    map["articleId"] as String?
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // The anchor uses the same key, "anchor", for both link sources. It is null when
            // absent, and the StringsKt.J step that follows runs only on a non-null value.
            val anchor = when(res) {
                is com.bradara.ucl.applinker.PushNotificationAppLinkerOutput -> {
                    val map = res.notification.data
                    map["anchor"] as String?
                }
                is com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput -> {
                    val map = res.link.queryParams
                    map["anchor"] as String?
                }
                else -> throw NoWhenBranchMatchedException()
            }?.let {
                StringsKt.J(it, "#")
            }
            // The deep link is marked handled only when an article id was found; with no id
            // nothing opens and the flag is left as it was.
            if (articleId != null) {
                manager.setDeepLinkHandled(true)
                // The builder gathers the id, anchor and competition id with openedFromLink set to
                // true, and build() produces the params passed to the opener.
                val builder = ArticleDetailParams.Builder()
                builder.articleId = articleId
                builder.openedFromLink = true
                builder.anchor = anchor
                builder.competitionId = compId
                opener.open(builder.build())
            }
            // Timber.a.a is called after the id check, so the message is recorded whether or not
            // an article was opened.
            Timber.a.a("Open Article from link")
            Unit
        }
        13 -> {
            val navigator = target as Navigator
            val opener = argument as AudioDescriptiveOpener
            val res = p1 as com.bradara.ucl.applinker.AppLinkerOutput
            val tracking = p2 as com.bradara.feature.core.navigation.links.TrackingParams
            p3 as Boolean
            // Both link sources read from a single map here, so "matchId" and "language" use the
            // same keys for push and universal links.
            val params = when(res) {
                is com.bradara.ucl.applinker.PushNotificationAppLinkerOutput -> res.notification.data
                is com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput -> res.link.queryParams
                else -> throw NoWhenBranchMatchedException()
            }
            // This branch never calls setDeepLinkHandled; its target is a Navigator rather than
            // the onboarding manager.
            val matchId = params["matchId"] as String?
            val language = params["language"] as String?
            if (matchId != null) {
                // With a match id the navigator opens that match and passes language, which may be
                // null. Without one, the opener's no-argument screen is shown.
                navigator.openAudioDescriptiveMatch(matchId, language)
            } else {
                opener.open()
            }
            Unit
        }
        14 -> {
            val manager = target as OnboardingFlowManager
            val opener = argument as MomentsHubOpener
            val res = p1 as com.bradara.ucl.applinker.AppLinkerOutput
            val tracking = p2 as com.bradara.feature.core.navigation.links.TrackingParams
            p3 as Boolean
            // The competition comes from CompetitionHelper's current competition, not from the
            // link's competitionId, so every link of this kind opens the current competition.
            val comp = CompetitionHelper.getCurrentCompetition().competitionId
            manager.setDeepLinkHandled(true)
            opener.open(comp)
            Unit
        }
        15 -> {
            val manager = target as OnboardingFlowManager
            val opener = argument as PlayerDetailOpener
            val res = p1 as com.bradara.ucl.applinker.AppLinkerOutput
            val tracking = p2 as com.bradara.feature.core.navigation.links.TrackingParams
            p3 as Boolean
            val comp = res.competitionId
            // Push notifications use "id" and universal links use "playerId" for the player.
            val player = when(res) {
                is com.bradara.ucl.applinker.PushNotificationAppLinkerOutput -> {
                    val map = res.notification.data
                    map["id"] as String?
                }
                is com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput -> {
                    val map = res.link.queryParams
                    map["playerId"] as String?
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // The link is marked handled before the null check, so a link without a player id
            // still counts as handled even though nothing opens.
            manager.setDeepLinkHandled(true)
            if (player != null) {
                val params = PlayerDetailParams(comp)
                // The opener receives a collection built by CollectionsKt.j from one
                // PlayerDetailParams holding the link's competition id. The player string is also
                // passed through StringsKt.K with "/" first.
                opener.open(CollectionsKt.j(params), StringsKt.K(player, "/"))
            }
            Unit
        }
        16 -> {
            val manager = target as OnboardingFlowManager
            val opener = argument as PodcastOpener
            val res = p1 as com.bradara.ucl.applinker.AppLinkerOutput
            val tracking = p2 as com.bradara.feature.core.navigation.links.TrackingParams
            p3 as Boolean
            // Both sources use "podcastId". The value may be null, and it is passed to the opener
            // either way after the link is marked handled.
            val podcast = when(res) {
                is com.bradara.ucl.applinker.PushNotificationAppLinkerOutput -> {
                    val map = res.notification.data
                    map["podcastId"] as String?
                }
                is com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput -> {
                    val map = res.link.queryParams
                    map["podcastId"] as String?
                }
                else -> throw NoWhenBranchMatchedException()
            }
            manager.setDeepLinkHandled(true)
            opener.open(podcast)
            Unit
        }
        17 -> {
            val manager = target as OnboardingFlowManager
            val opener = argument as StatsHubOpener
            val res = p1 as com.bradara.ucl.applinker.AppLinkerOutput
            val tracking = p2 as com.bradara.feature.core.navigation.links.TrackingParams
            p3 as Boolean
            val compId = res.competitionId
            manager.setDeepLinkHandled(true)
            // The three lookups read competitionSlug, the tab type and phase. For the tab type,
            // push notifications use "id" and universal links use "type".
            val phase = when(res) {
                is com.bradara.ucl.applinker.PushNotificationAppLinkerOutput -> {
                    val map = res.notification.data
                    map["competitionSlug"] as String?
                }
                is com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput -> {
                    val map = res.link.queryParams
                    map["competitionSlug"] as String?
                }
                else -> throw NoWhenBranchMatchedException()
            }
            val type = when(res) {
                is com.bradara.ucl.applinker.PushNotificationAppLinkerOutput -> {
                    val map = res.notification.data
                    map["id"] as String?
                }
                is com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput -> {
                    val map = res.link.queryParams
                    map["type"] as String?
                }
                else -> throw NoWhenBranchMatchedException()
            }
            val stage = when(res) {
                is com.bradara.ucl.applinker.PushNotificationAppLinkerOutput -> {
                    val map = res.notification.data
                    map["phase"] as String?
                }
                is com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput -> {
                    val map = res.link.queryParams
                    map["phase"] as String?
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // The tab maps "players" to PLAYERS and "clubs" or "teams" to TEAMS; anything else,
            // null included, gives OVERVIEW. The phase check runs in order. A stage of
            // "qualifying" or a slug of "european-qualifiers" wins first, so stage "qualifying"
            // with slug "womensnationsleague" still gives QUALIFYING. Only when neither matches
            // does "womensnationsleague" give PREQUALIFYING, and the rest fall to TOURNAMENT.
            opener.open(compId,
                when(type) {
                "players" -> StatsHubTabType.PLAYERS
                "clubs", "teams" -> StatsHubTabType.TEAMS
                else -> StatsHubTabType.OVERVIEW
            },
                if (stage == "qualifying" || phase == "european-qualifiers") {
                CompetitionPhaseModel.QUALIFYING
            } else if (phase == "womensnationsleague") {
                CompetitionPhaseModel.PREQUALIFYING
            } else {
                CompetitionPhaseModel.TOURNAMENT
            }
            )
            Unit
        }
        18 -> {
            val manager = target as OnboardingFlowManager
            val opener = argument as TeamDetailOpener
            val res = p1 as com.bradara.ucl.applinker.AppLinkerOutput
            val tracking = p2 as com.bradara.feature.core.navigation.links.TrackingParams
            p3 as Boolean
            val comp = res.competitionId
            // Unlike the player branch, both link sources use "id" for the team.
            val id = when(res) {
                is com.bradara.ucl.applinker.PushNotificationAppLinkerOutput -> {
                    val map = res.notification.data
                    map["id"] as String?
                }
                is com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput -> {
                    val map = res.link.queryParams
                    map["id"] as String?
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // "tab" is read with the same key from both sources.
            val tab = when(res) {
                is com.bradara.ucl.applinker.PushNotificationAppLinkerOutput -> {
                    val map = res.notification.data
                    map["tab"] as String?
                }
                is com.bradara.ucl.applinker.UniversalLinkAppLinkerOutput -> {
                    val map = res.link.queryParams
                    map["tab"] as String?
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // Matching is exact and case-sensitive, so "Squad", an unknown name or a missing tab
            // all open OVERVIEW.
            val detailTab = when(tab) {
                "statistics" -> TeamDetailTab.STATISTICS
                "matches" -> TeamDetailTab.MATCHES
                "standings" -> TeamDetailTab.STANDINGS
                "squad" -> TeamDetailTab.SQUAD
                else -> TeamDetailTab.OVERVIEW
            }
            // The link is marked handled even when the id is missing and no team screen opens.
            manager.setDeepLinkHandled(true)
            if (id != null) {
                // The team id goes through StringsKt.K with "/" and then StringsKt.c0 with "--"
                // before reaching the opener, together with the link's competition id and the
                // chosen tab.
                opener.open(StringsKt.c0(StringsKt.K(id, "/"), "--"), comp, tab = detailTab)
            }
            Unit
        }
        19 -> {
            val manager = target as OnboardingFlowManager
            val opener = argument as TicketingOpener
            val res = p1 as com.bradara.ucl.applinker.AppLinkerOutput
            val tracking = p2 as com.bradara.feature.core.navigation.links.TrackingParams
            p3 as Boolean
            val competitionId = res.competitionId
            // Kinds 19 to 21 differ only in opener type. Each marks the link handled
            // unconditionally and then opens its screen with the link's competition id.
            manager.setDeepLinkHandled(true)
            opener.open(competitionId)
            Unit
        }
        20 -> {
            val manager = target as OnboardingFlowManager
            val opener = argument as TopScorerOpener
            val res = p1 as com.bradara.ucl.applinker.AppLinkerOutput
            val tracking = p2 as com.bradara.feature.core.navigation.links.TrackingParams
            p3 as Boolean
            // Timber.a.a is called before anything else in this branch, so it runs even if the
            // opener call that follows throws.
            Timber.a.a("Open Top Scorer from links")
            val compId = res.competitionId
            manager.setDeepLinkHandled(true)
            opener.open(compId)
            Unit
        }
        21 -> {
            val manager = target as OnboardingFlowManager
            val opener = argument as ProfileOpener
            val res = p1 as com.bradara.ucl.applinker.AppLinkerOutput
            val tracking = p2 as com.bradara.feature.core.navigation.links.TrackingParams
            p3 as Boolean
            val compId = res.competitionId
            manager.setDeepLinkHandled(true)
            opener.open(compId)
            Unit
        }
        22 -> {
            // target is a label function applied to argument. Its result is cast to String, so a
            // non-String result throws here and no text is emitted.
            val label = target as Function1<Any?, Any?>
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // The second argument is false only when bit 0 of changed is 0 and bit 4 is 1. For
            // example, 16 and 0x11 gives 16, so it is false, while 17 and 0x11 gives 17, so it is
            // true. When composer.A returns false, composer.l runs instead of the text call.
            if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                TextKt.b(label.invoke(argument) as String, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070)
            } else {
                composer.l()
            }
            Unit
        }
        23 -> {
            val uiState = target as UIState<*>
            val fragment = argument as DrawDetailComposeFragment
            val raffleEnded = p1 as Boolean
            val composer = p2 as Composer
            var changed = p3 as Int
            // Record whether the boolean argument changed when the caller left it undetermined
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.r(raffleEnded)) 4 else 2)
            }
            // With mask 0x13 against 18, changed = 18 gives false, while 20, or 18 after the
            // boolean check has set bit 2, gives true.
            if (composer.A(changed and 1, (changed and 0x13) != 18)) {
                // A draw is read only from a UIState.Success whose data is a non-null
                // DrawDetailViewState. Any other state, or success without a draw, takes the empty
                // branch.
                val draw = if (uiState is UIState.Success<*>) {
                    (uiState.data as DrawDetailViewState?)?.draw
                } else null
                // Each branch passes its own integer to composer.q, and both paths reach the same
                // composer.n afterwards.
                if (draw == null) {
                    composer.q(-1609147369)
                } else {
                    composer.q(-1609147368)
                    // The procedure screen receives the draw's procedure and the fragment's
                    // procedure actions. It also receives nested content built from
                    // DrawDetailContentLambda, which captures the fragment and the raffleEnded
                    // flag from this call.
                    DrawProcedureScreenKt.DrawProcedureScreen(draw.procedure, null, fragment.procedureActions(),
                        ComposableLambdaKt.c(-1046040610, composer, DrawDetailContentLambda(fragment, raffleEnded)),
                        composer, 3072)
                }
                composer.n()
            } else {
                composer.l()
            }
            Unit
        }
        24 -> {
            val toolbarState = target as CollapsingToolbarScaffoldState
            val profileState = argument as ProfileScreenState
            val scope = p1 as CollapsingToolbarScope
            val composer = p2 as Composer
            val changed = p3 as Int
            // Only the low bits of changed are kept (mask 0xe) and combined with 0x8030. For
            // example, changed = 6 is passed on as 0x8036.
            ProfileScreenKt.ProfileToolbar(scope, toolbarState, null, profileState.header, profileState.content,
                composer, (changed and 0xe) or 0x8030)
            Unit
        }
        25 -> {
            val toolbarState = target as CollapsingToolbarScaffoldState
            val viewModel = argument as ProfileScreenViewModel
            val scope = p1 as CollapsingToolbarScope
            val composer = p2 as Composer
            p3 as Int
            // The modifier is built from scope.a applied to SizeKt.e on a fresh Modifier with
            // 1.0f, and the title is read from a string resource through the Composer.
            val modifier = scope.a(SizeKt.e(Modifier, 1.0f))
            val title = StringResources_androidKt.c(composer, 2132019782)
            // The title's first argument is 1 minus the value from toolbarState.a.g(), so it moves
            // opposite to that value.
            val visibility = 1 - toolbarState.a.g()
            // A new ProfileActionHandler is created and passed to composer.B only when composer.I
            // reports a change for the view model or composer.G yields Composer.Empty. Otherwise
            // the value from composer.G is used as the click handler.
            val viewModelChanged = composer.I(viewModel)
            var onClick = composer.G()
            if (viewModelChanged || onClick == Composer.Empty) {
                onClick = ProfileActionHandler(viewModel, 1)
                composer.B(onClick)
            }
            ProfileScreenKt.ProfileToolbarTitle(visibility, 0, 0, composer, modifier, title, onClick as Function0<Unit>)
            Unit
        }
        26 -> {
            val spannable = target as android.text.Spannable
            val typefaceResolver = argument as androidx.compose.ui.text.platform.a_2
            val spanStyle = p1 as SpanStyle
            val start = p2 as Int
            val end = p3 as Int
            // The family is passed as it is and may be null. The other three font properties get
            // fallbacks, so a SpanStyle that sets none of them still resolves a typeface.
            val family = spanStyle.f
            // A missing weight falls back to FontWeight.f.
            val weight = spanStyle.c ?: FontWeight.f
            // A missing style becomes FontStyle(0), and a missing synthesis becomes
            // FontSynthesis(65535).
            val style = FontStyle(spanStyle.d?.a ?: 0)
            val synthesis = FontSynthesis(spanStyle.e?.a ?: 65535)
            // The resolver's result is cast to android.graphics.Typeface, so a resolver returning
            // anything else throws before any span is set.
            val typeface = typefaceResolver(family, weight, style, synthesis) as android.graphics.Typeface
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted exactly at start or end is not
            // covered. The range is start inclusive, end exclusive: start 2 and end 5 styles
            // characters 2, 3 and 4.
            spannable.setSpan(TypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            Unit
        }
        27 -> {
            val pageState = target as KeyStepsUIModel
            val dispatch = argument as kotlin.jvm.functions.Function1<KeyStepsUIModel.UIStep, kotlin.Unit>
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                // One KeyStepItem is emitted per step, in list order; an empty steps list emits
                // nothing but still takes this branch.
                for (step in (pageState.steps as List<KeyStepsUIModel.UIStep>)) {
                    // The click action for each step is rebuilt when either the dispatch function
                    // or that step reports a change, or when composer.G yields Composer.Empty.
                    // Each StepClickAction captures its own step, so clicks report the step that
                    // was tapped.
                    val stepChanged = composer.p(dispatch) or composer.I(step)
                    var onClick = composer.G()
                    if (stepChanged || onClick == Composer.Empty) {
                        onClick = StepClickAction(dispatch, step, 1)
                        composer.B(onClick)
                    }
                    // Every step is shown with the flag set to true and the flags value 48,
                    // whatever its own data.
                    KeyStepsComponentKt.KeyStepItem(step, true, onClick as Function0<Unit>, composer, 48)
                }
            } else {
                composer.l()
            }
            Unit
        }
        28 -> {
            val cardModel = target as VerticalMediaCardModel
            val dispatch = argument as kotlin.jvm.functions.Function1<VerticalMediaCardModel, kotlin.Unit>
            val scope = p1 as LazyGridItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                // This grid-item branch passes the captured card model and dispatch function
                // straight to VerticalMediaCard. The scope from p1 is not forwarded.
                VerticalMediaCardComponentKt.VerticalMediaCard(null, cardModel, dispatch, ContentScale.Companion.a,
                    composer, 3136, 1)
            } else {
                composer.l()
            }
            Unit
        }
        else -> {
            // Any kind not matched above lands here. The card model may be null, in which case
            // only composer.q and composer.n run and no card appears.
            val cardModel = target as VideoCardUiModel?
            val dispatch = argument as kotlin.jvm.functions.Function1<in VideoCardUiModel, kotlin.Unit>
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                if (cardModel == null) {
                    composer.q(78932543)
                } else {
                    composer.q(78932544)
                    // Top, start and end all take the theme's medium spacing, and the bottom is
                    // fixed at 0. For example, a medium spacing of 16 gives 16 on three sides and
                    // none below.
                    val top = UefaTheme.getDimensions(composer).spacing.medium
                    val start = UefaTheme.getDimensions(composer).spacing.medium
                    val end = UefaTheme.getDimensions(composer).spacing.medium
                    val modifier = PaddingKt.j(Modifier, start, top, end, 0.0f, 8)
                    // The click adapter wraps dispatch through d_2. It is rebuilt only when
                    // composer.p reports that dispatch changed or composer.G yields
                    // Composer.Empty.
                    val dispatchChanged = composer.p(dispatch)
                    var onClick = composer.G()
                    if (dispatchChanged || onClick == Composer.Empty) {
                        onClick = androidx.compose.foundation.lazy.grid.d_2(dispatch, 4)
                        composer.B(onClick)
                    }
                    // The video card receives the padded modifier, the non-null model and the
                    // adapter cast to a two-argument function, with the other optional slots
                    // passed as null.
                    VideoCardComposeComponentKt.VideoCard(modifier, cardModel, null, null, null,
                        onClick as Function2<Any?, Any?, Unit>, composer, 64, 28)
                }
                composer.n()
            } else {
                composer.l()
            }
            Unit
        }
    }
}
