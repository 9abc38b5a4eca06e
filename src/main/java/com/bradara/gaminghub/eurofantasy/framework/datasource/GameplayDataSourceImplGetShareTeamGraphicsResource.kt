/*
 * Converts a share-team response into a ShareTeam result using the data source's share team
 * mapper. A retVal other than 1 returns an error.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

internal class GameplayDataSourceImplGetShareTeamGraphicsResource(
    private val dataSource: GameplayDataSourceImpl
) {

    operator fun invoke(result: com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse<com.bradara.gaminghub.eurofantasy.framework.datasource.model.shareteam.ShareTeamE>): com.bradara.gaminghub.eurofantasy.business.utils.Resource<com.bradara.gaminghub.eurofantasy.business.domain.shareteam.ShareTeam> {
        if (result.meta.retVal != 1) {
            // The server message goes into the Throwable as-is. Unlike the summary converters, it
            // is not replaced by an empty string when null.
            return com.bradara.gaminghub.eurofantasy.business.utils.Resource.Error(Throwable(result.meta.message))
        }

        // A null data or value yields Success wrapping null rather than an error.
        val entity  = result.data?.value?.let {
            dataSource.shareTeamEMapper.toDomain(it)
        }
        return com.bradara.gaminghub.eurofantasy.business.utils.Resource.Success(entity)
    }

}
