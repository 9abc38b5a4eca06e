package com.bradara.feature.core.remotesettings.data

import com.bradara.feature.common.datamodels.general.Content

/**
 * The remote-settings document of one app (`/{appName}/android/settings.json`): its content items, one per screen or
 * feature and competition, and the destinations of its universal links.
 */
class RemoteSettings(val content: List<Content>? = null, val universalLinks: List<RemoteSettingsUniversalLink>? = null)
