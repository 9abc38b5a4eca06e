/*
 * Shows the match timeline for the current UI state inside a full-width box with the primary
 * background colour. A loading state shows a progress indicator, a success state shows the event
 * list with its section header, and an error state shows a fixed no-data message. Taps on player
 * names go to the view model's onPlayerNameClicked.
 */
package com.bradara.feature.match.presentation.timeline

import android.content.res.Configuration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.feature.common.components.paneka.error.PkAppError
import com.bradara.feature.common.components.paneka.error.PkAppErrorData
import com.bradara.feature.common.components.paneka.loading.LoadingProgress
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.utils.UIState
import com.bradara.feature.match.R

@Composable
internal fun TimelineScreenContent(
    configuration: Configuration,
    uiState: State<UIState>,
    viewModel: TimelineScreenViewModel,
) = with(uiState) {
    // The height cap is the device screen height in dp, so even inside a parent with unbounded
    // height the box never grows taller than one screen.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = configuration.screenHeightDp.dp)
            .background(UefaTheme.colors.background.primary, shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The state is read from the State object through with(uiState), so a new value triggers a
        // recomposition and re-selects the branch.
        when (val state = value) {
            is UIState.Loading -> LoadingProgress(modifier = Modifier.padding(top = UefaTheme.dimens.spacing.large))
            is UIState.Success -> {
                // This is an unchecked cast: a success payload of any other type throws
                // ClassCastException here.
                val successState = state.data as TimelineUiState
                TimelineScreen(
                    events = successState.events,
                    sectionHeader = successState.sectionHeader,
                    action = viewModel::onPlayerNameClicked
                )
            }

            is UIState.Error -> {
                // No error detail is used, so every error variant renders the same no-data string.
                PkAppError(data = PkAppErrorData(emptyState = ComposeStringBuilder(R.string.paneka_no_data_available)))
            }
        }
    }
}
