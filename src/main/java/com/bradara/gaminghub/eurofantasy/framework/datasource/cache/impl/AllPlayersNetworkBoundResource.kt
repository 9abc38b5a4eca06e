/*
 * Builds a cache-first player list. It reads the players stored in Room, and if no refresh is
 * requested and the cache is non-empty, it just keeps streaming them. Otherwise it emits Loading
 * with the cached list, fetches players from the API, gives each one an ROI score and replaces the
 * stored table. After that it streams the database rows as Success or Error, so collectors always
 * observe the DAO flow after the first emission.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl

import androidx.room.withTransaction
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.utils.ResultWrapper
import com.bradara.gaminghub.eurofantasy.business.utils.safeApiCall
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

internal fun PlayersDataSourceImpl.allPlayersNetworkBoundResource(
    ioDispatcher: CoroutineDispatcher,
    shouldFetchPlayers: Boolean,
    tourId: String,
    matchDay: Int,
): Flow<Resource<List<Player>?>> = flow {
    fun loadPlayersFromDb() = db.playerDao.getAllPlayers().map { list ->
        list?.map { playerEntityMapper.toDomain(it) }
    }

    // first() takes a single snapshot to decide whether to fetch, and each later call to
    // loadPlayersFromDb subscribes to the DAO flow again.
    val playersFromDb = loadPlayersFromDb().first()
    // A null or empty cache forces a fetch even when shouldFetchPlayers is false.
    if (shouldFetchPlayers.not() && playersFromDb.isNullOrEmpty().not()) {
        emitAll(loadPlayersFromDb().map { Resource.Success(it) })
        return@flow
    }

    emit(Resource.Loading(playersFromDb))
    // Fetching, saving and choosing the follow-up flow all fall back to the error flow on failure
    val resultFlow: Flow<Resource<List<Player>?>> = try {
        when (val response = safeApiCall(ioDispatcher) {
            fetchPlayers(tourId, matchDay)
        }) {
            is ResultWrapper.Success -> {
                val players = response.data.data?.value?.playerList?.filterNotNull()
                // An empty response leaves the cache untouched, so the Success below shows the old
                // rows.
                if (!players.isNullOrEmpty()) {
                    val playersWithROI = players.map {
                        val value = it.value
                        val totPts = it.totPts
                        it.roi = if (value != null && totPts != null) {
                            val points = totPts.toInt()
                            val price = value.toDouble()
                            if (price == 0.0) 0.0
                            else String.format(Locale.ROOT, "%.2f", points / price).toDouble()
                        } else {
                            0.0
                        }
                        it
                    }.sortedWith(compareBy<PlayerEntity>({ it.roi }, { it.value })).reversed()
                    // The delete and insert commit together, so observers never see an empty table
                    // between them.
                    db.withTransaction {
                        db.playerDao.deleteAllPlayers()
                        db.playerDao.insertPlayers(playersWithROI)
                    }
                }
                loadPlayersFromDb().map { Resource.Success(it) }
            }
            is ResultWrapper.GenericError -> {
                // Errors still carry the cached players, so stale data stays visible.
                loadPlayersFromDb().map { Resource.Error(response, it) }
            }
            is ResultWrapper.NetworkError -> {
                loadPlayersFromDb().map { Resource.Error(response, it) }
            }
        }
    } catch (throwable: Throwable) {
        loadPlayersFromDb().map { Resource.Error(throwable, it) }
    }
    emitAll(resultFlow)
}

private suspend fun PlayersDataSourceImpl.fetchPlayers(
    tourId: String,
    matchDay: Int
) = api.getPlayers(tourId = tourId, matchDay = matchDay)
