/*
 * The feature card's network reads, each suspending for one ResourceNew answer. Their shapes match
 * CardRepository's reads, though getUefaCard names its second parameter extra where getCardDetails
 * says clientId.
 */
package com.bradara.gaminghub.eurofantasy.business.data.source

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config.FeatureCardConfig
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.detail.CardDetail
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew

/** The feature card's feeds and the gameplay service's card details. */
interface CardNetworkDataSource {
    suspend fun getConfiguration(): ResourceNew<FeatureCardConfig>
    /**
     * The only call here whose success may carry a null value.
     */
    suspend fun getLivePlayerPoints(): ResourceNew<LivePlayerPoints?>
    suspend fun getPlayers(mdId: Int): ResourceNew<List<Player>>
    /**
     * The match-day player read, narrowed to the listed ids for one socialId.
     */
    suspend fun getPlayersByIds(mdId: Int, socialId: String, ids: List<String>): ResourceNew<List<Player>>
    suspend fun getTranslation(): ResourceNew<Map<String, String>>
    suspend fun getUefaCard(optType: String, extra: String, socialId: String): ResourceNew<CardDetail>
}
