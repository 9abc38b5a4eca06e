/*
 * Renders one page of a horizontal pager from stored arguments. Each secondary constructor fixes
 * kind and packs its ten arguments into the fields first to tenth. invoke is called with the pager
 * scope, the page index, the composer and an int, and unpacks those fields according to kind. Kind
 * 0 picks the player tab at the page index, caches that tab's callbacks in the composer and draws
 * its screen; kind 1 forwards everything to EditPage and any other kind to PredictionsPage,
 * returning their results. The slot each constructor uses for an argument must match the cast
 * invoke applies to that field, or a ClassCastException is thrown when the page is drawn.
 */
package com.bradara.feature.playerpages.ui

import android.content.Context

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

import com.bradara.android.core.history.components.HistoryComponentsLambda
import com.bradara.feature.core.ads.service.AdsServiceLambda
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.utils.UIState
import com.bradara.feature.playerpages.models.PlayerDetailTab
import com.bradara.feature.playerpages.models.PlayerDetailsStateModel
import com.bradara.feature.playerpages.ui.matches.compose.PlayerDetailsMatchesScreenKt
import com.bradara.feature.playerpages.ui.overview.compose.PlayerDetailsOverviewScreenKt
import com.bradara.feature.playerpages.ui.overview.viewmodel.PlayerDetailsOverviewViewModel
import com.bradara.feature.playerpages.ui.stats.matchstats.PlayerDetailsMatchStatsScreenKt
import com.bradara.feature.playerpages.ui.stats.seasonstats.compose.PlayerSeasonStatsScreenKt
import com.bradara.feature.playerpages.ui.stories.PlayerDetailsStoriesScreenKt
import com.bradara.feature.playerpages.viewModel.PlayerDetailsViewModel
import com.bradara.gaminghub.bracket.core.screens.EditKt
import com.bradara.gaminghub.predictor.core.screens.PredictionsKt
import com.bradara.gaminghub.predictor.core.screens.predictions.FormGuideDispatcher
import com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel

import me.onebone.toolbar.CollapsingToolbarScaffoldState

/**
 * Page content of a horizontal pager; [kind] selects the player details pages (0),
 * the bracket edit pages (1) or the predictions pages (any other value).
 */
class PlayerPagesContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val eighth: Any?,
    @JvmField val ninth: Any?,
    @JvmField val tenth: Any?
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Predictions variant, kind 2. Arguments are not stored in parameter order: mainViewModel goes
     * to first, onSelect to second, pagerState to third, items to fourth, formGuideDispatcher to
     * fifth, state to sixth, onEvent to seventh, onToggle to eighth, pageSpacing to ninth and
     * selectionState to tenth. The predictions branch of invoke reads the fields back in exactly
     * this layout.
     */
    constructor(
        pagerState: PagerState,
        selectionState: MutableState<*>,
        state: State<*>,
        pageSpacing: Dp,
        formGuideDispatcher: FormGuideDispatcher,
        mainViewModel: MainViewModel,
        items: List<*>,
        onSelect: Function1<*, *>,
        onToggle: Function1<*, *>,
        onEvent: Function2<*, *, *>
    ) : this(
        2,
        mainViewModel,
        onSelect,
        pagerState,
        items,
        formGuideDispatcher,
        state,
        onEvent,
        onToggle,
        pageSpacing,
        selectionState
    )

    /**
     * p1 to p4 arrive untyped because the class implements Function4 over Any?; they are cast to
     * PagerScope, the page index, the Composer and an Int. Unchecked-cast warnings are suppressed
     * because the lambda fields are cast to function types whose parameter types cannot be checked
     * at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Only kinds 0 and 1 are matched explicitly; every other value, including the 2 set by the
        // predictions constructor, falls through to the predictions branch.
        when (kind) {
            0 -> {
                val stateModel = first as PlayerDetailsStateModel
                val onItemClick = second as (Any?) -> Unit
                val viewModel = third as PlayerDetailsViewModel
                // competitionId sits in fourth, matchId in fifth and context in sixth, matching
                // the kind-0 constructor, which stores matchId ahead of context although it takes
                // them in the opposite order.
                val competitionId = fourth as String
                val context = sixth as Context
                val matchId = fifth as String
                val themeProvider = seventh as ThemeProvider
                val themeFactory = eighth as CompetitionTheme.Factory
                val overviewViewModel = ninth as PlayerDetailsOverviewViewModel
                val toolbarState = tenth as CollapsingToolbarScaffoldState
                // p1 and p4 are cast only to check their types; this branch uses neither value.
                p1 as PagerScope
                val page = p2 as Int
                val composer = p3 as Composer
                p4 as Int
                val tabs = stateModel.tabs
                val header = stateModel.header
                // The page index selects the tab, so page must be below tabs.size; a larger index
                // throws from the list lookup, and a tab type that is not a PlayerDetailTab throws
                // ClassCastException.
                val tab = tabs[page].type as PlayerDetailTab
                // Composer.Empty is kept for comparison with cached slots; a slot equal to it
                // holds no stored callback yet.
                val empty = Composer.Empty
                // Tab ordinals: 0 overview, 1 season stats, 2 stories, 3 matches, 4 match stats
                when (tab.ordinal) {
                    0 -> {
                        composer.q(-1421764163)
                        val primaryId = header.primaryId
                        // With no primaryId in the header the overview tab draws nothing. On both
                        // paths every q call in this case is matched by an n call, three pairs
                        // when an id exists and two when it does not.
                        if (primaryId == null) {
                            composer.q(-1421764164)
                        } else {
                            composer.q(-1421764163)
                            composer.q(1201064839)
                            val playerId = viewModel.getPlayerId()
                            val secondaryId = header.secondaryId ?: ""
                            val fieldPosition = stateModel.fieldPosition
                            val playerInfo = stateModel.playerInfo
                            val relatedPlayers = stateModel.relatedPlayers
                            val stories = stateModel.stories
                            // usesPrimaryId is worked out again for the current player id on each
                            // composition and passed to the screen as a flag.
                            val usesPrimaryId = viewModel.usesPrimaryId(viewModel.getPlayerId())
                            val primaryActionInvalid = composer.I(viewModel)
                            var onPrimaryAction = composer.G()
                            if (primaryActionInvalid || onPrimaryAction === empty) {
                                onPrimaryAction = PlayerPagesAction(viewModel, 1)
                                composer.B(onPrimaryAction)
                            }
                            val secondaryActionInvalid = composer.I(viewModel)
                            var onSecondaryAction = composer.G()
                            if (secondaryActionInvalid || onSecondaryAction === empty) {
                                onSecondaryAction = PlayerPagesAction(viewModel, 2)
                                composer.B(onSecondaryAction)
                            }
                            val tertiaryActionInvalid = composer.I(viewModel)
                            var onTertiaryAction = composer.G()
                            if (tertiaryActionInvalid || onTertiaryAction === empty) {
                                onTertiaryAction = PlayerPagesAction(viewModel, 3)
                                composer.B(onTertiaryAction)
                            }
                            // The two overview callbacks capture overviewViewModel rather than
                            // viewModel, so only overviewViewModel decides whether they are
                            // rebuilt.
                            val overviewEventInvalid = composer.I(overviewViewModel)
                            var onOverviewEvent = composer.G()
                            if (overviewEventInvalid || onOverviewEvent === empty) {
                                onOverviewEvent = PlayerPagesOverviewCallback(overviewViewModel, 0)
                                composer.B(onOverviewEvent)
                            }
                            val overviewActionInvalid = composer.I(overviewViewModel)
                            var onOverviewAction = composer.G()
                            if (overviewActionInvalid || onOverviewAction === empty) {
                                // A HistoryComponentsLambda with kind 29 serves as the overview
                                // screen's final no-argument action.
                                onOverviewAction = HistoryComponentsLambda(overviewViewModel, 29)
                                composer.B(onOverviewAction)
                            }
                            // onItemClick is passed straight through from the stored field without
                            // caching, unlike the five callbacks built above.
                            PlayerDetailsOverviewScreenKt.PlayerDetailsOverviewScreen(
                                playerId,
                                competitionId,
                                primaryId,
                                secondaryId,
                                fieldPosition,
                                themeProvider,
                                themeFactory,
                                playerInfo,
                                relatedPlayers,
                                stories,
                                overviewViewModel,
                                usesPrimaryId,
                                onPrimaryAction as () -> Unit,
                                onItemClick,
                                onSecondaryAction as () -> Unit,
                                onTertiaryAction as () -> Unit,
                                onOverviewEvent as (Any?, Any?, Any?, Any?, Any?) -> Unit,
                                onOverviewAction as () -> Unit,
                                composer,
                                0
                            )
                            composer.n()
                        }
                        composer.n()
                        composer.n()
                    }

                    // The stories tab passes the item list of stateModel.stories, or null when
                    // stories is null, together with the stored click handler.
                    2 -> {
                        composer.q(-1419176438)
                        val stories = stateModel.stories
                        PlayerDetailsStoriesScreenKt.PlayerDetailsStoriesScreen(stories?.items, onItemClick, composer, 0)
                        composer.n()
                    }

                    // The matches tab ignores stateModel and reads the current viewModel.uiState
                    // instead. The team id comes from the header of that Success data: primaryId
                    // when usesPrimaryId is true for the player, otherwise secondaryId. For
                    // example, usesPrimaryId true and a header primaryId of 42 gives teamId 42. If
                    // uiState is not Success, or the chosen id is null, teamId stays null and no
                    // matches screen is drawn.
                    3 -> {
                        var teamId: String? = null
                        composer.q(-1419002187)
                        val value = viewModel.uiState.value
                        val success = if (value is UIState.Success<*>) value else null
                        // success.data is cast to a nullable PlayerDetailsStateModel, so a Success
                        // with null data also leaves teamId null.
                        val loadedModel = if (success != null) success.data as PlayerDetailsStateModel? else null
                        if (viewModel.usesPrimaryId(viewModel.getPlayerId())) {
                            if (loadedModel != null) {
                                teamId = loadedModel.header.primaryId
                            }
                        } else if (loadedModel != null) {
                            teamId = loadedModel.header.secondaryId
                        }
                        if (teamId == null) {
                            composer.q(-1418897036)
                        } else {
                            composer.q(-1418897035)
                            // The player id is read again from viewModel and the matches come from
                            // viewModel.matches; toolbarState is read only by this tab.
                            PlayerDetailsMatchesScreenKt.PlayerDetailsMatchesScreen(
                                viewModel.getPlayerId(),
                                teamId,
                                viewModel.matches,
                                competitionId,
                                toolbarState,
                                themeFactory,
                                composer,
                                0
                            )
                        }
                        composer.n()
                        composer.n()
                    }

                    // The season stats tab passes relatedPlayers.players, which is null when
                    // relatedPlayers is null.
                    1 -> {
                        composer.q(-1418324961)
                        val playerId = viewModel.getPlayerId()
                        val fieldPosition = stateModel.fieldPosition
                        val seasonStats = stateModel.seasonStats
                        val relatedPlayers = stateModel.relatedPlayers
                        val players = relatedPlayers?.players
                        val usesPrimaryId = viewModel.usesPrimaryId(viewModel.getPlayerId())
                        val statsActionInvalid = composer.I(viewModel)
                        var onStatsAction = composer.G()
                        if (statsActionInvalid || onStatsAction === empty) {
                            onStatsAction = PlayerPagesAction(viewModel, 4)
                            composer.B(onStatsAction)
                        }
                        // The context callback is cached against context, not against either view
                        // model, so a change of view model does not rebuild it.
                        val contextInvalid = composer.I(context)
                        var onContextEvent = composer.G()
                        if (contextInvalid || onContextEvent === empty) {
                            onContextEvent = PlayerPagesContextCallback(context, 0)
                            composer.B(onContextEvent)
                        }
                        val statsEventInvalid = composer.I(viewModel) or composer.I(stateModel)
                        var onStatsEvent = composer.G()
                        if (statsEventInvalid || onStatsEvent === empty) {
                            onStatsEvent = AdsServiceLambda(22, viewModel, stateModel)
                            composer.B(onStatsEvent)
                        }
                        PlayerSeasonStatsScreenKt.PlayerSeasonStatsScreen(
                            playerId,
                            competitionId,
                            fieldPosition,
                            seasonStats,
                            header,
                            players,
                            usesPrimaryId,
                            onStatsAction as () -> Unit,
                            onContextEvent as (Any?, Any?) -> Unit,
                            onStatsEvent as (Any?) -> Unit,
                            composer,
                            0
                        )
                        composer.n()
                    }

                    // The match stats tab needs no cached callbacks; it uses the stored matchId,
                    // which no other tab reads.
                    4 -> {
                        composer.q(-1416944221)
                        PlayerDetailsMatchStatsScreenKt.PlayerDetailsMatchStatsScreen(
                            competitionId,
                            matchId,
                            viewModel.getPlayerId(),
                            stateModel.fieldPosition,
                            themeProvider,
                            composer,
                            0
                        )
                        composer.n()
                    }

                    else -> throw androidx.compose.animation.a_2.v(composer, 1201061265)
                }
                // The player branch returns Unit itself, while the other branches return whatever
                // their page function returns.
                return Unit
            }

            // The bracket edit page receives the fields in the order the kind-1 constructor stores
            // them, followed by the four invoke arguments.
            1 -> return EditKt.EditPage(
                first as PagerState,
                second as com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel,
                third as () -> Unit,
                fourth as () -> Unit,
                fifth as Dp,
                sixth as () -> Unit,
                seventh as State<*>,
                eighth as State<*>,
                ninth as MutableState<*>,
                tenth as MutableState<*>,
                p1 as PagerScope,
                p2 as Int,
                p3 as Composer,
                p4 as Int
            )

            else -> return PredictionsKt.PredictionsPage(
                first as MainViewModel,
                third as PagerState,
                fourth as List<*>,
                fifth as FormGuideDispatcher,
                sixth as State<*>,
                seventh as (Any?, Any?) -> Unit,
                second as (Any?) -> Unit,
                eighth as (Any?) -> Unit,
                ninth as Dp,
                tenth as MutableState<*>,
                p1 as PagerScope,
                p2 as Int,
                p3 as Composer,
                p4 as Int
            )
        }
    }

    /**
     * Bracket edit variant, kind 1; its arguments are stored in parameter order, first through
     * tenth.
     */
    constructor(
        pagerState: PagerState,
        mainViewModel: com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel,
        onBack: Function0<*>,
        onNext: Function0<*>,
        pageSpacing: Dp,
        onDone: Function0<*>,
        pagesState: State<*>,
        selectionState: State<*>,
        expandedState: MutableState<*>,
        dialogState: MutableState<*>
    ) : this(
        1,
        pagerState,
        mainViewModel,
        onBack,
        onNext,
        pageSpacing,
        onDone,
        pagesState,
        selectionState,
        expandedState,
        dialogState
    )

    /**
     * Player details variant, kind 0; matchId is stored in fifth and context in sixth, the reverse
     * of their parameter order, which is what the kind-0 branch of invoke expects.
     */
    constructor(
        stateModel: PlayerDetailsStateModel,
        onItemClick: Function1<*, *>,
        viewModel: PlayerDetailsViewModel,
        competitionId: String,
        context: Context,
        matchId: String,
        themeProvider: ThemeProvider,
        themeFactory: CompetitionTheme.Factory,
        overviewViewModel: PlayerDetailsOverviewViewModel,
        toolbarState: CollapsingToolbarScaffoldState
    ) : this(
        0,
        stateModel,
        onItemClick,
        viewModel,
        competitionId,
        matchId,
        context,
        themeProvider,
        themeFactory,
        overviewViewModel,
        toolbarState
    )
}
