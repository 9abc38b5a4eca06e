/*
 * Turns one CurrentE league entry into a PrivateLeagueItem. Most fields are copied as they are;
 * the member request count is converted from text to a number, the share payload is parsed, and
 * each member entry is handed to the injected MemberEMapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.pri

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeagueItem
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pri.CurrentE
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeParseShareLoad

import javax.inject.Inject

class CurrentEMapper
@Inject
constructor(private val memberEMapper: MemberEMapper) :
    EntityMapper<CurrentE, PrivateLeagueItem> {
    // memberRequest "12" becomes 12, while null or non-numeric text such as "abc" becomes 0. A
    // null member list stays null instead of becoming empty. A null shareLoad is replaced with ""
    // so that safeParseShareLoad always gets a non-null receiver.
    override fun toDomain(entity: CurrentE): PrivateLeagueItem {
        return PrivateLeagueItem(
            entity.isAdmin,
            entity.isDefaultLeague,
            entity.isRequested,
            entity.leagueCode,
            entity.leagueName,
            entity.lpTourGamedayId,
            (entity.memberRequest?.toIntOrNull() ?: 0),
            entity.memberES?.map { memberEMapper.toDomain(it) },
            (entity.shareLoad ?: "").safeParseShareLoad(),
            entity.totalLeagues,
            entity.totalMembers,
            entity.totalMembersNotation,
            entity.userLeagueId
        )
    }

    override fun toEntity(domain: PrivateLeagueItem): CurrentE {
        TODO("Not yet implemented")
    }
}
