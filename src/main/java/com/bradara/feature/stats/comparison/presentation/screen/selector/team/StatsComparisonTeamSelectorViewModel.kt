/*
 * Holds the team selector's screen state. Construction starts a team load for the competition. On
 * success the teams are sorted, mapped to data models and filtered by the current query into
 * selection rows. On failure the state becomes an error, and onRetry can replace it with a new
 * load. Query changes are stored at any time but only re-filter once a list is shown.
 */
package com.bradara.feature.stats.comparison.presentation.screen.selector.team

import android.content.Context
import androidx.lifecycle.ViewModel
import com.bradara.android.core.component.extensions.getCountryName
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.helper.LanguageHelper
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.team.Team
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.android.core.rest.repository.TeamRepository
import com.bradara.feature.stats.comparison.components.header.model.StatsComparisonItemPosition
import com.bradara.feature.stats.comparison.components.model.StatsComparisonItemUiModel
import com.bradara.feature.stats.comparison.data.model.StatsComparisonTeamDataModel
import com.bradara.feature.stats.comparison.presentation.screen.model.SelectionItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The team selector's state: the teams of [competitionId] (the app's teams, `TeamRepository`) whose names hold the
 * search query, as rows for the comparison's slot at [position].
 */
class StatsComparisonTeamSelectorViewModel(
    private val context: Context,
    private val competitionId: String,
    private val position: StatsComparisonItemPosition,
) : ViewModel() {

    private val state = MutableStateFlow<UIState<TeamSelectorScreenModel>>(UIState.Loading)

    @JvmField
    val uiState: StateFlow<UIState<TeamSelectorScreenModel>> = state

    @JvmField
    val onRetry: () -> Unit = { load() }

    private var teams = emptyList<StatsComparisonTeamDataModel>()
    private var query = ""

    init {
        load()
    }

    private fun load() {
        // Each load, including a retry, first resets the state to Loading, which makes
        // onTeamQueryChange hold off filtering until the load succeeds.
        state.value = UIState.Loading
        TeamRepository.loadTeams(RequestHelper.CacheControl.DEFAULT, context, competitionId, object : RepositoryCallback<List<Team>> {
            override fun success(data: List<Team>) {
                Team.sortAlphabetical(data)
                teams = data.map {
                    StatsComparisonTeamDataModel(
                        it.id, it.isActive(), it.displayName, it.mediumLogoUrl,
                        mapOf(LanguageHelper.getLanguageCode() to it.getCountryName()), it.isNationalTeam
                    )
                }
                show()
            }

            override fun failure(error: RepositoryError) {
                state.value = UIState.Error(throwable = error.error)
            }
        })
    }

    fun onTeamQueryChange(query: String) {
        this.query = query
        // While loading or after an error the query is only stored; show applies it once the next
        // load succeeds.
        if (state.value is UIState.Success) show()
    }

    private fun show() {
        // An empty query matches every team, since every name contains the empty string. With
        // ignoreCase, the query "ar" matches names containing "AR", "Ar" or "ar".
        state.value = UIState.Success(TeamSelectorScreenModel(position, teams.filter { it.name.contains(query, ignoreCase = true) }.map {
            // A team with no country gets an empty subtitle rather than the text null.
            SelectionItem(StatsComparisonItemUiModel(it.id, it.name, it.displayCountryNameMap.values.firstOrNull()?.toString().orEmpty()))
        }))
    }
}
