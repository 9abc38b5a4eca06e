package com.bradara.gaminghub.eurofantasy.business.interactor.auth.events

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** True once the signed-in user has a team: the team he was creating is saved. */
class EmitClearUserTeamDataAfterTeamCreationEventUseCase @Inject constructor(
    private val preferenceManager: PreferenceManager
) {
    operator fun invoke(): Flow<Boolean> =
        preferenceManager.user.map { it?.isTeamExists == 1 }.distinctUntilChanged()
}
