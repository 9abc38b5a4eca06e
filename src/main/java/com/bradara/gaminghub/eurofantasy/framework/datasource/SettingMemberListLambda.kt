/*
 * Maps a league-settings member response to a Resource. On return code 1 the single
 * LeagueSettingMembersE payload is converted with leagueSettingMemberEMapper; otherwise the meta
 * message is wrapped in an Error.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.settings.LeagueSettingMembers
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.settings.LeagueSettingMembersE

internal class SettingMemberListLambda(private val impl: LeagueDataSourceImpl) {
    fun invoke(response: BaseResponse<LeagueSettingMembersE>): Resource<LeagueSettingMembers> {
        return if (response.meta.retVal == 1) {
            // let skips the mapper when the payload is null, so Success then carries null data.
            Resource.Success(data = response.data?.value?.let {
                impl.leagueSettingMemberEMapper.toDomain(it)
            })
        } else {
            // A null meta message is replaced with an empty string before it is wrapped in the
            // Throwable.
            Resource.Error(Throwable(response.meta.message ?: ""))

        }

    }
}
