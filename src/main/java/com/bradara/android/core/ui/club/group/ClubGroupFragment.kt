/*
 * Shows a club's group standings in a scrolling Compose screen once the club detail state, held by
 * a view model shared with the activity, has loaded. That club state picks the theme by
 * competition code and is passed to this fragment's own standings view model, which loads the
 * groups. A navigation object routes group card links and team taps to the injected openers. Until
 * the club state is a success, nothing is drawn.
 */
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.component.data.GroupDataModelImpl
import com.bradara.android.core.component.ui.compose.Dependencies
import com.bradara.android.core.component.ui.compose.GlobalNavigationActions
import com.bradara.android.core.component.ui.compose.ProvideDependencies
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.club.ClubDetailFragmentViewModel
import com.bradara.feature.common.datamodels.standings.GroupStandingsDataModelConfig
import com.bradara.feature.core.navigation.ClubDetailOpener
import com.bradara.feature.core.navigation.StandingsOpener
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.quanono.compose.themeForCompetition
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.standings.compose.all.model.StandingsNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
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

    /**
     * Scoped to this fragment, so the group standings state is dropped with it.
     */
    private val viewModel by viewModels<ClubStandingsViewModel>()

    /**
     * Scoped to the activity, so club detail loaded by the host screen is reused here rather than
     * fetched again.
     */
    private val clubDetailViewModel by activityViewModels<ClubDetailFragmentViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only checks that an arguments bundle exists, not what it holds.
        if (arguments == null) throw IllegalStateException(
            "No arguments set. Have you set up this Fragment " + "with the corresponding FragmentArgs Builder? "
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = NestedScrollView(requireContext(), null).apply {
        // The scroll view hosts this single Compose child.
        addView(ComposeView(requireContext()).apply {
            setContent {
                // The value is null until the LiveData emits. Null and any non-success state fall
                // through to the empty branch, so nothing is drawn while loading or on error.
                val clubDetailUiState by clubDetailViewModel.uiState.observeAsState()
                when (val uiState = clubDetailUiState) {
                    is UIState.Success -> {
                        val clubDetailState = uiState.data
                        // The theme is chosen per competition of the loaded club, from its
                        // competition code.
                        UefaTheme(themeProvider.themeForCompetition(clubDetailState.competitionCode)) {
                            // Keyed on the club state, so the callbacks are rebuilt when a new
                            // club state arrives. The first callback reads the view model's
                            // selected group at tap time, not at composition.
                            val standingsNavigation = remember(clubDetailState) {
                                StandingsNavigation(
                                    { _ ->
                                        // The link of the shown group's card.
                                        val group = viewModel.state.value.selectedGroupStandings
                                        // A missing group, a missing config or any other action
                                        // does nothing.
                                        when (group?.config?.topRightLinkAction) {
                                            GroupStandingsDataModelConfig.TopRightLinkAction.ALL_STANDINGS -> {
                                                standingsOpener.openAllStandings()
                                            }

                                            GroupStandingsDataModelConfig.TopRightLinkAction.GROUP_DETAILS -> {
                                                // The group is rebuilt from the selected standings'
                                                // id, display name and short name in that order.
                                                standingsOpener.openGroupDetails(
                                                    GroupDataModelImpl(
                                                        group.groupId,
                                                        group.groupDisplayName,
                                                        group.groupShortName,
                                                    )
                                                )
                                            }

                                            else -> Unit
                                        }
                                    },
                                    { teamId -> clubDetailOpener.open(teamId) },
                                    { _, _, _, _ -> }
                                )
                            }
                            Box(Modifier.fillMaxSize()) {
                                // Makes the theme, resources, theme factory and global navigation
                                // available to the standings composables below.
                                ProvideDependencies(
                                    Dependencies(
                                        themeProvider,
                                        uiResources,
                                        competitionThemeFactory,
                                        GlobalNavigationActions
                                    )
                                ) {
                                    // Collects only while the fragment's lifecycle is at least
                                    // started, so updates are not drawn while it is stopped.
                                    val viewState =
                                        viewModel.state.collectAsStateWithLifecycle()
                                    // Keyed on Unit, so the load starts once, when this block
                                    // enters composition. It runs with the club state of that
                                    // moment and is not restarted by a later club state while the
                                    // block stays composed.
                                    LaunchedEffect(Unit) {
                                        viewModel.loadGroupsCompetitons(clubDetailState)
                                    }
                                    // Gets both the view model and a snapshot of its state, so the
                                    // component can read the current state and also call back into
                                    // the view model.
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
