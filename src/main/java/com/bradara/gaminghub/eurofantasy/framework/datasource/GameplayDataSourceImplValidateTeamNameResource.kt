/*
 * Converts a team-name validation response into a Resource carrying an Int.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse

class GameplayDataSourceImplValidateTeamNameResource(
    private val config: Config?,
    private val impl: GameplayDataSourceImpl
) {

    operator fun invoke(response: BaseResponse<Int>): Resource<Int> {
        return if (response.meta.retVal == 1)
            // The payload's value is converted with toInt. If data or value is null, the result is
            // -1.
            Resource.Success(response.data?.value?.toInt() ?: -1)
        else
            Resource.Error(
                Throwable(
                    // Error text is the translated name-your-team message for this retVal, or empty
                    config?.nameYourTeam?.get(response.meta.retVal.toString())?.let
                    { impl.store.getTranslation(it) } ?: ""
                )
            )
    }
}
