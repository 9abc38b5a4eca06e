/*
 * Fetches one player's detail stats as a cold flow. It builds a feed URL from the stored config's
 * popup stats template, calls the feed service and maps the response entity to the domain model.
 * It emits Loading, then Success, and any thrown error becomes an Error emission.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.source.PlayerStatsDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.player.profile.PlayerDetailStats
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.player_stats.PlayerStatsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.FeedService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@Singleton
internal class PlayerStatsDataSourceImpl @Inject constructor(
    private val dataStoreManager: PreferenceManager,
    private val feedService: FeedService,
    private val playerStatsEntityMapper: PlayerStatsEntityMapper,
    private val store: Store
) : PlayerStatsDataSource {

    override fun getPlayerStats(playerId: String): Flow<Resource<PlayerDetailStats?>> = flow {
        // Fills the tour placeholder from the config, then the player id
        val stateUrl = store.config?.let { config ->
            config.popupStatsUrl?.let { popupStatsUrl ->
                DialogColors.replaceConfigPlaceholder(config, popupStatsUrl, "{{tourId}}", false)
                    .replace("{{playerId}}", playerId, false)
            }
        }
        // If the config or its popup stats template is missing, checkNotNull throws here before
        // Loading is emitted, so collectors see only the Error from catch.
        val url = "services/feeds/${checkNotNull(stateUrl) { "Popup stats URL is not configured" }}"
        emit(Resource.Loading())
        val response = feedService.getPlayerStats(url)
        emit(
            Resource.Success(
                response.data?.value?.let { playerStatsEntityMapper.toDomain(it) },
            ),
        )
    }.catch {
        emit(Resource.Error(it))
    }.flowOn(Dispatchers.IO)
}
