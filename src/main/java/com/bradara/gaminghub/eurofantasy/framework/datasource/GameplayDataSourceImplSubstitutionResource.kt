/*
 * Turns a substitution save response into a Resource. A retVal of 1 is success with a translated
 * save message, 16 becomes the MoreThan4PlayerSameTeam error, and any other code becomes a generic
 * error.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameplayErrorState
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse

class GameplayDataSourceImplSubstitutionResource(private val impl: GameplayDataSourceImpl) {

    operator fun invoke(response: BaseResponse<String>): Resource<GameplayErrorState> {
        // The message is resolved before the branch from the substitutions map, or from an empty
        // map when config is null. The success branch does not use it.
        val message = response.meta.retVal.resolveApiRetValMessage(
            impl.store.config?.substitutions ?: mapOf(),
            impl.store.translation
        )
        return when (response.meta.retVal) {
            1 -> Resource.Success(null, impl.store.getTranslation("TEAM_SAVE_SUCUSESS"))
            16 -> Resource.Error(Throwable(message), GameplayErrorState.MoreThan4PlayerSameTeam)
            else -> Resource.Error(Throwable(message), GameplayErrorState.Generic)
        }
    }
}
