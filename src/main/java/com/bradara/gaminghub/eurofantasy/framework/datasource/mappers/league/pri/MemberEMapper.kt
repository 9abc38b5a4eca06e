/*
 * Maps a league member entity MemberE to the domain Member, copying every field in order and
 * adding one value derived from avatarId.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.pri

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.Member
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pri.MemberE

import javax.inject.Inject

class MemberEMapper
@Inject
constructor() :
    EntityMapper<MemberE, Member> {
    // The last argument fills the {size} placeholder in avatarId with 90 and removes {ratio}, so
    // "a_{size}{ratio}.png" becomes "a_90.png". A null avatarId gives null, and text without
    // placeholders passes through unchanged. The raw avatarId is still kept as the first argument.
    override fun toDomain(entity: MemberE): Member {
        return Member(
            entity.avatarId,
            entity.currentGdPoints,
            entity.guid,
            entity.isAdmin,
            entity.isLocked,
            entity.leagueId,
            entity.level,
            entity.levelName,
            entity.memberInfo,
            entity.notation,
            entity.overallPoint,
            entity.rank,
            entity.teamName,
            entity.totalMembers,
            entity.trend,
            entity.userId,
            entity.userName,
            entity.userTeamId,
            entity.avatarId?.replace("{size}","90")?.replace("{ratio}","")
        )
    }

    override fun toEntity(domain: Member): MemberE {
        TODO("Not yet implemented")
    }

}
