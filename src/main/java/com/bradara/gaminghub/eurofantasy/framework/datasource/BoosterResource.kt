/*
 * Turns a raw booster response into a Resource. A return value of 1 yields Success with the
 * payload and a translated message; anything else yields Error.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse

internal class BoosterResource(
    private val dataSource: GameplayDataSourceImpl
) {

    operator fun invoke(response: BaseResponse<String>): Resource<String> {
        response.apply {
            // Any other code, e.g. 0, becomes an Error whose message is just that number as text.
            return if (meta.retVal == 1) {
                Resource.Success(
                    data = data?.value,
                    message = dataSource.store.getTranslation(key = "TEAM_SAVE_SUCUSESS")
                )
            } else {
                Resource.Error(Throwable(meta.retVal.toString()))
            }
        }
    }

}
