/*
 * Builds a PrivateLeague from a PrivateLeagueE. It reuses CurrentEMapper for both the current and
 * previous league lists and MLeagueInfoEMapper for the summary entry, which places this mapper
 * above CurrentEMapper and, through it, MemberEMapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.pri

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeague
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pri.PrivateLeagueE

import javax.inject.Inject

class PrivateLeagueEMapper
    @Inject
    constructor(
        private val currentEMapper: CurrentEMapper,
        private val mLeagueInfoEMapper: MLeagueInfoEMapper
    ) : EntityMapper<PrivateLeagueE, PrivateLeague> {
        // Null lists or a null summary stay null instead of becoming empty, and an empty list maps
        // to an empty list.
        override fun toDomain(entity: PrivateLeagueE): PrivateLeague {
            return PrivateLeague(
                entity.current?.map { currentEMapper.toDomain(it) },
                entity.mLeagueInfo?.let { mLeagueInfoEMapper.toDomain(it) },
                entity.previous?.map { currentEMapper.toDomain(it) },
            )
        }

        override fun toEntity(domain: PrivateLeague): PrivateLeagueE {
            TODO("Not yet implemented")
        }

    }
