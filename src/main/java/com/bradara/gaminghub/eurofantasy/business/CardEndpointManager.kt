/*
 * Declares the feature-card endpoint contract: string properties, plus builders that take an
 * option type, social id, matchday id or player ids.
 */
package com.bradara.gaminghub.eurofantasy.business

interface CardEndpointManager {
    val configUrl: String
    val translationUrl: String
    fun getCardDetailUrl(optType: String, socialId: String): String
    val featureCardLivePlayerPoints: String
    val featureCardMixedApiUrl: String
    fun getPlayersUrl(mdId: String): String
    fun getPlayersByIdsUrl(mdId: String, socialId: String, ids: List<String>): String
}
