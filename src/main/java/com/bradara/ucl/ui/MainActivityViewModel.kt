package com.bradara.ucl.ui

import androidx.lifecycle.ViewModel
import com.bradara.feature.common.datamodels.competition.Competition
import com.bradara.ucl.helper.AppCompetitionSetter
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * What the app asks of its activity, as events: a competition picked (the competition switcher, a competition's
 * link) switches the activity to it.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(appCompetitionSetter: AppCompetitionSetter) : ViewModel() {

    sealed interface Event {
        data class CompetitionSelected(val competition: Competition) : Event
    }

    val events: Flow<Event> = appCompetitionSetter.selectedCompetitions.map { Event.CompetitionSelected(it) }
}
