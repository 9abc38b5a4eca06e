/*
 * Renders the seasons hub as a themed lazy grid fed by the view model's screen data.
 * HistorySeasonsScreen applies the theme, collects the state and passes its current value to
 * SeasonsGrid. SeasonsGrid makes one cell per season, and tapping a cell's description calls back
 * into the view model to open that season.
 */
package com.bradara.android.core.history.presentation.hub.seasons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.bradara.android.core.history.presentation.hub.model.HistoryScreenGeneralData
import com.bradara.feature.core.quanono.compose.UefaTheme

@Composable
internal fun SeasonsGrid(
    viewModel: HistorySeasonsViewModel,
    screenData: HistorySeasonsScreenDataModel
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = UefaTheme.dimensions.spacing.contentPadding,
            end = UefaTheme.dimensions.spacing.contentPadding,
            bottom = UefaTheme.dimensions.spacing.contentPadding
        ),
        verticalArrangement = Arrangement.spacedBy(UefaTheme.dimensions.spacing.itemSpacing),
        horizontalArrangement = Arrangement.spacedBy(UefaTheme.dimensions.spacing.itemSpacing)
    ) {
        // Keys must be unique within a lazy grid, so two seasons with the same competitionId would
        // fail. Every item spans maxLineSpan, which is all four columns, so the grid shows one
        // season per row.
        items(
            items = screenData.data,
            key = { it.competitionId },
            span = { GridItemSpan(maxLineSpan) },
            contentType = { it.competitionId },
        ) { season ->
            HistorySeasonsCell(
                season = season,
                eventTrigger = { },
                onClickDescription = { seasonId ->
                    viewModel.openSeason(seasonId)
                },
                storeWithInteracted = {}
            )
        }
    }
}

/**
 * By default the view model comes from Hilt, scoped to the current owner.
 */
@Composable
internal fun HistorySeasonsScreen(
    generalScreenData: HistoryScreenGeneralData,
    viewModel: HistorySeasonsViewModel = hiltViewModel()
) {
    UefaTheme(generalScreenData.theme) {
        // collectAsState makes this composable recompose whenever the view model emits new screen
        // data.
        val screenData = viewModel.screenData.collectAsState().value

        SeasonsGrid(viewModel, screenData)
    }
}
