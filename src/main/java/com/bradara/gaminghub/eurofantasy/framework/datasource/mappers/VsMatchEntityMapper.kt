/*
 * Converts a VsMatch between entity and domain form, passing its four values through unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.domain.player.VsMatch
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.VsMatchEntity
import javax.inject.Inject

class VsMatchEntityMapper @Inject constructor() : EntityMapper<VsMatchEntity, VsMatch> {
    /**
     * The arguments are positional in both directions, so they must follow each constructor's
     * order of mdId, vsCCode, tLoc, matchDateLocalWithOffset; two parameters of the same type that
     * swap places would swap values without a compile error.
     */
    override fun toDomain(entity: VsMatchEntity): VsMatch =
        VsMatch(entity.mdId, entity.vsCCode, entity.tLoc, entity.matchDateLocalWithOffset)

    override fun toEntity(domain: VsMatch): VsMatchEntity =
        VsMatchEntity(domain.mdId, domain.vsCCode, domain.tLoc, domain.matchDateLocalWithOffset)
}
