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
    val distributions: Map<String, Any> = emptyMap(),
)
