/*
 * Builds the feature card's configuration from its feed entity, in one direction only, copying the
 * tour, feed, platform, image address, card and branding settings unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.config

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config.FeatureCardConfig
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config.ImgVersions
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feature_card.config.FeatureCardConfigEntity
import javax.inject.Inject

/** The feature card's configuration from its feed; fallbackToPlayerUrl is off unless the feed sets it. */
class FeatureCardConfigEntityMapper @Inject constructor() {
    /**
     * Only two values are reshaped. The nested image versions are rebuilt as a domain ImgVersions
     * from flags, jersies and players, in that positional order, and stay null when absent.
     * fallbackToPlayerUrl is turned from a nullable value into a plain one. Everything else,
     * including playerScoring, cardConstants, brand and winnerTeam, keeps its value and its
     * nullability.
     */
    fun toDomain(entity: FeatureCardConfigEntity): FeatureCardConfig = FeatureCardConfig(
        TOURID = entity.TOURID,
        FEEDBASEURL = entity.FEEDBASEURL,
        PLATFORMIDANDROID = entity.PLATFORMIDANDROID,
        ENDPOINTTEAMIMAGE = entity.ENDPOINTTEAMIMAGE,
        ENDPOINTPLAYERPOPUPIMAGE = entity.ENDPOINTPLAYERPOPUPIMAGE,
        imgVersions = entity.imgVersions?.let { ImgVersions(it.flags, it.jersies, it.players) },
        competitionClientId = entity.competitionClientId,
        cardTransUrl = entity.cardTransUrl,
        uefaCardUrl = entity.uefaCardUrl,
        playerByIdsUrl = entity.playerByIdsUrl,
        playerScoring = entity.playerScoring,
        fallbackToPlayerUrl = entity.fallbackToPlayerUrl ?: false,
        cardImageName = entity.cardImageName,
        gkJerseyImgUrl = entity.gkJerseyImgUrl,
        playerCardJerseyImgUrl = entity.playerCardJerseyImgUrl,
        uefaGHCardBackground = entity.uefaGHCardBackground,
        playerUrl = entity.playerUrl,
        cardConstants = entity.cardConstants,
        brand = entity.brand,
        winnerTeam = entity.winnerTeam
    )
}
