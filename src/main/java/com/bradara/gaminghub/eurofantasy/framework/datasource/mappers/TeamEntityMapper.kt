package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.domain.config.getLeagueTeamLogoUrl
import com.bradara.gaminghub.eurofantasy.business.domain.config.getTeamLogoUrl
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.TeamEntity

import javax.inject.Inject

class TeamEntityMapper @Inject constructor(
    private val dataStoreManagerImpl: DataStoreManagerImpl,
    private val store: Store,
    private val vsMatchEntityMapper: VsMatchEntityMapper
)  : EntityMapper<TeamEntity, Team> {
    /**
     * typeIsNational falls back to -1 when absent. upComingList stays null rather than empty when
     * the entity has none.
     */
    override fun toDomain(entity: TeamEntity): Team {
        return Team(
            id = entity.id,
            webName = entity.webName ?: "",
            offName = entity.offName ?: "",
            shortName = entity.shortName ?: "",
            typeIsNational = entity.typeIsNational ?: -1,
            countryCode = entity.countryCode ?: "",
            isEliminated = entity.isEliminated,
            teamFlagUrl = when(entity.id) {
                // Id 0 takes its logo from the league logo lookup with key "0" instead of the
                // per-team lookup. teamFlagUrl is null while store.config is null.
                0 -> {
                    store.config?.getLeagueTeamLogoUrl("0")
                }
                else -> {
                    // Every other id looks up its logo by the id as a string; for example, id 12
                    // uses the key "12".
                    store.config?.getTeamLogoUrl(entity.id.toString())
                }
            },
            upComingList = entity.upComingList?.map { vsMatchEntityMapper.toDomain(it) },
        )
    }

    override fun toEntity(domain: Team): TeamEntity {
        return TeamEntity(
            id = domain.id,
            webName = domain.webName,
            offName = domain.offName,
            shortName = domain.shortName,
            typeIsNational = domain.typeIsNational,
            countryCode = domain.countryCode,
            isEliminated = domain.isEliminated,
            upComingList = domain.upComingList?.map { vsMatchEntityMapper.toEntity(it) },
        )
    }
}
