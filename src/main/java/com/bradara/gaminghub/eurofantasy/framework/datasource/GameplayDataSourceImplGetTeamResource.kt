/*
 * Maps a team response into a UserTeam result with the data source's team mapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

internal class GameplayDataSourceImplGetTeamResource(
    private val dataSource: GameplayDataSourceImpl
) {

    operator fun invoke(baseRespone: com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse<com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.TeamEntity>): com.bradara.gaminghub.eurofantasy.business.utils.Resource<com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam> {
        // retVal is never checked here, so every response becomes Success. A failed response with
        // no value yields Success wrapping null.
        val entity  =  baseRespone.data?.value?.let {
            dataSource.teamEntityMapper.toDomain(it)
        }

       return com.bradara.gaminghub.eurofantasy.business.utils.Resource.Success(entity)
    }

}
