/*
 * Hosts the point summary screen as a Compose fragment driven by MVIPointSummaryViewModel. Once
 * the view exists it starts collecting the view model's UI state for analytics, then sends
 * FetchPointSummary to load data. The same state feeds the composable, whose retry callback sends
 * that event again. Back presses are handled again on every resume and show the fantasy popup.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.UserPointSummaryScreen

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint(ComposableFragment::class)
class ComposePointSummaryFragment : Hilt_ComposePointSummaryFragment() {

    @Inject
    lateinit var track: Track

    private val viewModel: MVIPointSummaryViewModel by viewModels()

    /**
     * Holds the screen params last sent to tracking; it starts empty and is replaced on each state
     * emission.
     */
    private var screenParams = bundleOf()

    companion object {
        const val TAG = "ComposePointSummaryFragment"
    }

    private fun trackScreen() {
        // Uses the view lifecycle scope, so collection stops with the view rather than with the
        // fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            // Tracks a screen view on every state emission, so one visit can be reported several
            // times; an error state picks the error screen constant instead.
            viewModel.uiState.collect {
                screenParams =
                    if (it.isError) track.getScreenParams(TrackConstant.FANTASY_POINTS_SUMMARY_ERROR)
                    else track.getScreenParams(TrackConstant.FANTASY_POINTS_SUMMARY)
                track.trackScreen(requireActivity(), screenParams)
            }
        }
    }

    @Composable
    override fun GetComposable() {
        val uiState by viewModel.uiState.collectAsState()

        // The second lambda shows the popup; the third sends FetchPointSummary again, for
        // retrying.
        UserPointSummaryScreen(
            uiState,
            { fantasyPopup() },
            { viewModel.setEvent(PointSummaryUiEvent.FetchPointSummary) })
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, so it is applied again each time the fragment comes back to the
        // foreground; the lambda returns true after the popup.
        handleBackPress {
            fantasyPopup()
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen()
        viewModel.setEvent(PointSummaryUiEvent.FetchPointSummary)
    }
}
