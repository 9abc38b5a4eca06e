/*
 * Converts a new-joinee API response into a ResourceNew result. A retVal of 1 with a body present
 * yields Success with mapped domain data, and every other case yields Error.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeData
import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeLeagueDetails
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.new_joinee.NewJoineeResponseBody

internal fun mapNewJoinee(response: BaseResponse<NewJoineeResponseBody>): ResourceNew<NewJoineeData> {

    // A retVal of 1 marks a successful call, and any other value makes the server's message the
    // error text.
    return if (response.meta.retVal == 1) {
        val responseBody = response.data?.value
        if (responseBody != null) {
            val data = NewJoineeData(cnt = responseBody.cnt,
                lgDet = (responseBody.lgDet ?: emptyList()).map { leagueEntity ->
                    NewJoineeLeagueDetails(
                        guid = leagueEntity.guid,
                        leagueId = leagueEntity.leagueId,
                        leagueName = leagueEntity.leagueName,
                        leagueCode = leagueEntity.leagueCode,
                        teamName = leagueEntity.teamName,
                        username = leagueEntity.userName
                    )
                }
            )
            ResourceNew.Success(data = data)
        } else {
            ResourceNew.Error(Throwable("Something went wrong!"))
        }
    } else {
        // When meta.message is null, the Throwable is built with empty text rather than a null
        // message.
        ResourceNew.Error(Throwable(response.meta.message ?: ""))
    }
}
