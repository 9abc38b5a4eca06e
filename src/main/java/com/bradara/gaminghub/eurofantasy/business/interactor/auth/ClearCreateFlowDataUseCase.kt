package com.bradara.gaminghub.eurofantasy.business.interactor.auth

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.CreateTeamManager
import javax.inject.Inject

/** Drops the team being created (the create flow's squad and its page) once the team is saved. */
class ClearCreateFlowDataUseCase @Inject constructor(
    private val preferenceManager: PreferenceManager,
    @CreateTeamManager private val teamManagerCreateFlow: TeamManager
) {
    suspend operator fun invoke() {
        teamManagerCreateFlow.clear()
        preferenceManager.removeCreateFlowData()
    }
}
