package com.bradara.gaminghub.eurofantasy.business.domain.config

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config.FeatureCardConfig

fun Config.getLeagueTeamLogoUrl(teamId: String): String? {
    // Returns null when imageBaseUrl is null; replaces every "{{TeamId}}" occurrence.
    return imageBaseUrl?.replace("{{TeamId}}", teamId)
}

fun Config.getTeamLogoUrl(teamId: String):String{
    // teamId "7" gives ENDPOINTTEAMIMAGE + "7.png?v=" + flags; null imgVersions inserts the text
    // "null".
    return "${ENDPOINTTEAMIMAGE}${teamId}.png?v=${imgVersions?.flags}"
}

fun FeatureCardConfig.getTeamLogoUrl(teamId: String):String{
    return "${ENDPOINTTEAMIMAGE}${teamId}.png?v=${imgVersions?.flags}"
}
