package com.bradara.ucl.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the events of the activity's view model on the activity.
 */
internal class MainActivityCollector(private val context: MainActivity) : FlowCollector<MainActivityViewModel.Event> {
    override suspend fun emit(value: MainActivityViewModel.Event) {
        when (value) {
            is MainActivityViewModel.Event.CompetitionSelected -> onCompetitionSelected(context, value.competition)
        }
    }
}
