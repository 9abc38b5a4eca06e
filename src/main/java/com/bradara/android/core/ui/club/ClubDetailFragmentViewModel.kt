package com.bradara.android.core.ui.club

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.team.Team
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.android.core.rest.repository.TeamRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Loads the team of the club page and shares it with the page's tabs (they take it from the activity's view model).
 */
@HiltViewModel
class ClubDetailFragmentViewModel @Inject constructor(application: Application) : AndroidViewModel(application) {

    private val state = MutableLiveData<UIState<ClubDetailState>>(UIState.Loading)

    val uiState: LiveData<UIState<ClubDetailState>> get() = state

    /**
     * Loads the team of the competition; a team already loaded for the same competition is shown again as it is.
     */
    fun loadData(teamId: String, competitionId: String) {
        val current = (state.value as? UIState.Success<ClubDetailState>)?.data
        if (current != null && current.team.id == teamId && current.competitionId == competitionId) {
            return
        }
        state.value = UIState.Loading
        val app = getApplication<Application>()
        TeamRepository.loadTeam(RequestHelper.CacheControl.DEFAULT, app, competitionId, teamId, object : RepositoryCallback<Team> {
            override fun success(result: Team) {
                val competition = UefaCoreConfiguration.getInstance().currentCompetition
                    ?.takeIf { it.competitionId == competitionId }
                state.postValue(UIState.Success(
                    ClubDetailState(
                        team = result,
                        competitionId = competitionId,
                        competitionCode = competition?.let { app.getString(it.competitionAcronym) } ?: competitionId,
                        seasonYear = UefaCoreConfiguration.getInstance().currentSeason,
                        roundParticipants = listOfNotNull(result.takeIf { it.round != null })
                    )
                ))
            }

            override fun failure(error: RepositoryError) {
                state.postValue(UIState.Error(message = error.toString()))
            }
        })
    }
}
