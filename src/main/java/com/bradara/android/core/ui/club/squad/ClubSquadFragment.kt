/*
 * Shows a club's squad in Compose inside a scrolling view. The fragment reads its arguments in
 * onCreate, then observes the club detail state held by the activity-scoped view model. When that
 * state is a success, it resolves a competition theme from the base theme and the club's
 * competition id. It then renders SquadScreen with a fresh ClubSquadScreenViewModel built from the
 * club data and the injected factory and repository.
 */
package com.bradara.android.core.ui.club.squad

import android.os.BaseBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import com.google.android.material.datepicker.d_2
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.club.ClubDetailFragmentViewModel
import com.bradara.android.core.ui.club.ClubDetailState
import com.bradara.android.core.ui.club.squad.compose.SquadScreen
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.remotesettings.api.RSRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@FragmentWithArgs
@AndroidEntryPoint
class ClubSquadFragment : Hilt_ClubSquadFragment() {
    /**
     * Scoped to the host activity, so this fragment shares the same club detail state as any other
     * fragment in that activity.
     */
    private val viewModel: ClubDetailFragmentViewModel by activityViewModels()

    @Inject
    lateinit var themeProvider: ThemeProvider

    @Inject
    lateinit var competitionThemeFactory: CompetitionTheme.Factory

    @Inject
    lateinit var rsRepository: RSRepository

    /**
     * Fails fast with IllegalStateException when no arguments were set. The bottom navigation flag
     * changes only if its key is present; otherwise it keeps its current value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the arguments set up through the FragmentArgs builder
        val args: BaseBundle = arguments
            ?: throw IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ")
        if (args.containsKey("hasBottomNavigation")) {
            hasBottomNavigation = args.getBoolean("hasBottomNavigation")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView sits inside a NestedScrollView so the squad content can scroll as one
        // view.
        val scrollView = NestedScrollView(requireContext(), null)
        val clubSquadContainer = ComposeView(requireContext())
        scrollView.addView(clubSquadContainer)

        clubSquadContainer.setContent {
            // Recomposes on each new emission and is null until the first value arrives.
            val clubDetailState by viewModel.uiState.observeAsState()
            clubDetailState.let { clubDetailUIState ->
                if (clubDetailUIState is UIState.Success<*>) {
                    val clubDetailData =
                        (clubDetailUIState as UIState.Success<ClubDetailState>).data

                    // The base theme and the club's competition id go in, and the result is what
                    // resolveTheme uses to pick the theme below.
                    val competitionState = d_2.Q(
                        themeProvider.baseTheme(),
                        clubDetailData.competitionId,
                    )

                    UefaTheme(themeProvider.resolveTheme(competitionState)) {
                        // A new screen view model is created each time this branch recomposes.
                        SquadScreen(ClubSquadScreenViewModel(
                            clubDetailData,
                            competitionThemeFactory,
                            rsRepository
                        ))
                    }
                }
            }
        }
        // The scroll view is returned, not the ComposeView, so it becomes the fragment's root.
        return scrollView
    }


}
