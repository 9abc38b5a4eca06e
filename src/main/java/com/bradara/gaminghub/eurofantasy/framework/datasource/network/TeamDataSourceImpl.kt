/*
 * Supplies team lists by combining a remote team feed with a local team table, and serves as both
 * the team data source and the team repository. Both methods build a feed URL from the store's
 * config, filling in the language code and, for the tour-scoped list, the tour id. Network calls
 * go through safeApiCall on the IO dispatcher. The cached list is mapped to domain teams and is
 * the data emitted in every Success, Loading and Error state of the tour list.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.repository.TeamRepository
import com.bradara.gaminghub.eurofantasy.business.data.source.TeamDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.utils.ResultWrapper
import com.bradara.gaminghub.eurofantasy.business.utils.getResource
import com.bradara.gaminghub.eurofantasy.business.utils.safeApiCall
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.TeamDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.TeamEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.TeamService
import com.bradara.gaminghub.eurofantasy.framework.di.IoDispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class TeamDataSourceImpl
@Inject
constructor(
    private val teamService: TeamService,
    private val teamDao: TeamDao,
    private val teamEntityMapper: TeamEntityMapper,
    private val store: Store,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : TeamDataSource, TeamRepository {

    // One-shot fetch that bypasses the cache. Parsed items are mapped to domain teams directly and
    // never stored.
    override suspend fun getEveryTeams(): Resource<List<Team>> {
        val url = "services/feeds/${
            store.config?.fetchTeamsUrl?.replace(
                "{{lang}}", FantasyGamingHubConstant.languageCode
            )
        }"
        val response = safeApiCall(ioDispatcher) { teamService.getEveryTeams(url) }
        return getResource(response) {
            // A retVal of 1 marks success. Any other value becomes an Error carrying the
            // translated "DB_ERROR" text, even though the HTTP call itself succeeded.
            if (it.meta.retVal == 1)
                return@getResource Resource.Success(
                    it.data?.value?.map { item -> teamEntityMapper.toDomain(item) }
                )
            else
                Resource.Error(Throwable(store.getTranslation("DB_ERROR")))
        }
    }

    override fun getTeams(shouldFetch: Boolean): Flow<Resource<List<Team>>> {
        val config = store.config
        val url = "services/feeds/${
            config?.teamsUrl?.let {
                it.replace("{{tourId}}", config.tourId.toString(), false)
                    .replace("{{lang}}", FantasyGamingHubConstant.languageCode)
            }
        }"

        // Cold flow. Each collection rereads the cache and decides again whether to hit the
        // network.
        return flow {
            val teams = teamDao.getTeams().map { it.map { item -> teamEntityMapper.toDomain(item) } }
            // A snapshot of the current cache, used to decide whether to fetch and as the
            // placeholder data while loading.
            val teamsFirst = teams.first()

            // Serve the cached teams unless a fetch is requested or the cache is empty
            if (!shouldFetch && teamsFirst.isNotEmpty()) {
                emitAll(teams.map { Resource.Success(it) })
            } else {
                // The cached snapshot is shown during the request, so an empty list here means the
                // cache was empty.
                emit(Resource.Loading(teamsFirst))
                val result = try {
                    val response = safeApiCall(ioDispatcher) { teamService.getTeams(url) }
                    when (response) {
                        is ResultWrapper.Success -> {
                            val body = response.data
                            // An empty or missing response leaves the cache untouched rather than
                            // wiping it.
                            if (!body.data?.value.isNullOrEmpty()) {
                                // Clearing first means teams absent from the new response do not
                                // linger in the table.
                                teamDao.deleteAll()
                                teamDao.insertAll(body.data?.value ?: emptyList())
                            }
                            // Emitting the DAO stream rather than the response means observers see
                            // the freshly inserted rows and any later table changes.
                            teams.map { Resource.Success(it) }
                        }
                        is ResultWrapper.GenericError -> {
                            teams.map {
                                Resource.Error(
                                    Throwable(response.message),
                                    it
                                )
                            }
                        }
                        is ResultWrapper.NetworkError -> {
                            teams.map {
                                Resource.Error(
                                    Throwable(response.message),
                                    it
                                )
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Covers exceptions thrown by the request or the DAO writes. The cached teams
                    // are still attached so the UI can show stale data.
                    teams.map { Resource.Error(e, it) }
                }
                // Collection happens outside the try, so failures while streaming the cache are
                // not turned into Error states.
                emitAll(result)
            }
        }
    }
}
