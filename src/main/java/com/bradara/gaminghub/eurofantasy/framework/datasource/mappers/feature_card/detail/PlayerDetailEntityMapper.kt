/*
 * Turns one player row from the card details into a domain PlayerDetail, in one direction only.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.detail

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.PlayerDetail
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard.PlayerDetailEntity
import javax.inject.Inject

/** A player row of the feature card's details. */
class PlayerDetailEntityMapper @Inject constructor() {
    /**
     * Every field, from bench position and captain flag to points, value, team names and
     * autoSubsFlag, is copied under the same name with no default, so a null in the entity stays
     * null; CardDetailEntityMapper calls this once for each row.
     */
    fun toDomain(entity: PlayerDetailEntity): PlayerDetail = PlayerDetail(
        benchposition = entity.benchposition,
        iscaptain = entity.iscaptain,
        matchday = entity.matchday,
        mom = entity.mom,
        overallpoints = entity.overallpoints,
        playerdisplayname = entity.playerdisplayname,
        playerfullname = entity.playerfullname,
        playerid = entity.playerid,
        playerstatus = entity.playerstatus,
        playervalue = entity.playervalue,
        skill = entity.skill,
        sperc = entity.sperc,
        tid = entity.tid,
        tname = entity.tname,
        toffname = entity.toffname,
        touroverallpoints = entity.touroverallpoints,
        tsname = entity.tsname,
        autoSubsFlag = entity.autoSubsFlag
    )
}
