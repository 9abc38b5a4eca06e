package com.bradara.ucl.ui.onboarding

import android.content.Context
import com.bradara.android.core.api.ApiResponse
import com.bradara.android.core.api.Failure
import com.bradara.android.core.api.Success
import com.bradara.android.core.rest.repository.CompetitionRepository
import com.bradara.android.core.ui.clubs.ClubGridViewModel
import com.bradara.android.core.ui.clubs.ClubsGridItem
import io.reactivex.Single

/**
 * The data of the onboarding's screens.
 */
object OnboardingDataService {

    /**
     * The teams the user can follow: the current season's teams of the app's competition, each with whether it is
     * still playing. A failed load comes as the response's failure.
     */
    @JvmStatic
    fun loadFollowingTeamsData(context: Context): Single<ApiResponse<List<ClubsGridItem>>> =
        CompetitionRepository.loadTeamsForCurrentSeason(context).map { response ->
            when (response) {
                is Success -> Success(response.data.map { team -> ClubGridViewModel(team, null, team.isActive()) })
                is Failure -> response
            }
        }
}
