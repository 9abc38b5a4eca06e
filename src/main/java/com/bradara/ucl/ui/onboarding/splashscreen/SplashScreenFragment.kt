package com.bradara.ucl.ui.onboarding.splashscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bradara.feature.core.navigation.HomeOpener
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The first screen of the app: the splash, shown while the remote settings load; then the onboarding's next step,
 * or home when the onboarding is done.
 */
@AndroidEntryPoint(Fragment::class)
class SplashScreenFragment : Hilt_SplashScreenFragment() {

    @Inject
    lateinit var viewModelAssistedFactory: SplashScreenFragmentViewModel.Factory

    @Inject
    lateinit var onboardingFlowManager: OnboardingFlowManager

    @Inject
    lateinit var homeOpener: HomeOpener

    /** The competition whose settings the splash reads; null for the current one. */
    var competitionId: String? = null

    val viewModel: SplashScreenFragmentViewModel by viewModels {
        viewModelFactory { initializer { viewModelAssistedFactory.create(competitionId) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { SplashScreen(viewModel) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ready.first { it }
            // The onboarding's next step shows, or home when no step is pending.
            onboardingFlowManager.openNextStep(requireContext().applicationContext)
        }
    }
}
