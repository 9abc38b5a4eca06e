/*
 * Converts a league's member list for settings from its entity, mapping each member through the
 * injected MemberEMapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.settings

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.settings.LeagueSettingMembers
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.pri.MemberEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.settings.LeagueSettingMembersE
import javax.inject.Inject

class LeagueSettingMemberEMapper @Inject constructor(
    private val memberEMapper: MemberEMapper,
) : EntityMapper<LeagueSettingMembersE, LeagueSettingMembers> {

    /**
     * A missing member list becomes empty, while totalMembers is passed on unchanged, so it need
     * not equal the size of the list.
     */
    override fun toDomain(entity: LeagueSettingMembersE): LeagueSettingMembers =
        LeagueSettingMembers(entity.members.orEmpty().map(memberEMapper::toDomain), entity.totalMembers)

    override fun toEntity(domain: LeagueSettingMembers): LeagueSettingMembersE {
        TODO("Not yet implemented")
    }
}
