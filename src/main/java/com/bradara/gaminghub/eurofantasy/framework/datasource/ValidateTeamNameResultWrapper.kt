/*
 * Maps a TeamNameValidate domain object to its entity form and sends it with the given URL through
 * the gameplay service.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TeamNameValidate
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse

/**
 * The service's BaseResponse is returned unchanged, and exceptions from the call reach the caller.
 */
suspend fun GameplayDataSourceImpl.validateTeamNameResultWrapper(
    url: String,
    teamNameValidate: TeamNameValidate
): BaseResponse<Int> =
    gamePlayService.validateTeamName(url, teamNameValidateEntityMapper.toEntity(teamNameValidate))
