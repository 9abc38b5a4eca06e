package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.utils.ResultWrapper
import com.bradara.gaminghub.eurofantasy.business.utils.getResource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.GameDayEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/*
 * The gameplay data source's answers, read by the classes beside it (GetGameCardResource, BoosterResource, ...)
 * under the names GameplayDataSourceImpl calls them by.
 */

internal fun getGameCardResource(dataSource: GameplayDataSourceImpl) = GetGameCardResource(dataSource)::invoke

internal fun getTeamResource(dataSource: GameplayDataSourceImpl) = GameplayDataSourceImplGetTeamResource(dataSource)::invoke

internal fun getOpponentTeamResource(dataSource: GameplayDataSourceImpl, players: List<com.bradara.gaminghub.eurofantasy.framework.datasource.model.player.PlayerEntity>) =
    GameplayDataSourceImplGetOpponentTeamResource(dataSource, players)::invoke

internal fun getPointsSummaryResource(dataSource: GameplayDataSourceImpl) = GameplayDataSourceImplGetPointsSummaryResource(dataSource)::invoke

internal fun getShareTeamGraphicsResource(dataSource: GameplayDataSourceImpl) =
    GameplayDataSourceImplGetShareTeamGraphicsResource(dataSource)::invoke

internal fun getTransferSummaryResource(dataSource: GameplayDataSourceImpl) = GameplayDataSourceImplGetTransferSummaryResource(dataSource)::invoke

internal fun boosterResource(dataSource: GameplayDataSourceImpl) = BoosterResource(dataSource)::invoke

internal fun transferResource(dataSource: GameplayDataSourceImpl) = GameplayDataSourceImplTransferResource(dataSource)::invoke

internal fun substitutionResource(dataSource: GameplayDataSourceImpl) = GameplayDataSourceImplSubstitutionResource(dataSource)::invoke

internal fun captainResource(dataSource: GameplayDataSourceImpl) = CaptainResource(dataSource)::invoke

internal fun createTeamResource(dataSource: GameplayDataSourceImpl) = CreateTeamResource(dataSource)::invoke

internal fun updateFavTeamResource(dataSource: GameplayDataSourceImpl) = GameplayDataSourceImplUpdateFavTeam(dataSource)::invoke

internal fun updateTeamNameResource(dataSource: GameplayDataSourceImpl, config: com.bradara.gaminghub.eurofantasy.business.domain.config.Config?) =
    GameplayDataSourceImplUpdateTeamName(dataSource, config)::invoke

internal fun validateTeamNameResource(config: com.bradara.gaminghub.eurofantasy.business.domain.config.Config?, dataSource: GameplayDataSourceImpl) =
    GameplayDataSourceImplValidateTeamNameResource(config, dataSource)::invoke

/** An opponent's game days: only retVal 1 succeeds, with the days mapped (none when the answer has no value). */
internal fun getOpponentGameDaysResource(dataSource: GameplayDataSourceImpl): (BaseResponse<GameDayEntity>) -> Resource<GameDay> = { response ->
    if (response.meta.retVal != 1) Resource.Error(Throwable(response.meta.message ?: ""))
    else Resource.Success(response.data?.value?.let(dataSource.gameDayEntityMapper::toDomain))
}

/**
 * The message for an API's return code: the config names, per code, the translation key of its message
 * ("1" -> "teamSaved"); a key without a translation is shown as it is, an unknown code gives "".
 */
internal fun Int?.resolveApiRetValMessage(messages: Map<String, String>, translations: Map<String, String>): String =
    messages[toString()]?.let { key -> translations[key] ?: key } ?: ""

@JvmName("resolveApiRetValMessageOf")
internal fun resolveApiRetValMessage(retVal: Int?, messages: Map<String, String>, translations: Map<String, String>): String =
    retVal.resolveApiRetValMessage(messages, translations)

/**
 * A successful reply is first handed to [prepare] (which may fix its value in place), then its value mapped; a
 * failed call, or a reply without a value, is an Error.
 */
internal fun <E, D> ResultWrapper<BaseResponse<E>>.toEntity(mapper: EntityMapper<E, D>, prepare: (BaseResponse<E>) -> Unit): Resource<D> {
    if (this is ResultWrapper.Success) prepare(data)
    return getResource(mapper::toDomain)
}

/**
 * Loading with what is kept, then, when [shouldFetchFromNetwork], the fetched answer (an Error carries what is kept);
 * else what is kept.
 */
internal fun <T> networkBoundResource(
    fetchEntity: suspend () -> Resource<T>,
    refreshDataFromDb: suspend () -> T,
    shouldFetchFromNetwork: Boolean
): Flow<Resource<T>> = flow {
    val kept = refreshDataFromDb()
    if (!shouldFetchFromNetwork) {
        emit(Resource.Success(kept))
        return@flow
    }
    emit(Resource.Loading(kept))
    when (val fetched = fetchEntity()) {
        is Resource.Success -> emit(fetched)
        else -> emit(Resource.Error(fetched.error ?: Throwable(""), kept))
    }
}
