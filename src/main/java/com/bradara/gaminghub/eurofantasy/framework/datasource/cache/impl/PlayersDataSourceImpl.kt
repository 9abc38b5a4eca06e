/*
 * Serves player data from a Room database and refreshes it from a remote feed when asked. The feed
 * path comes from the player URL template in store.config, with tour, language and matchday
 * placeholders filled in. Fetched players are written to the player table inside a transaction.
 * Readers watch that table through Flows, so they see the new rows through those queries.
 * getAllPlayers leaves the fetch-or-cache choice to networkBoundResource, while
 * getPaginatedPlayers fetches by itself, derives a return ratio per player and then pages the
 * table ten rows at a time.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.utils.getResource
import com.bradara.gaminghub.eurofantasy.business.utils.networkBoundResource
import com.bradara.gaminghub.eurofantasy.business.utils.safeApiCall
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.FantasyDatabase
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.PlayersDataSource
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.FeedService
import com.bradara.gaminghub.eurofantasy.framework.di.IoDispatcher

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Both dispatcher and ioDispatcher carry the same qualifier. dispatcher runs getPaginatedPlayers
 * and its API call, and ioDispatcher is handed to networkBoundResource.
 */
class PlayersDataSourceImpl @Inject constructor(
    internal val feedService: FeedService,
    internal val db: FantasyDatabase,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    internal val playerEntityMapper: PlayerEntityMapper,
    val preferenceManager: PreferenceManager,
    private val store: Store,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : PlayersDataSource {

    /**
     * Each emission of the DAO query for these ids is mapped to domain players, and a null list
     * from the DAO passes through as null.
     */
    override fun getAllLocalPlayers(ids: List<String>): Flow<List<Player>?> {
        return db.playerDao.getAllPlayers(ids).map {
            it?.map { item -> playerEntityMapper.toDomain(item) }
        }
    }

    override fun getAllPlayers(
        mdId: Int,
        tourId: String,
        shouldFetch: Boolean
    ): Flow<Resource<List<Player>>> {
        // The API is consulted only when the caller asks and the config has a player URL;
        // otherwise only the cache query is used.
        return networkBoundResource(
            dispatcher = ioDispatcher,
            shouldFetchFromCacheOrApi = shouldFetch && store.config?.playerUrl != null,
            cacheQuery = {
                db.playerDao.getAllPlayers(listOf()).map {
                    // The cache side calls the same DAO method as getAllLocalPlayers, with an
                    // empty id list.
                    it.map { item -> playerEntityMapper.toDomain(item) }
                }
            },
            fetchFromApi = {
                feedService.getPlayers(
                    "services/feeds/${
                        store.config?.playerUrl?.replace("{{tourId}}", tourId)
                            ?.replace("{{lang}}", FantasyGamingHubConstant.languageCode)
                            ?.replace("{{matchdayId}}", mdId.toString())
                    }"
                )
            },
            saveFetchResult = { response ->
                val items = response.data?.value?.playerList?.filterNotNull() ?: emptyList()
                if (items.isNotEmpty()) {
                    // A response with no non-null players writes nothing, so the cached rows are
                    // kept as they were.
                    db.withTransaction {
                        db.playerDao.insertAllPlayers(items)
                    }
                }
            }
        )
    }

    override fun getPaginatedPlayers(shouldFetch: Boolean, query: String): Flow<PagingData<Player>> {
        return flow<PagingData<PlayerEntity>> {
            val config = store.config
            if (config == null) {
                emit(PagingData.empty<PlayerEntity>())
                return@flow
            }
            // At most ten rows are read, only to learn whether the table holds any. An empty table
            // forces a fetch even when shouldFetch is false.
            val local = db.playerDao.getPlayers(
                SimpleSQLiteQuery("SELECT * FROM PLAYERS LIMIT 10 OFFSET 0")
            )
            val constraints = store.constraints
            // Unlike getAllPlayers, the language is fixed to "en" and the matchday comes from
            // store.constraints.
            val feedUrl = "services/feeds/${
                config.playerUrl?.replace(
                    "{{tourId}}", config.tourId.toString()
                )?.replace("{{lang}}", "en")
                    ?.replace("{{matchdayId}}", "${constraints?.matchdayId}")
            }"
            if (shouldFetch || local.isEmpty()) {
                val response = safeApiCall(dispatcher) {
                    feedService.getPlayers(
                        url = feedUrl
                    )
                }
                val playerResponseMapped = response.getResource { it }
                playerResponseMapped.data?.playerList?.filterNotNull()?.let {
                    if (it.isNotEmpty()) {
                        // Return on investment: points per unit of value, rounded to two decimals
                        val playersWithROI = it.map { player ->
                            val value = player.value
                            val totPts = player.totPts
                            // For example, totPts 10 and value 3.0 give 3.333…, which is formatted
                            // as "3.33" and parsed back to 3.33. Locale.US keeps the decimal point
                            // parseable. totPts is truncated by toInt before dividing, and a
                            // missing value or a value of zero gives roi 0.0.
                            player.roi = (if (value != null && totPts != null) {
                                if (value.toDouble() == 0.0) {
                                    0.0
                                } else {
                                    String.format(Locale.US, "%.2f", totPts.toInt() / value.toDouble()).toDouble()
                                }
                            } else {
                                null
                            }) ?: 0.0
                            player
                        }.sortedWith(compareBy({ player -> player.roi }, { player -> player.totPts }))
                            .reversed()
                        // Before insertion the list is ordered by descending roi, with ties broken
                        // by higher totPts first.
                        db.withTransaction {
                            db.playerDao.insertAllPlayers(playersWithROI)
                        }
                    }
                }
            }
            // Pages of ten come from getPagingPlayers filtered by query, so they include the rows
            // inserted above.
            val pager = Pager(
                config = PagingConfig(
                    pageSize = 10,
                    initialLoadSize = 10
                ),
                pagingSourceFactory = {
                    db.playerDao.getPagingPlayers(query)
                }
            )
            emitAll(pager.flow)
        }.catch {
            // Any failure above, whether in the API call or the insert, is only printed and ends
            // the stream. The domain mapping below runs after flowOn, on the collector's context.
            it.printStackTrace()
        }.flowOn(dispatcher)
            .map { pagingData ->
                pagingData.map { playerEntity ->
                    playerEntityMapper.toDomain(playerEntity)
                }
            }
    }

    override fun getPlayer(playerId: String): Flow<Player?> {
        // A player id with no row yields null rather than an error.
        return db.playerDao.getPlayer(playerId).map {
            it?.let {
                playerEntityMapper.toDomain(it)
            }
        }
    }

    override suspend fun getPlayerCount(query: String): Int {
        // The given string is run as raw SQL, so callers must pass a complete count statement.
        return db.playerDao.getPlayerCount(SimpleSQLiteQuery(query))
    }
}
