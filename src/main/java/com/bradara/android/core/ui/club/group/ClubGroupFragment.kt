package com.bradara.android.core.ui.club.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.datepicker.d_2
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.component.data.standings.toIGroupStandingsDataModelImpl
import com.bradara.android.core.component.ui.compose.Dependencies
import com.bradara.android.core.component.ui.compose.GlobalNavigationActions
import com.bradara.android.core.component.ui.compose.ProvideDependencies
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.club.ClubDetailFragmentViewModel
import com.bradara.android.core.util.CardTrackingModelFactory
import com.bradara.feature.common.datamodels.standings.GroupStandingsDataModelConfig
import com.bradara.feature.core.navigation.ClubDetailOpener
import com.bradara.feature.core.navigation.StandingsOpener
import com.bradara.feature.core.quanono.compose.ThemeCompetitionPhase
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.core.tracking.card.CardTracker
import com.bradara.feature.match.presentation.navigation.MatchDetailOpener
import com.bradara.feature.match.presentation.navigation.MatchDetailOpenerData
import com.bradara.feature.match.ui.data.legacy.GroupDataModelImpl
import com.bradara.feature.standings.compose.all.model.StandingsNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ClubGroupStandingsComponent

@AndroidEntryPoint
@FragmentWithArgs
class ClubGroupFragment : Hilt_ClubGroupFragment() {
    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var uiResources: UefaUiResourcesProvider

    @Inject
    lateinit var competitionThemeFactory: CompetitionTheme.Factory

    @Inject
    lateinit var standingsOpener: StandingsOpener

    @Inject
    lateinit var clubDetailOpener: ClubDetailOpener

    @Inject
    lateinit var matchDetailOpener: MatchDetailOpener

    /**
     * This view model is scoped to this fragment, so its state lasts only as long as this screen.
     */
    private val viewModel by viewModels<ClubGroupViewModel>()

    /**
     * This view model is scoped to the activity, so the club detail state is shared with the other
     * fragments of that activity.
     */
    private val clubDetailViewModel by activityViewModels<ClubDetailFragmentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fail fast when the fragment was created without the FragmentArgs builder, rather than
        // failing later when an argument is read.
        if (arguments == null) throw IllegalStateException(
            "No arguments set. Have you set up this Fragment " + "with the corresponding FragmentArgs Builder? "
        )
    }

    /**
     * A NestedScrollView wraps the ComposeView so the standings content can scroll inside a
     * scrolling parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = NestedScrollView(requireContext(), null).apply {
        addView(ComposeView(requireContext()).apply {
            setContent {
                val clubDetailUiState by clubDetailViewModel.uiState.observeAsState()
                // Content is only drawn once club details have loaded. Loading, error and null
                // states leave the view empty.
                when (val uiState = clubDetailUiState) {
                    is UIState.Success -> {
                        val clubDetailState = uiState.data
                        // The theme is chosen per competition of the loaded club, using the base
                        // theme and clubDetailState.competition.
                        UefaTheme(
                            themeProvider.themeFor(
                                d_2.Q(
                                    themeProvider.baseTheme(),
                                    clubDetailState.competition,
                                )
                            )
                        ) {
                            // The navigation callbacks are keyed on clubDetailState, so the club
                            // id they capture is refreshed whenever new club data arrives.
                            val standingsNavigation = remember(clubDetailState) {
                                StandingsNavigation(
                                    { group ->
                                        val groupStandingsDataModel =
                                            group.toIGroupStandingsDataModelImpl()
                                        // Only ALL_STANDINGS and GROUP_DETAILS have an action. Any
                                        // other link action is ignored.
                                        when (groupStandingsDataModel.config.topRightLinkAction) {
                                            GroupStandingsDataModelConfig.TopRightLinkAction.ALL_STANDINGS -> {
                                                // The tracking event is sent before navigating, and
                                                // only when the factory returns a model. The second
                                                // argument is null.
                                                CardTrackingModelFactory.create(
                                                    groupStandingsDataModel.competitionId,
                                                    null,
                                                )?.let { CardTracker.track(it) }
                                                standingsOpener.openAllStandings()
                                            }

                                            GroupStandingsDataModelConfig.TopRightLinkAction.GROUP_DETAILS -> {
                                                // If create returns null, for example because the
                                                // group data is incomplete, no navigation happens.
                                                GroupDataModelImpl.create(
                                                    groupStandingsDataModel.groupId,
                                                    groupStandingsDataModel.groupName,
                                                    groupStandingsDataModel.competitionId,
                                                    groupStandingsDataModel.seasonYear,
                                                    groupStandingsDataModel.roundId,
                                                    groupStandingsDataModel.roundName,
                                                    groupStandingsDataModel.phase,
                                                    groupStandingsDataModel.teams,
                                                )?.let { groupDataModel ->
                                                    standingsOpener.openGroupDetails(
                                                        groupDataModel,
                                                        groupStandingsDataModel,
                                                    )
                                                }
                                            }

                                            else -> Unit
                                        }
                                    },
                                    { clubDetailOpener.open(clubDetailState.club.id) },
                                    {
                                        // Match detail is opened with the bottom navigation shown,
                                        // and the phase is mapped to its theme phase.
                                        matchDetailOpener.openDetail(
                                            MatchDetailOpenerData(
                                                matchId = it.matchId,
                                                competitionId = it.competitionId,
                                                seasonYear = it.seasonYear,
                                                hasBottomNavigation = true,
                                                phase = ThemeCompetitionPhase.from(it.phase)
                                            )
                                        )
                                    }
                                )
                            }
                            Box(Modifier.fillMaxSize()) {
                                ProvideDependencies(
                                    Dependencies(
                                        themeProvider,
                                        uiResources,
                                        competitionThemeFactory,
                                        GlobalNavigationActions
                                    )
                                ) {
                                    // Collection pauses while the lifecycle is below STARTED, so
                                    // state updates are not drawn in the background.
                                    val viewState =
                                        viewModel.state.collectAsStateWithLifecycle()
                                    // The Unit key runs this effect only once per entry into
                                    // composition. A new Success state that arrives while this
                                    // branch is still shown does not re-run it.
                                    LaunchedEffect(Unit) {
                                        viewModel.onClubGroupEffect(clubDetailState)
                                    }
                                    ClubGroupStandingsComponent(
                                        viewModel,
                                        viewState.value,
                                        clubDetailState,
                                        standingsNavigation
                                    )
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        })
    }
}
