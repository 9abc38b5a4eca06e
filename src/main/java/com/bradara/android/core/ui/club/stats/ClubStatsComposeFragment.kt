/*
 * Shows club statistics as a Compose screen inside a NestedScrollView. Both view models are
 * activity-scoped, so the club detail state comes from the hosting activity. Once that state is
 * Success, the fragment builds a competition theme from its competition id and starts the stats
 * view model with it. It then draws the stats screen under that theme. Tapping the informative
 * card opens the stats hub on the teams tab, and picking a player opens player detail.
 */
package com.bradara.android.core.ui.club.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.R
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.component.ui.compose.informativecard.InformativeCardData
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.club.ClubDetailFragmentViewModel
import com.bradara.android.core.ui.club.ClubDetailState
import com.bradara.android.core.ui.club.stats.compose.StatsScreenComponent
import com.bradara.android.core.ui.player.PlayerDetailFragment
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.stats.hub.StatsHubOpener
import com.bradara.feature.stats.hub.model.StatsHubTabType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@FragmentWithArgs
@AndroidEntryPoint(Fragment::class)
class ClubStatsComposeFragment : Hilt_ClubStatsComposeFragment() {

    /**
     * Set in onCreateView and first read in onViewCreated, which the fragment lifecycle always
     * calls afterwards.
     */
    private lateinit var composeView: ComposeView

    @Inject
    lateinit var competitionThemeFactory: CompetitionTheme.Factory
    /**
     * Stays null until the club detail state first succeeds, then holds the theme remembered in
     * the composition.
     */
    private var competitionTheme: CompetitionTheme? = null

    @Inject
    lateinit var opener: StatsHubOpener

    /**
     * Activity scope shares this instance with the activity and sibling fragments, and it outlives
     * recreation of this fragment.
     */
    private val statsViewModel: ClubStatsViewModel by activityViewModels()
    private val clubDetailViewModel: ClubDetailFragmentViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException with this message when the fragment was created without an
        // arguments bundle.
        checkNotNull(arguments) {
            "No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? "
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The ComposeView is the scroll view's only child, so the whole stats screen scrolls as
        // one.
        return NestedScrollView(requireContext()).apply {
            composeView = ComposeView(requireContext())
            addView(composeView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView.setContent {
            val clubDetailUiState by clubDetailViewModel.uiState.observeAsState()
            // Loading, error or null states compose nothing at all.
            if (clubDetailUiState is UIState.Success<ClubDetailState>) {
                val clubDetailState = (clubDetailUiState as UIState.Success<ClubDetailState>).data
                // Remember keys on nothing, so a later Success with another competition id keeps
                // the first theme.
                competitionTheme = remember {
                    competitionThemeFactory.create(clubDetailState.competitionId, null, null)
                }
                // Runs once: loads the club statistics
                LaunchedEffect(Unit) {
                    // The Unit key means later club detail emissions do not restart this, so it
                    // receives the first Success state composed.
                    statsViewModel.initialize(
                        clubDetailState,
                        competitionThemeFactory
                    )
                }
                // Reads the mutable property once, giving the block a stable non-null theme.
                competitionTheme?.let {
                    UefaTheme(theme = it.theme) {
                        Column {
                            // Collection pauses while the lifecycle is below STARTED and resumes
                            // with the latest value.
                            val uiState by statsViewModel.uiStateFlow.collectAsStateWithLifecycle()

                            val viewModel: ClubStatsViewModel = statsViewModel

                            val informativeCardData = InformativeCardData(
                                title = ComposeStringBuilder(R.string.club_statistics_header_title),
                                subTitle = ComposeStringBuilder(R.string.club_view_all_teams_description),
                                image = competitionTheme?.resources?.getCompetitionLogoResId(null) ?: -1
                            ) {
                                // Reads the flow's current value at tap time, so taps made while
                                // the stats are still loading or have failed do nothing.
                                if (statsViewModel.uiStateFlow.value is UIState.Success) {
                                    opener.open(clubDetailState.team.id, StatsHubTabType.TEAMS)
                                }
                            }

                            StatsScreenComponent(
                                state = uiState,
                                informativeCardData = informativeCardData,
                                viewModel = viewModel,
                                onPlayerSelected = { player ->
                                    PlayerDetailFragment.show(requireContext(), player.id, player.playerPhotos)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
