package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.PlayerDetail
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard.PlayerDetailEntity
import javax.inject.Inject

/**
 * A player of the game card's team, with his jersey (the goalkeeper's own) and photo from the config's images.
 */
class PlayerDetailEntityMapper @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val store: Store
) : EntityMapper<PlayerDetailEntity, PlayerDetail> {

    override fun toDomain(entity: PlayerDetailEntity): PlayerDetail {
        // The config is read once, so both addresses come from the same snapshot. Without a
        // config, both stay null.
        val config = store.config
        // Only a skill equal to Skill.GOALKEEPER.id takes the goalkeeper template. Any other
        // skill, null included, takes the player card template.
        val jersey = if (entity.skill == Skill.GOALKEEPER.id) config?.gkJerseyImgUrl else config?.playerCardJerseyImgUrl
        // In the jersey template, {{lang}} becomes FantasyGamingHubConstant.languageCode and
        // {{TID}} becomes the team id, so tid 52 turns {{TID}} into 52. The photo address is the
        // endpoint, the player id, .jpg and ?v= with the players image version. For example, id
        // 1001 and version 3.0 give the endpoint followed by 1001.jpg?v=3.0.
        return PlayerDetail(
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
            autoSubsFlag = entity.autoSubsFlag,
            jerseyUrl = jersey?.replace("{{lang}}", FantasyGamingHubConstant.languageCode)?.replace("{{TID}}", "${entity.tid}"),
            playerImageUrl = config?.let { "${it.ENDPOINTPLAYERPOPUPIMAGE}${entity.playerid}.jpg?v=${it.imgVersions?.players}" }
        )
    }

    override fun toEntity(domain: PlayerDetail): PlayerDetailEntity = PlayerDetailEntity(
        benchposition = domain.benchposition,
        iscaptain = domain.iscaptain,
        matchday = domain.matchday,
        mom = domain.mom,
        overallpoints = domain.overallpoints,
        playerdisplayname = domain.playerdisplayname,
        playerfullname = domain.playerfullname,
        playerid = domain.playerid,
        playerstatus = domain.playerstatus,
        playervalue = domain.playervalue,
        skill = domain.skill,
        sperc = domain.sperc,
        tid = domain.tid,
        tname = domain.tname,
        toffname = domain.toffname,
        touroverallpoints = domain.touroverallpoints,
        tsname = domain.tsname,
        autoSubsFlag = domain.autoSubsFlag
    )
}
