package com.bradara.gaminghub.eurofantasy.business.interactor.auth

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import javax.inject.Inject

/** Forgets the signed-out user: his session, his team and what was shown to him. */
class ClearUserDataUseCase @Inject constructor(
    private val preferenceManager: PreferenceManager
) {
    suspend operator fun invoke() {
        preferenceManager.removeUser()
        preferenceManager.removeCookie()
        preferenceManager.removeUserTeamInfo()
        preferenceManager.removeGameDaysData()
        preferenceManager.removePlayingPlayerTotPoints()
        preferenceManager.removeRecommendedInfoPopupShown()
        preferenceManager.removeLeagueShareAchievement()
    }
}
