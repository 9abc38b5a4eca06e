/*
 * Builds the hospitality hub. loadHub fetches the content list for a fixed tag and language, turns
 * each node into a card through loadCard, and keeps only the cards that loaded. loadCard wraps
 * every outcome in Result, so a card that fails is dropped and the hub still loads. The Single
 * fails only when the content list itself fails or no card is left.
 */
package com.bradara.ucl.rest.hospitality.v2

import android.content.Context
import com.bradara.android.core.api.eidos.EidosRepository
import com.bradara.android.core.api.eidos.model.spectator.SpectatorContentListNode
import com.bradara.android.core.api.eidos.model.spectator.SpectatorEventType
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.component.spectator.SpectatorBackgroundCardViewModelImpl
import com.bradara.android.core.component.spectator.SpectatorSimpleCardViewModelImpl
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.android.core.rest.service.MatchService
import io.reactivex.Observable
import io.reactivex.Single

object HospitalityService {

    val homepageLanguage = Language.EN.name
    const val homepageTag = "TEST.HOSPITALITY.HP"

    private fun loadCard(
        context: Context,
        matchId: String,
        stadiumId: String?,
        item: SpectatorContentListNode
    ): Observable<Result<Any>> {
        // Simple and background nodes load their resource in the current language, while
        // match-unit nodes load the match by matchId.
        return when (item.type) {
            SpectatorEventType.SIMPLE,
            SpectatorEventType.BACKGROUND -> {
                EidosRepository.loadSpectatorResourceByQuery(
                    context,
                    LanguageHelper.getCurrentLanguageString(),
                    item.typeAsString,
                    item.subType,
                    null
                )
                    .map { it.first() }
                    .toObservable()
                    .map<Result<Any>> {
                        // The type checked here is the loaded resource's, not the node's, so any
                        // other type gives a failure.
                        when (it.type) {
                            SpectatorEventType.SIMPLE -> {
                                return@map Result.success(
                                    SpectatorSimpleCardViewModelImpl.create(it)
                                )
                            }
                            SpectatorEventType.BACKGROUND -> {
                                return@map SpectatorBackgroundCardViewModelImpl
                                    .create(it)?.let { viewModel ->
                                        Result.success(viewModel)
                                    } ?: Result.failure(NullPointerException("'background viewmodel' is null"))
                            }
                            else -> Result.failure(NullPointerException("'type' is null"))
                        }
                    }
                    .onErrorReturn { Result.failure(it) }
            }
            SpectatorEventType.MATCH_UNIT -> {
                MatchService.loadMatch(context, matchId)
                    .map<Result<Any>> { Result.success(it) }
                    .onErrorReturn { Result.failure(it) }
                    .toObservable()
            }
            else -> Observable.just(
                Result.failure<Any>(NullPointerException("'type' value '${item.type}' is unsupported"))
            )
        }
    }

    fun loadHub(
        context: Context,
        matchId: String,
        stadiumId: String
    ): Single<List<Any>> {
        return EidosRepository.loadSpectatorContentListByTag(
            context,
            homepageTag,
            homepageLanguage
        )
            .flattenAsObservable { it }
            .concatMapEager { loadCard(context, matchId, stadiumId, it) }
            .toList()
            .map { items ->
                items.mapNotNull { it.getOrNull() }
            }
            .doOnSuccess { items ->
                if (items.isEmpty()) throw NullPointerException("Missing data")
            }
    }
}
