/*
 * Maps an MLeagueInfoE entity to MLeagueInfo by copying isDefaultLeagueExists, retType and
 * totalLeague in order, with no conversion or defaults, so any nulls pass straight through.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.pri

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.MLeagueInfo
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pri.MLeagueInfoE

import javax.inject.Inject

class MLeagueInfoEMapper
@Inject
constructor() :
    EntityMapper<MLeagueInfoE, MLeagueInfo> {
    // PrivateLeagueEMapper calls this for its mLeagueInfo entry only when that entry is non-null.
    override fun toDomain(entity: MLeagueInfoE): MLeagueInfo {
        return MLeagueInfo(
            entity.isDefaultLeagueExists,
            entity.retType,
            entity.totalLeague,
        )
    }

    override fun toEntity(domain: MLeagueInfo): MLeagueInfoE {
            TODO("Not yet implemented")
        }

}
