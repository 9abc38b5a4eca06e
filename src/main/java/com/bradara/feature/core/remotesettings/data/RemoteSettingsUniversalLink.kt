package com.bradara.feature.core.remotesettings.data

/**
 * A destination of the app's universal links in the remote settings: the links whose URL matches one of its
 * [urlPatterns] ("/{competitionSlug}/match/{matchId}") open [destination] (an app link's key, e.g. "MATCH").
 */
class RemoteSettingsUniversalLink(
    val destination: String,
    val urlPatterns: List<String> = emptyList(),
)
