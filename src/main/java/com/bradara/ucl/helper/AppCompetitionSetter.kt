package com.bradara.ucl.helper

import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.feature.common.datamodels.competition.Competition
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject
import javax.inject.Singleton

/** Makes a competition the app's current one (the one its screens show), when the app supports it. */
@Singleton
class AppCompetitionSetter @Inject constructor() {

    private val selected = MutableSharedFlow<Competition>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Each competition switched to (the activity switches its theme and screens to it). */
    val selectedCompetitions: SharedFlow<Competition> = selected

    fun setCompetition(competition: Competition) {
        val configuration = UefaCoreConfiguration.getInstance()
        configuration.supportedCompetitionList.firstOrNull { it.competitionId == competition.competitionId }
            ?.takeIf { it != configuration.currentCompetition }
            ?.let {
                configuration.currentCompetition = it
                selected.tryEmit(competition)
            }
    }
}
