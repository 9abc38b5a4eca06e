/*
 * Turns a player-of-the-match entity into its domain model, in one direction only, copying ids,
 * names, teams and points and adding a photo address built from the Store's config.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.potm.POTMPlayer
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.potm.POTMPlayerE
import javax.inject.Inject

/** A player of the match with his image from the config's player image address. */
class POTMPlayerEMapper @Inject constructor(private val store: Store) {
    /**
     * Scores and skill default to 0 and the skill description to an empty string, so the domain
     * never holds null for them; the photo address is null when the Store has no config, and is
     * otherwise built the same way as getPlayerImageUrl.
     */
    fun toDomain(entity: POTMPlayerE): POTMPlayer = POTMPlayer(
        atCCode = entity.atCCode,
        atId = entity.atId,
        atName = entity.atName,
        gdId = entity.gdId,
        htCCode = entity.htCCode,
        htId = entity.htId,
        htName = entity.htName,
        id = entity.id,
        mId = entity.mId,
        mOMPt = entity.mOMPt,
        mOMSts = entity.mOMSts,
        overallPt = entity.overallPt,
        pDName = entity.pDName,
        pFName = entity.pFName,
        tId = entity.tId,
        playerImageUrl = store.config?.let { it.ENDPOINTPLAYERPOPUPIMAGE + entity.id + ".jpg?v=" + it.imgVersions?.players },
        htScore = entity.htScore ?: 0,
        atScore = entity.atScore ?: 0,
        skill = entity.skill ?: 0,
        skillDesc = entity.skillDesc.orEmpty()
    )
}
