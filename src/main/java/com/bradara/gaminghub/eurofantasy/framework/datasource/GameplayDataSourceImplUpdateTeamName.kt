/*
 * Turns a team-name update response into a Resource, using a Config passed in separately rather
 * than the store's config.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse

class GameplayDataSourceImplUpdateTeamName(
    private val impl: GameplayDataSourceImpl,
    private val config: Config?
) {

    operator fun invoke(response: BaseResponse<Any>): Resource<Any?> {
        // On retVal 1 the translated text is the success payload. Otherwise the error text is
        // resolved only at that point from nameYourTeam, or from an empty map when config is null.
        return if (response.meta.retVal == 1)
            Resource.Success(
                impl.store.getTranslation("teamNameUpdateSuccess")
            )
        else
            Resource.Error(
                Throwable(
                    response.meta.retVal.resolveApiRetValMessage(
                        config?.nameYourTeam ?: mapOf(),
                        impl.store.translation
                    )
                )
            )
    }
}
