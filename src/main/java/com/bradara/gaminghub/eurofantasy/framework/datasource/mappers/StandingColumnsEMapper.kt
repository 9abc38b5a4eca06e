/*
 * Converts the standings column configuration between its feed entity (StandingColumnsE) and
 * domain (StandingColumns) forms, in both directions. Each of the three league groups (private
 * under 15, private over 15, public) holds three column lists: latestMd, previousMd and phase.
 * Every list is mapped element by element through the two private extension functions, which keeps
 * its order and length.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.domain.config.ColumnListInfo
import com.bradara.gaminghub.eurofantasy.business.domain.config.ColumnMeta
import com.bradara.gaminghub.eurofantasy.business.domain.config.StandingColumns
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.ColumnListInfoE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.ColumnMetaE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.StandingColumnsE

import javax.inject.Inject

class StandingColumnsEMapper @Inject constructor():
    EntityMapper<StandingColumnsE, StandingColumns> {
    /**
     * Builds each domain ColumnListInfo from the matching entity group. An empty entity list stays
     * empty, and the two flag fields are resolved inside toColumnMeta rather than here.
     */
    override fun toDomain(entity: StandingColumnsE): StandingColumns {
        return StandingColumns(
            privateLeagueLessThan15Members = ColumnListInfo(
                latestMd = entity.privateLeagueLessThan15Members.latestMd.map { it.toColumnMeta() },
                previousMd = entity.privateLeagueLessThan15Members.previousMd.map { it.toColumnMeta() },
                phase = entity.privateLeagueLessThan15Members.phase.map { it.toColumnMeta() }
            ),
            privateLeagueMoreThan15Members = ColumnListInfo(
                latestMd = entity.privateLeagueMoreThan15Members.latestMd.map { it.toColumnMeta() },
                previousMd = entity.privateLeagueMoreThan15Members.previousMd.map { it.toColumnMeta() },
                phase = entity.privateLeagueMoreThan15Members.phase.map { it.toColumnMeta() }
            ),
            publicLeagueColumns = ColumnListInfo(
                latestMd = entity.publicLeagueColumns.latestMd.map { it.toColumnMeta() },
                previousMd = entity.publicLeagueColumns.previousMd.map { it.toColumnMeta() },
                phase = entity.publicLeagueColumns.phase.map { it.toColumnMeta() }
            )
        )
    }

    override fun toEntity(domain: StandingColumns): StandingColumnsE {
        return StandingColumnsE(
            privateLeagueLessThan15Members = ColumnListInfoE(
                latestMd = domain.privateLeagueLessThan15Members.latestMd.map { it.toColumnMetaE() },
                previousMd = domain.privateLeagueLessThan15Members.previousMd.map { it.toColumnMetaE() },
                phase = domain.privateLeagueLessThan15Members.phase.map { it.toColumnMetaE() }
            ),
            privateLeagueMoreThan15Members = ColumnListInfoE(
                latestMd = domain.privateLeagueMoreThan15Members.latestMd.map { it.toColumnMetaE() },
                previousMd = domain.privateLeagueMoreThan15Members.previousMd.map { it.toColumnMetaE() },
                phase = domain.privateLeagueMoreThan15Members.phase.map { it.toColumnMetaE() }
            ),
            publicLeagueColumns = ColumnListInfoE(
                latestMd = domain.publicLeagueColumns.latestMd.map { it.toColumnMetaE() },
                previousMd = domain.publicLeagueColumns.previousMd.map { it.toColumnMetaE() },
                phase = domain.publicLeagueColumns.phase.map { it.toColumnMetaE() }
            )
        )
    }

    /**
     * The flags sorting and isDefaultSelected are compared with == true, so any value other than
     * true, including null, becomes false. For example, sorting null with isDefaultSelected true
     * maps to false and true. colId, transKey and visible are copied unchanged.
     */
    private fun ColumnMetaE.toColumnMeta(): ColumnMeta {
        return ColumnMeta(
            colId = colId,
            transKey = transKey,
            visible = visible,
            sorting = sorting == true,
            isDefaultSelected = isDefaultSelected == true
        )
    }

    /**
     * The domain flags are already plain true or false, so they are written back unchanged.
     */
    private fun ColumnMeta.toColumnMetaE(): ColumnMetaE {
        return ColumnMetaE(
            colId = colId,
            transKey = transKey,
            visible = visible,
            sorting = sorting,
            isDefaultSelected = isDefaultSelected
        )
    }
}
