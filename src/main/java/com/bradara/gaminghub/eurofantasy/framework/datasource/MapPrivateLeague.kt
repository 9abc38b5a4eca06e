/*
 * Turns a private league response into a Resource. The body is mapped with privateLeagueEMapper
 * when retVal is 1, and otherwise meta.message is wrapped in an Error.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeague
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pri.PrivateLeagueE

internal fun LeagueDataSourceImpl.mapPrivateLeague(response: BaseResponse<PrivateLeagueE>) : Resource<PrivateLeague>
{
    return if(response.meta.retVal==1){
        val privateLeagueE: PrivateLeagueE? =response.data?.value
        // A null body skips the mapper and yields Success with null data.
        val data = privateLeagueE?.let {
            privateLeagueEMapper.toDomain(it)

        }
        Resource.Success(data)
    }
    else{
        Resource.Error(Throwable(response.meta.message))
    }
}
