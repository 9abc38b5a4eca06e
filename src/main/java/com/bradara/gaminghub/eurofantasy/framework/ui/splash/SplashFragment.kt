/*
 * Shows the splash screen and routes the user onward once the splash view model reports where to
 * go. The composable shows the sponsor value and, through its callback, sends an InitializeGame
 * event to SplashViewModel. handleEffect collects the view model's effects: a NavigateToScreen
 * effect starts mixed polling on the shared FantasyViewModel and opens the chosen fragment, and a
 * ShowMessage effect shows a toast. onViewCreated records the screen view before effect collection
 * begins, and onResume sets up the back-press handling.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.splash

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.onboarding.OnBoardingFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.compose.SplashScreen
import com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven.Playing11Fragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComposableFragment::class)
class SplashFragment : Hilt_SplashFragment() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var track: Track

    /**
     * Scoped to this fragment, so its state lasts only as long as the splash fragment itself.
     */
    private val viewModel: SplashViewModel by viewModels()

    /**
     * Obtained through fantasyFragmentViewModels rather than viewModels, so it is a separate
     * instance from the splash view model; navigation effects start polling on it.
     */
    private val fantasyViewModel: FantasyViewModel by fantasyFragmentViewModels<FantasyViewModel>()

    @Composable
    override fun GetComposable() {
        // sharedSponsorViewModel is not declared here, so it comes from the superclass;
        // collectAsState recomposes the splash screen whenever the sponsor value changes.
        SplashScreen(
            sharedSponsorViewModel.sponsor.collectAsState().value,
            {
                // Game initialisation starts only when SplashScreen invokes this callback, not
                // when the fragment is created.
                viewModel.setEvent(SplashContract.Event.InitializeGame)
            }
        )
    }

    override fun onResume() {
        super.onResume()

        // Registered again on each resume. The lambda shows a popup tagged with this fragment's
        // TAG and returns true.
        handleBackPress {
            fantasyPopup(
                TAG,
                true
            )
            true
        }

    }

    companion object {
        const val TAG = "SplashFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        track.trackScreen(
            requireActivity(),
            track.getScreenParams(
                TrackConstant.SPLASH_SCREEN
            )
        )
        // Starts effect collection only after the view exists, because it uses
        // viewLifecycleOwner's scope.
        handleEffect()
    }


    private fun handleEffect() {
        // The coroutine belongs to the view lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the fragment is at least STARTED, is cancelled on stop
            // and starts again on the next start, so effects are not handled while the fragment is
            // in the background.
            this@SplashFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is SplashContract.Effect.NavigateToScreen -> {
                            // Runs for every NavigateToScreen effect before the direction is
                            // checked, whichever direction it names.
                            fantasyViewModel.startMixedPolling()
                            when (effect.direction) {
                                SplashViewModel.NavigateDirection.NAVIGATE_TO_ON_BOARDING -> {
                                    this@SplashFragment.fantasyNavigate(
                                        OnBoardingFragment(),
                                        "OnBoardingFragment"
                                    )
                                }

                                SplashViewModel.NavigateDirection.NAVIGATE_TO_HOME -> {
                                    // The splash fragment's own arguments are handed unchanged to
                                    // the destination, so any data passed into the splash reaches
                                    // Home.
                                    val bundle = this@SplashFragment.arguments // get the bundle
                                    this@SplashFragment.fantasyNavigate(
                                        HomeFragment().apply { arguments = bundle },
                                        "HomeFragment"
                                    )
                                }

                                SplashViewModel.NavigateDirection.NAVIGATE_TO_SQUAD_SELECTION -> {
                                    val bundle = this@SplashFragment.arguments // get the bundle
                                    this@SplashFragment.fantasyNavigate(
                                        SquadSelectionFragment().apply { arguments = bundle },
                                        "SquadSelectionFragment"
                                    )
                                }

                                // Builds a two-step stack: squad selection gets the splash
                                // arguments, and Playing11Fragment is opened on top with no
                                // arguments, but only if the first fantasyNavigate call returns
                                // true.
                                SplashViewModel.NavigateDirection.NAVIGATE_TO_PLAYING_11 -> {
                                    val bundle = this@SplashFragment.arguments // get the bundle
                                    if (
                                        this@SplashFragment.fantasyNavigate(
                                            SquadSelectionFragment().apply { arguments = bundle },
                                            "SquadSelectionFragment"
                                        )
                                    ) {
                                        this@SplashFragment.fantasyNavigate(
                                            Playing11Fragment(),
                                            "Playing11Fragment"
                                        )
                                    }
                                }

                                else -> {

                                }
                            }
                        }

                        is SplashContract.Effect.ShowMessage -> {
                            // The toast shows the effect's message text as given, for a short
                            // duration.
                            Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }

}
