/*
 * Runs one of many deferred no-argument actions against a single stored target, with kind choosing
 * which action runs. Each case casts target to the type it needs, so the kind given to the
 * constructor must match the target's class or invoke throws ClassCastException. Some cases return
 * a value such as a count, a paging source, a list or a JSON adapter. Others perform a side effect
 * and return Unit, and the remaining cases return the result of a callback function from the
 * target's own module.
 */
package com.bradara.feature.playerpages.ui

import com.google.accompanist.web.WebViewNavigator
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.feature.common.datamodels.general.CompetitionPhaseModel
import com.bradara.feature.core.utils.UIState
import com.bradara.feature.playerpages.models.PlayerDetailsStateModel
import com.bradara.feature.playerpages.ui.stats.seasonstats.viewmodel.TopScorerVideoCardModel
import com.bradara.feature.playerranking.IPlayerRankingScreenViewModel
import com.bradara.feature.playerranking.screens.detailed.DetailedPlayerRankingScreenViewModel
import com.bradara.feature.stats.common.ui.StatsPhaseDropDownSelectorData
import com.bradara.feature.stats.hub.StatsHubViewModel
import com.bradara.feature.stats.hub.model.StatsHubTabType
import com.bradara.feature.stats.team.detail.StatsTeamPagingSource
import com.bradara.feature.teamdetail.presentation.model.TeamDetailStateModel
import com.bradara.feature.teamdetail.presentation.subscreens.stats.StatsState
import com.bradara.feature.teamdetail.presentation.subscreens.stats.StatsViewModel
import com.bradara.feature.teams.presentation.model.TeamsStateUiModel
import com.bradara.feature.uefatv.api.data.auth.AuthCredentialsLocalDataSource
import com.bradara.feature.uefatv.api.data.auth.AuthCredentialsRemoteDataSource
import com.bradara.feature.uefatv.api.data.auth.model.AuthCredentialsModel
import com.bradara.feature.uefatv.api.data.auth.model.SubjectToken
import com.bradara.feature.yourTeams.GeneralData
import com.bradara.feature.yourTeams.YourTeamsViewModel
import com.bradara.features.eidos.api.source.ArticleDao_Impl
import com.bradara.features.eidos.api.source.ArticlesDatabase_Impl
import com.bradara.gaminghub.bracket.core.api.API
import com.bradara.gaminghub.bracket.core.screens.BottomSheetDispatcher
import com.bradara.gaminghub.bracket.core.screens.HomeKt
import com.bradara.gaminghub.bracket.core.screens.dialogs.ConfirmationData
import com.bradara.gaminghub.bracket.core.screens.dialogs.ConfirmationKt
import com.bradara.gaminghub.bracket.core.screens.dialogs.PromptData
import com.bradara.gaminghub.bracket.core.screens.dialogs.PromptKt
import com.bradara.gaminghub.bracket.core.screens.dialogs.ShareKt
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.gaminghub.molcore.core.navigation.GameNavigationKt
import com.bradara.gaminghub.molcore.core.ui.base.BaseViewModel
import com.bradara.gaminghub.predictor.core.GameCardKt
import com.bradara.gaminghub.predictor.core.screens.PredictionsKt
import com.bradara.gaminghub.predictor.core.viewmodel.GameCardViewModel
import com.bradara.gaminghub.uclfantasy.framework.ui.editorial.ArticleFragment

/**
 * target is not checked when the object is built; a mismatch with kind shows up only when invoke
 * runs.
 */
class PlayerPagesDeferredAction(@JvmField val target: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Cases 0, 7, 9 and 12 return collection sizes read at call time, so each count reflects
        // the target's contents when invoked rather than when the object was constructed.
        return when (this.kind) {
            0 -> (this.target as PlayerDetailsStateModel).tabs.size
            // Kind 1 runs the card's own onClick handler and returns Unit.
            1 -> {
                (this.target as TopScorerVideoCardModel).onClick.invoke()
                Unit
            }
            // Kind 2 asks the ranking view model to reload and returns Unit.
            2 -> {
                (this.target as IPlayerRankingScreenViewModel).reload()
                Unit
            }
            // Kind 3 returns the view model's pagingSource property as read at each call.
            3 -> (this.target as DetailedPlayerRankingScreenViewModel).pagingSource
            4 -> {
                (this.target as WebViewNavigator).b()
                Unit
            }
            // Kind 5 builds a new two-item list on every call, with qualifying first and
            // tournament second, each labelled by a string resource id and tagged with the hub's
            // current competitionId.
            5 -> {
                val statsHubViewModel = this.target as StatsHubViewModel
                listOf(
                    StatsPhaseDropDownSelectorData.StatsPhaseDropDownSelectorItem(
                        ComposeStringBuilder(2132019645),
                        CompetitionPhaseModel.QUALIFYING,
                        statsHubViewModel.competitionId
                    ),
                    StatsPhaseDropDownSelectorData.StatsPhaseDropDownSelectorItem(
                        ComposeStringBuilder(2132019647),
                        CompetitionPhaseModel.TOURNAMENT,
                        statsHubViewModel.competitionId
                    )
                )
            }
            // Kind 6 returns the target itself, cast to StatsTeamPagingSource.
            6 -> target as StatsTeamPagingSource
            7 -> (this.target as TeamDetailStateModel).tabs.size
            // Kind 8 opens the stats hub on its teams tab only when the view model's state holds
            // Success; in any other state nothing happens. The selected phase is passed when the
            // state has a phase selector and null otherwise, and Unit is returned in every case.
            8 -> {
                val statsViewModel = this.target as StatsViewModel
                val state = statsViewModel.state
                if (state.value is UIState.Success<*>) {
                    val uIState = state.value as UIState.Success<*>
                    val statsHubOpener = statsViewModel.statsHubOpener
                    val stateModel = uIState.data as StatsState
                    val competitionId = stateModel.competitionId
                    val phaseSelector = stateModel.phaseSelector
                    statsHubOpener.open(
                        competitionId,
                        StatsHubTabType.TEAMS,
                        if (phaseSelector != null) phaseSelector.getSelectedPhase() else null
                    )
                }
                Unit
            }
            9 -> (target as TeamsStateUiModel).teams.size
            // Kinds 10 and 11 return a Moshi adapter built from the data source's own moshi
            // instance, for credentials and subject tokens respectively.
            10 -> (target as AuthCredentialsLocalDataSource).moshi.adapter(AuthCredentialsModel::class.java)
            11 -> (target as AuthCredentialsRemoteDataSource).moshi.adapter(SubjectToken::class.java)
            12 -> (target as GeneralData).items.size
            // Kind 13 clears the selected team by setting its value to null.
            13 -> {
                (target as YourTeamsViewModel).selectedTeam.value = null
                Unit
            }
            // Kind 14 constructs a new DAO around the database on every invoke.
            14 -> ArticleDao_Impl(target as ArticlesDatabase_Impl)
            // Kinds 15 to 28 hand the target to a callback function in its module and return that
            // function's result unchanged; any kind outside 0 to 28, including negative values,
            // reaches the final branch and is treated as an ArticleFragment.
            15 -> HomeKt.homeCallback(target as MainViewModel)
            16 -> ConfirmationKt.confirmationCallback(target as ConfirmationData)
            17 -> PromptKt.promptCallback(target as PromptData)
            18 -> ShareKt.shareCallback(target as API)
            19 -> com.bradara.gaminghub.bracket.core.screens.home.HomeKt.bottomSheetCallback(target as BottomSheetDispatcher)
            20 -> GameNavigationKt.navigationCallback(target as com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel)
            21 -> BaseViewModel.baseCallback(target as BaseViewModel)
            22 -> GameCardKt.gameCardCallback(target as GameCardViewModel)
            23 -> PredictionsKt.predictionsCallback(target as com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel)
            24 -> com.bradara.gaminghub.predictor.core.screens.dialogs.ConfirmationKt.confirmationCallback(target as com.bradara.gaminghub.predictor.core.screens.dialogs.ConfirmationData)
            25 -> com.bradara.gaminghub.predictor.core.screens.dialogs.PromptKt.promptCallback(target as com.bradara.gaminghub.predictor.core.screens.dialogs.PromptData)
            26 -> com.bradara.gaminghub.quizcore.core.navigation.GameNavigationKt.navigationCallback(target as com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModel)
            27 -> com.bradara.gaminghub.quizcore.core.ui.base.BaseViewModel.baseCallback(target as com.bradara.gaminghub.quizcore.core.ui.base.BaseViewModel)
            28 -> com.bradara.gaminghub.uclfantasy.framework.ui.common.BaseViewModel.baseCallback(target as com.bradara.gaminghub.uclfantasy.framework.ui.common.BaseViewModel)
            else -> ArticleFragment.articleCallback(target as ArticleFragment)
        }
    }
}
