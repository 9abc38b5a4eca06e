/*
 * Reactivates a league for the stored user, reading that user's guid from the preference manager
 * rather than taking it from the caller.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.league

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.first
import javax.inject.Inject

/** Reactivates last season's private league for the stored user (admin). */
class ReActivateLeague @Inject constructor(
    private val leagueDataSource: LeagueDataSource,
    private val preferenceManager: PreferenceManager,
) {
    /**
     * When no user is stored, orEmpty passes an empty guid and the call still goes out.
     */
    suspend operator fun invoke(leagueId: String, leagueCode: String): Resource<Any?> =
        leagueDataSource.reActivateLeague(preferenceManager.user.first()?.guid.orEmpty(), leagueId, leagueCode)
}
