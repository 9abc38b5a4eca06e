package com.bradara.feature.core.remotesettings.data

import com.bradara.feature.common.datamodels.general.Content

/**
 * The remote-settings document of one app (`/{appName}/android/settings.json`): its content items, one per screen or
 * feature and competition, the destinations of its universal links, the competitions with their slugs, and the
 * family's apps (`distributions`, by package name).
 */
class RemoteSettings(
    val content: List<Content>? = null,
    val universalLinks: List<RemoteSettingsUniversalLink>? = null,
    val competitions: List<com.bradara.feature.common.datamodels.competition.Competition>? = null,
    val distributions: Map<String, RemoteSettingsDistribution> = emptyMap(),
)

/** The settings of one app of the family ([RemoteSettings.distributions]): its in-app review. */
class RemoteSettingsDistribution(
    val inAppReview: InAppReview? = null,
) {
    /** Whether the app asks for reviews, and the page its feedback goes to. */
    class InAppReview(
        val enabled: Boolean? = null,
        val feedbackUrl: String? = null,
    )
}
