/*
 * Builds card tracking models for a hero header and sends them either as a click or as an
 * impression. Both trackers share createHeroBuilder, so a click and an impression of the same hero
 * carry the same fields. The navigation id comes from the screen tracking state, which is read
 * again on each call.
 */
package com.bradara.feature.core.tracking.hero

import com.bradara.feature.core.tracking.card.CardClickTracker
import com.bradara.feature.core.tracking.card.CardTrackingModel
import com.bradara.feature.core.tracking.card.ImpresssionTrackerManager
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper

object HeroTracker {
    @JvmStatic
    fun createHeroBuilder(
        label: String?,
        heroType: String,
        title: String,
        competitionId: String,
        contentType: String,
        section: String?,
        blockId: String?
    ): CardTrackingModel.Builder {
        // This is null when no screen tracking is set, and then no generated navigation id is
        // added.
        val screenId = GlobalTrackerHelper.screenTracking?.screenId
        // For example, heroType "Live" and title "Final" give the name "Live: Hero - Final".
        val builder = CardTrackingModel.Builder("$heroType: Hero - $title", "hero", competitionId)
        builder.navigationLabel = "header"
        builder.section = section
        builder.contentType = contentType
        if (label != null) {
            builder.position = label
        }
        if (blockId != null) {
            builder.blockId = blockId
        }
        if (screenId != null) {
            builder.generatedNavigationId = "$screenId-hero"
        }
        return builder
    }

    @JvmStatic
    fun trackHeroClick(
        label: String?,
        heroType: String,
        title: String,
        competitionId: String,
        contentType: String,
        section: String?,
        blockId: String?
    ) {
        CardClickTracker.track(createHeroBuilder(label, heroType, title, competitionId, contentType, section, blockId).build())
    }

    @JvmStatic
    fun trackHeroImpression(
        label: String?,
        heroType: String,
        title: String,
        competitionId: String,
        contentType: String,
        section: String?,
        blockId: String?
    ) {
        val createHeroBuilder = createHeroBuilder(label, heroType, title, competitionId, contentType, section, blockId)
        // This is the same model a click would get; only the tracker it goes to differs.
        ImpresssionTrackerManager.Card.track(createHeroBuilder.build(), false)
    }
}
