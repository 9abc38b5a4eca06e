/*
 * Reads what the gaming hub's feature card shows, each call suspending for one ResourceNew answer
 * rather than a stream. Card details are keyed by the user's clientId and socialId, and the player
 * reads need a match-day id, which CardDetail carries as matchDay.
 */
package com.bradara.gaminghub.eurofantasy.business.data.repository

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config.FeatureCardConfig
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.detail.CardDetail
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew

/** The gaming hub's feature card: its config and texts, the user's card details and the players they name. */
interface CardRepository {
    suspend fun getConfig(): ResourceNew<FeatureCardConfig>
    suspend fun getTranslations(): ResourceNew<Map<String, String>>
    suspend fun getCardDetails(optType: String, clientId: String, socialId: String): ResourceNew<CardDetail>
    suspend fun getPlayers(mdId: Int): ResourceNew<List<Player>>
    suspend fun getPlayersByIds(mdId: Int, socialId: String, allPlayersIds: List<String>): ResourceNew<List<Player>>
    /**
     * The only read here whose success may hold no value.
     */
    suspend fun getLivePlayerPoints(): ResourceNew<LivePlayerPoints?>
}
