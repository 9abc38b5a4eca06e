/*
 * Saves the squad and team name to preferences on the IO dispatcher. It skips this when the stored
 * user is logged in and already has a team. When it does save, it also stores the create-team page
 * value or clears it.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamInfo
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamPageNameEnum
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class CacheTeamInfoUseCase @Inject constructor(
    private val preferenceManager: PreferenceManager
) {
    suspend operator fun invoke(
        players: List<Player>,
        teamName: String,
        createTeamPageNameEnum: CreateTeamPageNameEnum?
    ) = withContext(Dispatchers.IO) {
        val user = preferenceManager.user.first()

        // A null user counts as logged out, whatever the auth manager reports.
        val isLoggedIn = user?.let {
            FantasyGamingHubAuthManager.isLoggedIn
        } ?: false

        // Only the value 1 marks an existing team; a null user or any other number lets caching go
        // ahead.
        val isTeamExists = user?.isTeamExists ?: 0

        // Only cache the team info if the user is NOT logged in or does NOT have an existing team
        if (!(isLoggedIn && isTeamExists == 1)) {
            preferenceManager.setUserTeamInfo(UserTeamInfo(players, teamName))
            // A null page value removes the stored one instead of leaving the previous value in
            // place.
            createTeamPageNameEnum?.let {
                preferenceManager.setCreateTeamPageEnum(it)
            } ?: run {
                preferenceManager.removeCreateTeamPageEnum()
            }
        }
    }
}
