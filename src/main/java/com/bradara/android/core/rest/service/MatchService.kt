/*
 * Wraps the match service's loads as RxJava Singles or plain callbacks, and turns match answers
 * into MatchWrappers. loadMatches and loadMatch call a MatchApi that api() makes anew for each
 * call, and map each answer through MatchDataModelImpl.create and MatchWrapper.create. The event,
 * line-up and fixture loads go through the callback-based repositories, and Single.create bridges
 * them into Singles. loadMatchVersion uses the callback client of the older retrofit package
 * directly. The Singles of loadMatches, loadMatch and the two line-up loads switch to the main
 * thread before they emit; the two event loads do not, so they emit on whichever thread the
 * repository calls back on.
 */
package com.bradara.android.core.rest.service

import android.content.Context
import com.bradara.android.core.api.match.MatchApi
import com.bradara.android.core.api.match.MatchApiFactory
import com.bradara.android.core.component.data.LineupStatusModel
import com.bradara.android.core.component.data.MatchDataModelImpl
import com.bradara.android.core.component.lineup.LineupUIConfig
import com.bradara.android.core.component.ui.lineup.LineupViewModel
import com.bradara.android.core.component.ui.lineup.LineupViewModelImpl
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.android.core.rest.match.MatchServiceRestClientProvider
import com.bradara.android.core.rest.model.FixtureResponse
import com.bradara.android.core.rest.model.match.MatchEvent
import com.bradara.android.core.rest.repository.MatchCalendarRepository
import com.bradara.android.core.rest.repository.MatchRepository
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Loads matches as [MatchWrapper]s: a search by [MatchQuery], one match, its events and the version hashes of the
 * matches around kick-off. A match the data model can't be made of (no teams) is left out.
 */
object MatchService {

    @JvmStatic
    fun getKickOffDistance(): Int = MatchRepository.KICKOFF_DISTANCE

    /** [useCache] false asks the server past any cache. Results arrive on the main thread. */
    @JvmStatic
    fun loadMatches(context: Context, useCache: Boolean, query: MatchQuery): Single<List<MatchWrapper>> {
        // Made for this call and used only inside it, since a SimpleDateFormat must not be shared
        // between threads. The pattern keeps just the day, formatted in the default time zone.
        val day = SimpleDateFormat("yyyy-MM-dd", LanguageHelper.getLocale())
        // With useCache true the cache-control slot gets null, and with false it gets NO_CACHE.
        // The mapNotNull step drops each match for which MatchWrapper.create gives null, so the
        // list can be shorter than the server's answer. An empty answer gives an empty list.
        return api(context)
                .loadMatches(
                        if (useCache) null else RequestHelper.CacheControl.NO_CACHE.toString(),
                        query.competitionIds?.toList(), query.kickOffDistance, query.groupId, query.matchDayIds,
                        query.order, query.limit, query.roundId,
                        query.fromDate?.let { day.format(it) }, query.toDate?.let { day.format(it) },
                        query.seasonYear, query.teamId, query.leg)
                .map { matches -> matches.mapNotNull { MatchWrapper.create(context, MatchDataModelImpl.create(it)) } }
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Subscribes to the Single above and hands on its result, or a RepositoryError made from the
     * throwable. The Disposable is not kept, so nothing here cancels the load, and the callback
     * runs on the main thread.
     */
    @JvmStatic
    fun loadMatches(context: Context, useCache: Boolean, query: MatchQuery, callback: RepositoryCallback<List<MatchWrapper>>) {
        loadMatches(context, useCache, query).subscribe({ callback.success(it) }, { callback.failure(RepositoryError.with(it)) })
    }

    /**
     * The same load with a null version hash.
     */
    @JvmStatic
    fun loadMatch(context: Context, matchId: String): Single<MatchWrapper> = loadMatch(context, matchId, null)

    /** [versionHash] asks for the match at least at that version. Fails when no match can be made of the answer. */
    @JvmStatic
    fun loadMatch(context: Context, matchId: String, versionHash: String?): Single<MatchWrapper> =
            api(context).loadMatch(matchId, versionHash)
                    .map { MatchWrapper.create(context, MatchDataModelImpl.create(it)) ?: throw IllegalStateException("Match $matchId has no teams") }
                    .observeOn(AndroidSchedulers.mainThread())

    @JvmStatic
    fun loadMatchEvents(context: Context, matchId: String, versionHash: String?): Single<List<MatchEvent>> =
            Single.create { emitter ->
                MatchRepository.loadMatchEvents(RequestHelper.CacheControl.DEFAULT, context, matchId, versionHash, object : RepositoryCallback<List<MatchEvent>> {
                    override fun success(data: List<MatchEvent>) = emitter.onSuccess(data)
                    override fun failure(error: RepositoryError) {
                        // A RepositoryError without a throwable of its own becomes an
                        // IllegalStateException, because a Single can only fail with a Throwable.
                        // tryOnError does nothing once the Single is disposed, where onError would
                        // hand the error to RxJava's global error handler.
                        emitter.tryOnError(error.error ?: IllegalStateException("Loading the events of $matchId failed"))
                    }
                })
            }

    /**
     * The same bridge as loadMatchEvents, over the repository's penalty events and with the same
     * failure message.
     */
    @JvmStatic
    fun loadMatchPenaltyEvents(context: Context, matchId: String, versionHash: String?): Single<List<MatchEvent>> =
            Single.create { emitter ->
                MatchRepository.loadMatchPenaltyEvents(RequestHelper.CacheControl.DEFAULT, context, matchId, versionHash, object : RepositoryCallback<List<MatchEvent>> {
                    override fun success(data: List<MatchEvent>) = emitter.onSuccess(data)
                    override fun failure(error: RepositoryError) {
                        emitter.tryOnError(error.error ?: IllegalStateException("Loading the events of $matchId failed"))
                    }
                })
            }

    /** The version hash of each match of the competitions within [kickOffDistance] hours of kick-off, by match id. */
    @JvmStatic
    fun loadMatchVersion(context: Context, competitionIds: Array<String>?, kickOffDistance: Int, callback: RepositoryCallback<Map<String, String>>) {
        // Filters by competitions and kickOffDistance only; the four other filters go in as null.
        // The raw Response is dropped, and the map goes to the caller as is.
        MatchServiceRestClientProvider.with(context).loadMatchesVersions(RequestHelper.CacheControl.DEFAULT, competitionIds, null, null,
                kickOffDistance, null, null, object : Callback<Map<String, String>> {
            override fun success(versions: Map<String, String>, response: Response?) = callback.success(versions)
            // The RepositoryError is built straight from the RetrofitError.
            override fun failure(error: RetrofitError) = callback.failure(RepositoryError(error))
        })
    }

    /** Whether the match's line-ups are out: the match service answers them (valid) for the match. */
    @JvmStatic
    fun isMatchLineupAvailable(context: Context, matchId: String): Single<Boolean> =
        Single.create<Boolean> { emitter ->
            MatchRepository.loadMatchLineUp(RequestHelper.CacheControl.DEFAULT, context, matchId,
                object : RepositoryCallback<com.bradara.android.core.rest.model.match.MatchLineUp> {
                    override fun success(data: com.bradara.android.core.rest.model.match.MatchLineUp) = emitter.onSuccess(data.isValid)
                    // Any failed load answers false, so this Single never fails through the
                    // repository's callback; for a loaded answer, only isValid decides.
                    override fun failure(error: RepositoryError) = emitter.onSuccess(false)
                })
        }.observeOn(AndroidSchedulers.mainThread())

    /**
     * Loads the match's line-ups for a line-up card; fails when the match service has none (valid) for the match.
     */
    @JvmStatic
    fun loadMatchLineup(context: Context, matchId: String, lineupStatus: LineupStatusModel?, config: LineupUIConfig): Single<LineupViewModel> =
        Single.create<LineupViewModel> { emitter ->
            MatchRepository.loadMatchLineUp(RequestHelper.CacheControl.DEFAULT, context, matchId,
                object : RepositoryCallback<com.bradara.android.core.rest.model.match.MatchLineUp> {
                    override fun success(data: com.bradara.android.core.rest.model.match.MatchLineUp) {
                        // Unlike isMatchLineupAvailable, an answer that is not valid fails the
                        // Single. Subscribers thus get one error path both for "no line-ups" and
                        // for failed loads.
                        if (data.isValid) emitter.onSuccess(LineupViewModelImpl(data, lineupStatus, config))
                        else emitter.tryOnError(IllegalStateException("No line-ups for match $matchId"))
                    }
                    override fun failure(error: RepositoryError) {
                        emitter.tryOnError(error.error ?: IllegalStateException("Loading the line-ups of $matchId failed"))
                    }
                })
        }.observeOn(AndroidSchedulers.mainThread())

    /** The days of a round's matches (its match calendar, in the device's time zone). */
    @JvmStatic
    fun loadFixtures(context: Context, roundId: String, callback: RepositoryCallback<List<Date>>) {
        MatchCalendarRepository.loadFixtures(RequestHelper.CacheControl.DEFAULT, context, roundId, object : RepositoryCallback<FixtureResponse> {
            // Keeps only each fixture's date, in fixtureList's order; the repository's error goes
            // to the caller unchanged.
            override fun success(data: FixtureResponse) = callback.success(data.fixtureList.map { it.date })
            override fun failure(error: RepositoryError) = callback.failure(error)
        })
    }

    /**
     * Asks MatchApiFactory for a MatchApi on every call; no instance is kept here.
     */
    private fun api(context: Context): MatchApi = MatchApiFactory.with(context).create(MatchApi::class.java)
}
