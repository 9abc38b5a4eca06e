/*
 * Converts between the stored LeagueInfoEntity and the domain LeagueInfo, copying legcode, legid,
 * legname and retp unchanged in both directions.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.create.LeagueInfo
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.create.LeagueInfoEntity

import javax.inject.Inject

class LeagueInfoEMapper
@Inject
    constructor() : EntityMapper<LeagueInfoEntity, LeagueInfo> {
    // Arguments are positional, so their order must match the LeagueInfo constructor; if two
    // neighbouring parameters share a type, swapping them would still compile but mix the values.
    override fun toDomain(entity: LeagueInfoEntity): LeagueInfo {
        return LeagueInfo(
            entity.legcode,
            entity.legid,
            entity.legname,
            entity.retp,
        )
    }

    override fun toEntity(domain: LeagueInfo): LeagueInfoEntity {
        return LeagueInfoEntity(
            domain.legcode,
            domain.legid,
            domain.legname,
            domain.retp,
        )
    }


}
