package com.bradara.gaminghub.eurofantasy.business.interactor.home

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The home's bottom menu (overview, my team, matches, leagues) shows once the signed-in user has a team. */
class GetBottomMenuVisibilityUseCase @Inject constructor(
    private val preferenceManager: PreferenceManager
) {
    operator fun invoke(): Flow<Boolean> =
        preferenceManager.user.map { it?.isTeamExists == 1 }.distinctUntilChanged()
}
