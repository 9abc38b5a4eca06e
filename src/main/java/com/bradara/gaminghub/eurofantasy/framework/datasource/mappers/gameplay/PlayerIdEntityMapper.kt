/*
 * Converts one player entry of a user's team between entity and domain form, in both directions,
 * copying its sixteen values unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.PlayerId
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.PlayerIdEntity
import javax.inject.Inject

/**
 * TeamEntityMapper calls this once for each player of a team, in both directions.
 */
class PlayerIdEntityMapper @Inject constructor() : EntityMapper<PlayerIdEntity, PlayerId> {

    /**
     * Named arguments keep each value in its own field, even though toEntity lists value and
     * overallpointsnew in a different order; no field gets a default, so nulls pass through both
     * ways.
     */
    override fun toDomain(entity: PlayerIdEntity): PlayerId = PlayerId(
        id = entity.id,
        benchposition = entity.benchposition,
        iscaptain = entity.iscaptain,
        autosubflag = entity.autosubflag,
        momflag = entity.momflag,
        overallpoints = entity.overallpoints,
        value = entity.value,
        overallpointsnew = entity.overallpointsnew,
        vscountrycode = entity.vscountrycode,
        vsteamloc = entity.vsteamloc,
        isplayed = entity.isplayed,
        isActive = entity.isActive,
        capchgflag = entity.capchgflag,
        lineupStatus = entity.lineupStatus,
        RC = entity.RC,
        mhdate = entity.mhdate
    )

    override fun toEntity(domain: PlayerId): PlayerIdEntity = PlayerIdEntity(
        id = domain.id,
        benchposition = domain.benchposition,
        iscaptain = domain.iscaptain,
        autosubflag = domain.autosubflag,
        momflag = domain.momflag,
        overallpoints = domain.overallpoints,
        overallpointsnew = domain.overallpointsnew,
        value = domain.value,
        vscountrycode = domain.vscountrycode,
        vsteamloc = domain.vsteamloc,
        isplayed = domain.isplayed,
        isActive = domain.isActive,
        capchgflag = domain.capchgflag,
        lineupStatus = domain.lineupStatus,
        RC = domain.RC,
        mhdate = domain.mhdate
    )
}
