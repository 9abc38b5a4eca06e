/*
 * Routes one untyped argument to one of many unrelated handlers, picked by the integer case fixed
 * at construction, with target as the captured receiver. Each branch casts target and param to the
 * types it expects, so a case paired with the wrong objects throws ClassCastException when invoked
 * rather than when built. Cases 0 to 14 mostly turn UI events into view model calls or build
 * predicates and list models. Later cases pass straight through to DAO queries, sheet, toast,
 * navigation and utility helpers and return whatever those return. Cases 3 and 6 register disposal
 * callbacks, so they must run as the body of a DisposableEffect.
 */
package com.bradara.feature.eidos.liveblog.multimatch

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.unit.Density
import androidx.navigation.NavOptionsBuilder
import androidx.paging.compose.LazyPagingItems
import androidx.sqlite.SQLiteConnection

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.bradara.android.core.component.ui.compose.club.TeamType
import com.bradara.android.core.component.ui.compose.playerlist.ListItemModel
import com.bradara.android.core.component.ui.compose.verticalmediacard.VerticalMediaCardModel
import com.bradara.android.core.component.ui.compose.verticalmediacard.VerticalMediaCardParams
import com.bradara.android.videoplayer.model.VideoParams
import com.bradara.feature.common.api.competition.models.FieldPositionGroupDataModel
import com.bradara.feature.common.api.competition.models.SquadListTypeModel
import com.bradara.feature.common.api.competition.models.SquadPlayerDataModel
import com.bradara.feature.common.components.paneka.toolbar.models.ToolbarActionType
import com.bradara.feature.common.datamodels.competition.CompetitionSwitcherItem
import com.bradara.feature.core.navigation.ArticleDetailParams
import com.bradara.feature.core.navigation.toArticleDetailParams
import com.bradara.feature.core.tracking.ClickTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.core.utils.ifSuccess
import com.bradara.feature.eidos.video.VideosOpener
import com.bradara.feature.fanpass.preview.FanPassPreviewScreenState
import com.bradara.feature.fanpass.preview.FanPassPreviewViewModel
import com.bradara.feature.hospitality.presentation.screen.registration.HospitalityRegistrationViewModel
import com.bradara.feature.inthezone.presentation.IInTheZoneScreenViewModel
import com.bradara.feature.match.ui.data.BaseMatchUnitFooterData
import com.bradara.feature.match.ui.data.WatchHighlightsFooterData
import com.bradara.feature.playerpages.viewModel.PlayerDetailsOpenersService
import com.bradara.feature.playerpages.viewModel.PlayerDetailsViewModel
import com.bradara.feature.simulator.compose.panel.data.SimulatorPageData
import com.bradara.feature.simulator.compose.panel.data.SimulatorPanelMatchUiModel
import com.bradara.feature.simulator.data.SimulatorCalculator
import com.bradara.feature.simulator.data.data.applyPositionChanges
import com.bradara.feature.simulator.data.data.applyQualification
import com.bradara.feature.simulator.data.data.sortByRules
import com.bradara.feature.simulator.data.data.withResults
import com.bradara.feature.simulator.presentation.ISimulatorScreenViewModel
import com.bradara.feature.simulator.presentation.SimulatorScreenViewModel
import com.bradara.feature.simulator.presentation.SimulatorUiStateData
import com.bradara.feature.stats.common.models.Stats
import com.bradara.feature.stats.common.models.StatsCarouselItemData
import com.bradara.feature.stats.common.models.TopPerformersCardModel
import com.bradara.feature.stats.common.ui.StatsPhaseDropDownSelectorData
import com.bradara.feature.stats.hub.StatsHubViewModel
import com.bradara.feature.teamdetail.presentation.subscreens.standings.StandingsViewModel
import com.bradara.features.eidos.api.repository.polls.StoredPollData
import com.bradara.features.infoprompt.InfoPromptScreenViewModel
import com.bradara.gaminghub.bracket.core.db.dao.CardDao_Impl
import com.bradara.gaminghub.bracket.core.db.dao.PointsPhaseDao_Impl
import com.bradara.gaminghub.bracket.core.db.dao.QuestionsDao_Impl
import com.bradara.gaminghub.bracket.core.db.dao.SeasonDao_Impl
import com.bradara.gaminghub.bracket.core.screens.BottomSheetDispatcher
import com.bradara.gaminghub.bracket.core.screens.dialogs.LeagueActionData
import com.bradara.gaminghub.bracket.core.screens.leagues.showLeagueActionSheet
import com.bradara.gaminghub.bracket.core.screens.leagues.showLeagueToast
import com.bradara.gaminghub.bracket.core.ui.ToastDispatcher
import com.bradara.gaminghub.bracket.core.ui.bracket.updateSheetAnchors
import com.bradara.gaminghub.core.library.GamingHubUtil
import com.bradara.gaminghub.molcore.DemoViewModel
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.navigation.configureGameScreenNavOptions
import com.bradara.gaminghub.predictor.core.db.dao.MatchDaysDao_Impl
import com.bradara.gaminghub.predictor.core.db.dao.MessageCardDao_Impl
import com.bradara.gaminghub.predictor.core.screens.dialogs.totalScoresItems

import java.io.OutputStream

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Single-argument callback whose behaviour is selected by [case]; [target] is the captured receiver.
 */
class CallbackDispatcher(val target: Any, val case: Int) : Function1<Any?, Any?> {
    /**
     * Return types differ by case: event branches return Unit, cases 10 and 13 return Boolean,
     * case 11 returns a ListItemModel, and cases 3 and 6 return the result of onDispose, so
     * callers must treat the result according to the case they built.
     */
    override fun invoke(param: Any?): Any? {
        return when (case) {
            0 -> {
                val viewModel: MultiMatchLiveblogScreenViewModel = this.target as MultiMatchLiveblogScreenViewModel
                val it: ToolbarActionType = param as ToolbarActionType
                // Only BACK is handled; every other toolbar action is ignored.
                when (it) {
                    ToolbarActionType.BACK -> viewModel.navigator.navigateBack()
                    else -> {}
                }
                Unit
            }
            1 -> {
                val viewModel: FanPassPreviewViewModel = this.target as FanPassPreviewViewModel
                val tabIndex: Int? = param as Int?
                if (tabIndex != null) {
                    if (tabIndex == 0) {
                        val screenState: MutableStateFlow<FanPassPreviewScreenState> = viewModel.screenState
                        screenState.c(screenState.value.copy(isScrolled = false))
                    }
                }
                Unit
            }
            2 -> {
                val viewModel: HospitalityRegistrationViewModel =
                    this.target as HospitalityRegistrationViewModel
                val it: ToolbarActionType = param as ToolbarActionType
                when (it) {
                    // Only SKIP is acted on; other actions fall through to nothing.
                    ToolbarActionType.SKIP -> viewModel.onSkipClicked()
                    else -> {}
                }
                Unit
            }
            3 -> {
                val viewModel: IInTheZoneScreenViewModel = this.target as IInTheZoneScreenViewModel
                val scope: DisposableEffectScope = param as DisposableEffectScope
                // The value returned is the DisposableEffectResult from onDispose, so the view
                // model's onScreenDisposed runs when the enclosing effect leaves composition.
                scope.onDispose { viewModel.onScreenDisposed() }
            }
            4 -> {
                val footerData: BaseMatchUnitFooterData = this.target as BaseMatchUnitFooterData
                val context: Context = param as Context
                // The target must be the highlights subtype of the footer data; any other
                // BaseMatchUnitFooterData throws here before the click handler runs.
                val footerVideo: WatchHighlightsFooterData = footerData as WatchHighlightsFooterData
                footerVideo.onWatchHighlightsClick.invoke(context)
                Unit
            }
            5 -> {
                val viewModel: PlayerDetailsViewModel = this.target as PlayerDetailsViewModel
                val card: VerticalMediaCardModel = param as VerticalMediaCardModel
                val openersService: PlayerDetailsOpenersService = viewModel.openersService
                // A card that carries params opens as an article; a card without params opens as a
                // non-live video, keyed by card.id within the current competition.
                if (card.params != null) {
                    val cardParams: VerticalMediaCardParams? = card.params
                    if (cardParams != null) {
                        val articleParams: ArticleDetailParams = cardParams.toArticleDetailParams()
                        openersService.articleOpener.openArticle(articleParams)
                    }
                } else {
                    val competitionId: String = viewModel.currentCompetitionId()
                    val videosOpener: VideosOpener = openersService.videosOpener
                    val videoParams: VideoParams = VideoParams(
                        competitionId = competitionId,
                        videoId = card.id,
                        isLive = false
                    )
                    videosOpener.openVideo(videoParams)
                }
                Unit
            }
            6 -> {
                val viewModel: ISimulatorScreenViewModel = this.target as ISimulatorScreenViewModel
                val scope: DisposableEffectScope = param as DisposableEffectScope
                // Same disposal hookup as case 3, applied to the simulator screen view model.
                scope.onDispose { viewModel.onScreenDisposed() }
            }
            7 -> {
                // Resets every simulated result and rebuilds the table from the initial standings.
                val viewModel: SimulatorScreenViewModel = this.target as SimulatorScreenViewModel
                param as Int?
                val simulatorCalculator: SimulatorCalculator = viewModel.simulatorCalculator
                simulatorCalculator.manualResults.items.clear()
                // The table is rebuilt from the initial table plus the simulated matches, then
                // sorted by tie-break rules, then compared with the initial table for position
                // changes, then given qualification; each step works on the list the previous step
                // left, so reordering them would apply changes and qualification to an unsorted
                // table.
                val table = simulatorCalculator.initalTable
                    .withResults(simulatorCalculator.simulatedMatches.values.toList())
                    .toMutableList()
                table.sortByRules(simulatorCalculator.tieBreakRules)
                table.applyPositionChanges(simulatorCalculator.initalTable)
                table.applyQualification(simulatorCalculator.qualificationRules)
                simulatorCalculator.currentTable = table
                val initialState: SimulatorUiStateData? = viewModel.currentUiState()
                // With no current UI state only the calculator is reset; the tracking event below
                // is still sent.
                if (initialState != null) {
                    val pageData: SimulatorPageData = initialState.pageData
                    // Each group keeps only SimulatorPanelMatchUiModel entries, and other entries
                    // are dropped. Every match is simulated again, and a predicted score is
                    // replaced by an unpredicted one, so the reset screen shows no user
                    // predictions.
                    val initialGroupedMatches = pageData.matchesByGroup.mapValues { (_, matches) ->
                        matches.filterIsInstance<SimulatorPanelMatchUiModel>().map { match ->
                            if (match.simulationScore is SimulatorPanelMatchUiModel.SimulationScore.PredictedSimulationScore) {
                                viewModel.simulatorCalculator.simulate(match).copy(
                                    simulationScore = SimulatorPanelMatchUiModel.SimulationScore.UnpredictedSimulationScore
                                )
                            } else {
                                viewModel.simulatorCalculator.simulate(match)
                            }
                        }
                    }
                    // The prediction count is recomputed from the regrouped matches, so it agrees
                    // with the reset scores; loading is cleared and the standings are rebuilt from
                    // the calculator.
                    viewModel.updateUiState(
                        initialState.copy(
                            isLoading = false,
                            standings = viewModel.toStandingsUiModel(viewModel.simulatorCalculator.standings()),
                            pageData = pageData.copy(
                                headerInfo = pageData.headerInfo.copy(
                                    predictionsCount = SimulatorScreenViewModel.countPredictions(initialGroupedMatches)
                                ),
                                matchesByGroup = initialGroupedMatches
                            )
                        )
                    )
                }
                // The reset click is tracked whether or not a UI state was present.
                GlobalTrackerHelper.Click.track(
                    ClickTrackingDefinition(
                        "simulator_reset",
                        "Reset results",
                        "simulator",
                        mapOf("interaction" to "Reset results")
                    )
                )
                Unit
            }
            8 -> {
                val card: TopPerformersCardModel = this.target as TopPerformersCardModel
                // The selected stat type is not used; the click goes to the carousel item's own
                // onClick with that player's id.
                param as Stats.Type
                val player: StatsCarouselItemData = card.carouselItem
                player.onClick.invoke(player.id)
                Unit
            }
            9 -> {
                val viewModel: StatsHubViewModel = this.target as StatsHubViewModel
                val it: StatsPhaseDropDownSelectorData = param as StatsPhaseDropDownSelectorData
                viewModel.onPhaseSelected(it)
                Unit
            }
            10 -> {
                val model: FieldPositionGroupDataModel.FieldPositionModel =
                    this.target as FieldPositionGroupDataModel.FieldPositionModel
                val element: FieldPositionGroupDataModel = param as FieldPositionGroupDataModel
                // Acts as a predicate that is true when a group's fieldPosition equals the
                // captured model, for example to find the group for one position.
                element.fieldPosition == model
            }
            11 -> {
                val type: TeamType = this.target as TeamType
                val player: SquadPlayerDataModel = param as SquadPlayerDataModel
                // Players on the B list get an asterisk, so a player named Silva is shown as
                // "Silva*".
                val name: String =
                    if (SquadListTypeModel.B_LIST == player.listType) "${player.name}*" else player.name
                val description: String? = when (type) {
                    // For clubs the description falls back from nationality to country code to
                    // "-"; national team rows get no description.
                    TeamType.CLUB -> player.nationality ?: player.countryCode ?: "-"
                    TeamType.NATIONAL_TEAM -> null
                }
                // A missing image URL becomes an empty flagId, and a missing jersey number becomes
                // an empty string, while a number such as 10 becomes "10".
                ListItemModel(
                    id = player.id,
                    flagId = player.imageUrl ?: "",
                    name = name,
                    description = description,
                    jerseyNumber = (player.jerseyNumber ?: "").toString()
                )
            }
            12 -> {
                val viewModel: StandingsViewModel = this.target as StandingsViewModel
                val it: CompetitionSwitcherItem = param as CompetitionSwitcherItem
                // The selection is applied only when the current UI state is a success; in any
                // other state it is silently dropped.
                viewModel.uiState.value.ifSuccess { data ->
                    viewModel.onCompetitionSelected(data, it)
                }
                Unit
            }
            13 -> {
                val data: StoredPollData = this.target as StoredPollData
                val other: StoredPollData = param as StoredPollData
                // Predicate that matches stored polls by pollId alone; other fields are not
                // compared.
                other.pollId == data.pollId
            }
            14 -> {
                val viewModel: InfoPromptScreenViewModel = this.target as InfoPromptScreenViewModel
                val activity: AppCompatActivity = param as AppCompatActivity
                val reviewManager: ReviewManager = ReviewManagerFactory.create(activity)
                // invoke returns Unit before the request finishes. The review flow is launched
                // only when the request succeeds, but onReviewRequested runs once the task
                // completes either way.
                reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        reviewManager.launchReviewFlow(activity, task.result)
                    }
                    viewModel.onReviewRequested()
                }
                Unit
            }
            // Cases 15 to 18 run the given DAO's query on the supplied connection and return its
            // result unchanged.
            15 -> CardDao_Impl.queryCards(this.target as CardDao_Impl, param as SQLiteConnection)
            16 -> PointsPhaseDao_Impl.queryPointsPhases(this.target as PointsPhaseDao_Impl, param as SQLiteConnection)
            17 -> QuestionsDao_Impl.queryQuestions(this.target as QuestionsDao_Impl, param as SQLiteConnection)
            18 -> SeasonDao_Impl.querySeasons(this.target as SeasonDao_Impl, param as SQLiteConnection)
            // Cases 19 to 25 forward the target and param to helper functions and return what
            // those helpers return.
            19 -> showLeagueActionSheet(this.target as BottomSheetDispatcher, param as LeagueActionData)
            20 -> showLeagueToast(this.target as ToastDispatcher, param as String)
            21 -> updateSheetAnchors(this.target as AnchoredDraggableState<*>, param as Density)
            // Writes the target byte array to the given output stream.
            22 -> GamingHubUtil.writeBytes(this.target as ByteArray, param as OutputStream)
            23 -> {
                val view: View = this.target as View
                // Hides the keyboard for the target view, using the param as the context.
                GamingHubUtil.hideKeyboard(param as Context, view)
            }
            24 -> DemoViewModel.onDemoToggled(this.target as DemoViewModel, param as Boolean)
            25 -> configureGameScreenNavOptions(
                this.target as GameScreens.MOLGameScreen,
                param as NavOptionsBuilder
            )
            // The fully qualified name is needed because the simple name CardDao_Impl is already
            // imported from the bracket package and refers to a different class.
            26 -> com.bradara.gaminghub.predictor.core.db.dao.CardDao_Impl.queryCards(
                this.target as com.bradara.gaminghub.predictor.core.db.dao.CardDao_Impl,
                param as SQLiteConnection
            )
            // Cases 27 and 28 query the predictor DAOs. Any case other than 0 to 28 falls to
            // totalScoresItems, which expects a LazyPagingItems target and a LazyListScope param.
            27 -> MatchDaysDao_Impl.queryMatchDays(this.target as MatchDaysDao_Impl, param as SQLiteConnection)
            28 -> MessageCardDao_Impl.queryMessageCards(this.target as MessageCardDao_Impl, param as SQLiteConnection)
            else -> totalScoresItems(this.target as LazyPagingItems<*>, param as LazyListScope)
        }
    }
}
