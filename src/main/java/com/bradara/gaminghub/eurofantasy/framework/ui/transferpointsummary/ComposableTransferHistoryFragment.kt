/*
 * Shows the transfer history screen as a Compose-based fragment whose view model is driven by
 * events. When the view is created, it starts collecting UI state to log an analytics screen view,
 * picking the error screen name whenever the state reports an error. It then asks the view model
 * to fetch the transfer history. The on-screen back button and the system back press both call
 * fantasyPopup, and the retry button sends the fetch event again.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.TrackConstant
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.handleBackPress
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary.compose.TransferPointSummaryScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComposableFragment::class)
class ComposableTransferHistoryFragment : Hilt_ComposableTransferHistoryFragment() {

    companion object {
        const val TAG: String = "TransferHistoryFragment"
        fun newInstance(): ComposableTransferHistoryFragment = ComposableTransferHistoryFragment()
    }
    @Inject
    lateinit var track: Track

    /**
     * Holds the last params sent to tracking; it is overwritten on every state emission.
     */
    internal var screenParams = bundleOf()

    private val viewModel: MVITransferHistoryViewModel by viewModels()

    private fun trackScreen() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs until the view lifecycle is destroyed, so each new state emission logs another
            // screen view.
            viewModel.uiState.collect { state ->
                screenParams = if (state.isError) {
                    track.getScreenParams(TrackConstant.FANTASY_TRANSFER_HISTORY_SWW)
                } else {
                    track.getScreenParams(TrackConstant.FANTASY_TRANSFER_HISTORY)
                }
                track.trackScreen(requireActivity(), screenParams)
            }
        }
    }
    @Composable
    override fun GetComposable() {
        TransferPointSummaryScreen(
            viewModel,
            onBackButtonClick = { fantasyPopup() },
            onTryAgainButtonClick = {
                viewModel.setEvent(TransferSummaryUiEvent.FetchTransferHistory)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Registered again on every resume, not once at creation.
        handleBackPress {
            fantasyPopup()
            true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts before the fetch event is sent.
        trackScreen()
        viewModel.setEvent(TransferSummaryUiEvent.FetchTransferHistory)
    }
}
