/*
 * Feeds a home-screen widget's match list by turning each configured competition's first active
 * round into a list of matches, then sorting and grouping them for display. onDataSetChanged
 * starts one request per competition, waits for all of them with Single.zip, splits the merged
 * list into today, past and future, sorts one of those groups by favourite and followed teams, and
 * stores the result in the shared matches list. It also refreshes the widget header with a count.
 * getCount and getViewAt then read that list, so they see the rows from the most recent successful
 * load.
 */
package com.bradara.ucl.widget

import android.content.Context
import android.content.Intent
import android.appwidget.AppWidgetManager
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.helper.MatchWrapperHelper
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.Week
import com.bradara.android.core.helper.DateTimeHelper
import com.bradara.android.core.picasso.PicassoProvider
import com.bradara.android.core.rest.Order
import com.bradara.android.core.rest.model.Round
import com.bradara.android.core.rest.service.CompetitionService
import com.bradara.android.core.rest.service.MatchQuery
import com.bradara.android.core.rest.service.MatchService
import com.bradara.android.core.rest.settings.SettingsHelper
import com.bradara.ucl.ui.helper.deeplink.DeepLink
import com.google.gson.Gson
import com.bradara.android.core.component.data.MatchStatusModel
import com.bradara.android.core.component.data.RoundModeTypeModel
import com.bradara.android.core.component.data.TeamDataModel
import com.bradara.android.core.component.data.TeamScoreDataModelImpl
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.ucl.R

import io.reactivex.Single

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date

import kotlin.math.min

import timber.log.Timber

/**
 * Built per widget by its RemoteViewsService; the intent supplies the widget id whose header
 * onDataSetChanged refreshes.
 */
class MatchListWidgetFactory(
    private val context: Context,
    intent: Intent,
    private val matchService: MatchService,
    private val resourcesProvider: UefaUiResourcesProvider
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Made once per factory, so the locale is fixed when the factory is built; getViewAt reuses it
     * for every upcoming row's kick-off time.
     */
    private val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", LanguageHelper.getLocale())
    /**
     * Written only by onDataSetChanged and read by getCount and getViewAt; it is left untouched
     * when a load fails, so the widget keeps showing the previous rows.
     */
    private val matches: MutableList<MatchWrapper> = mutableListOf()
    /**
     * Falls back to INVALID_APPWIDGET_ID when the intent has no id extra.
     */
    private val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

    /**
     * Any exception thrown while building the query or calling loadMatches gives an empty list, so
     * that competition adds nothing to the zip. Only synchronous throws are caught here; errors
     * emitted later by the returned Single reach the zip unchanged.
     */
    private fun loadMatches(round: Round, matchdayId: String?): Single<List<MatchWrapper>> {
        return try {
            // The query names every configured competition, and the round id narrows it to the
            // single round passed in.
            val matchQuery = MatchQuery.Builder().apply {
                competitionIds(SettingsHelper.getCompetitions().map { it.competitionId }.toTypedArray())
                order(Order.ASC)
                // At most 100 matches come back per round, sorted ascending.
                limit(100)
                roundId(round.id)

                // With a null or empty matchday id the query covers the whole round.
                if (!matchdayId.isNullOrEmpty()) {
                    matchDayIds(listOf(matchdayId))
                }
            }
                .build()

            matchService.loadMatches(context, false, matchQuery)
        } catch (e: Exception) {
            Timber.d(e)
            Single.fromCallable { emptyList<MatchWrapper>() }
        }
    }

    /**
     * Nothing is set up here; every load happens in onDataSetChanged.
     */
    override fun onCreate() {}

    /**
     * Rebuilds the rows and the header. It returns only after the zipped requests finish, because
     * blockingSubscribe waits for them.
     */
    override fun onDataSetChanged() {
        // One Single per competition, kept in SettingsHelper.getCompetitions() order. A
        // competition with no active rounds contributes an empty list.
        val sequentialRequests: List<Single<List<MatchWrapper>>> = SettingsHelper.getCompetitions()
            .map { competition ->
                CompetitionService.getActiveRounds(context, competition.competitionId).flatMap { rounds ->
                    if (rounds.isEmpty()) {
                        Single.fromCallable { emptyList<MatchWrapper>() }
                    } else {
                        // Only the first active round is used; later rounds are ignored.
                        with(rounds.first()) {
                            return@with when {
                                // A two-legged knockout round loads every match in the round and
                                // then keeps only the matches in the week nearest to now.
                                isKnockOut() && modeType == RoundModeTypeModel.KNOCK_OUT_TWO_LEGS -> {
                                    loadMatches(round = this, matchdayId = null)
                                        .map { wrappers ->
                                            val list = wrappers.toMutableList()

                                            // Distinct weeks spanned by the loaded matches
                                            val weeks: MutableList<Week> = mutableListOf()
                                            // Weeks are compared with Week's equals, so two
                                            // matches in the same week add that week only once.
                                            list.forEach { wrapper ->
                                                val date = wrapper.matchDateTime
                                                val week = Week(DateTimeHelper.getWeekStartDate(date), DateTimeHelper.getWeekEndDate(date))
                                                if (!weeks.contains(week)) {
                                                    weeks.add(week)
                                                }
                                            }

                                            val now = Date()
                                            var minDaysDiff = Int.MAX_VALUE
                                            var closestWeek: Week? = null
                                            // Each week's start and end are compared with now. A
                                            // week replaces the current choice when either
                                            // difference is at or below the lowest so far, and the
                                            // lower of its two differences becomes the new
                                            // minimum. For example, if the first week gives 3 and
                                            // 9, the minimum becomes 3; a later week giving 5 and
                                            // 2 then replaces it and the minimum drops to 2.
                                            weeks.forEach {
                                                val daysDiffFrom = DateTimeHelper.getDayDifference(it.start, now)
                                                val daysDiffTo = DateTimeHelper.getDayDifference(it.end, now)

                                                // Because the comparison uses <=, a tie goes to the
                                                // week that comes later in the list.
                                                if (closestWeek == null || daysDiffFrom <= minDaysDiff || daysDiffTo <= minDaysDiff) {
                                                    closestWeek = it
                                                    minDaysDiff = min(daysDiffFrom, daysDiffTo)
                                                }
                                            }

                                            // With no matches there are no weeks, closestWeek
                                            // stays null and the empty list passes through.
                                            closestWeek?.apply {
                                                list.iterator().run {
                                                    while (hasNext()) {
                                                        val matchDate = next().matchDateTime

                                                        // The bounds are strict, so a match dated exactly at
                                                        // the week's start or end is removed.
                                                        if (!(matchDate.after(start) && matchDate.before(end))) {
                                                            remove()
                                                        }
                                                    }
                                                }
                                            }

                                            list
                                        }
                                }

                                // A one-legged knockout round is narrowed to its active matchday;
                                // if that id is null or empty, the whole round loads.
                                modeType == RoundModeTypeModel.KNOCK_OUT_ONE_LEG -> {
                                    loadMatches(round = this, matchdayId = activeMatchDayId)
                                }

                                // Group-phase rounds load every match in the round without a
                                // matchday filter.
                                isGroupPhase -> {
                                    loadMatches(round = this, matchdayId = null)
                                }

                                else -> {
                                    Timber.w(
                                        "Something went wrong, can't load matches for Widget - roundID %s - RoundModeModel %s",
                                        id,
                                        modeType
                                    )
                                    // Rounds that fit none of the cases above add nothing, so the
                                    // other competitions still display.
                                    Single.fromCallable { emptyList<MatchWrapper>() }
                                }
                            }
                        }
                    }
                }
            }

        // Single.zip waits for every per-competition request and flattens the results in the order
        // of SettingsHelper.getCompetitions(). If any one source emits an error, the whole zip
        // fails and only the error callback runs. The list service calls this on its binder
        // thread and reads the rows once it returns, so it waits for them here.
        Single.zip(sequentialRequests) {
            // Single.zip hands the combiner an array of untyped results, so each one is cast back
            // to a match list before the lists are flattened.
            it.map { matchWrappers ->
                @Suppress("UNCHECKED_CAST")
                matchWrappers as List<MatchWrapper>
            }.flatten()
        }
            .map { it }
            .toObservable().blockingSubscribe(
                { matches ->
                    matches?.let {
                        MatchWrapperHelper.sortByKickOffTime(matches)
                        // Works on a copy, so the lists below can be cleared and refilled without
                        // touching the zip result.
                        val matchesToDisplay = matches.toMutableList()
                        val today: MutableList<MatchWrapper> = mutableListOf()
                        val past: MutableList<MatchWrapper> = mutableListOf()
                        val future: MutableList<MatchWrapper> = mutableListOf()

                        MatchWrapperHelper.sortByKickOffTime(matchesToDisplay)
                        matchesToDisplay.forEach { wrapper ->
                            when {
                                // Today is checked first, so a match later today goes in today
                                // rather than future. Anything neither today nor after today falls
                                // into past.
                                DateTimeHelper.isToday(wrapper.matchDateTime) -> today += wrapper
                                isAfterToday(wrapper.matchDateTime) -> future += wrapper
                                else -> past += wrapper
                            }
                        }

                        // Building widget data
                        val categoryMatches = when {
                            // One group is picked for the favourites sort. It is past when every
                            // match is past, future when every match is future, and otherwise
                            // today, even if today is empty. For example, 2 past and 3 future
                            // matches pick today.
                            past.size == matchesToDisplay.size -> past
                            future.size == matchesToDisplay.size -> future
                            else -> today
                        }

                        val followedTeamsIds = Preferences.getInstance().followedTeamsAsStringList
                        val favoriteTeamsIds = Preferences.getInstance().favouriteTeamIds

                        /************************ Sort by favorites ********************/
                        Collections.sort(categoryMatches) { lhs, rhs ->
                            val lhsMatch = lhs
                            val rhsMatch = rhs
                            when {
                                favoriteTeamsIds.contains(lhsMatch.homeTeam.id) || favoriteTeamsIds.contains(lhsMatch.awayTeam.id) -> -1
                                favoriteTeamsIds.contains(rhsMatch.homeTeam.id) || favoriteTeamsIds.contains(rhsMatch.awayTeam.id) -> 1
                                followedTeamsIds.contains(lhsMatch.homeTeam.id) || followedTeamsIds.contains(lhsMatch.awayTeam.id) -> -1
                                followedTeamsIds.contains(rhsMatch.homeTeam.id) || followedTeamsIds.contains(rhsMatch.awayTeam.id) -> 1
                                else -> lhs.matchDateTime.compareTo(rhs.matchDateTime)
                            }
                        }

                        // The final order is today, then past, then future, and only the chosen
                        // group carries the favourites order.
                        matchesToDisplay.clear()
                        matchesToDisplay.addAll(today)
                        matchesToDisplay.addAll(past)
                        matchesToDisplay.addAll(future)

                        // getCount and getViewAt read from this list, refilled with the full zip
                        // result in display order.
                        this.matches.clear()
                        this.matches.addAll(matchesToDisplay)

                        // Used as both the plural selector and the number shown in the header
                        // text.
                        val count = this.matches.size

                        val updateViews = RemoteViews(context.packageName, R.layout.view_widget_match_list)
                        updateViews.setImageViewResource(
                            R.id.competition_image,
                            resourcesProvider.getDefaultResources().getCompetitionLogoResId(null)
                        )
                        updateViews.setTextViewText(
                            R.id.competition_name,
                            context.resources.getQuantityString(R.plurals.widget_match_list_header_matches_count, count, count)
                        )

                        val appWidgetManager = AppWidgetManager.getInstance(context)
                        // The header views of this widget id only; its list and adapter stay.
                        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, updateViews)
                    }
                },
                { throwable ->
                    throwable.message?.let {
                        // Only errors with a message are logged. Either way the old rows in
                        // matches stay as they were and the header is not updated.
                        FirebaseCrashlytics.getInstance().log("Widget failed to request matches data. Error message: $it")
                    }
                }
            )
    }

    override fun onDestroy() {}

    /**
     * Reports the size of the list stored by the last successful onDataSetChanged.
     */
    override fun getCount(): Int {
        return matches.size
    }

    /**
     * Builds one row from the stored list. Score, time and TBD views are shown or hidden by match
     * state, and a non-regular status can override them at the end.
     */
    override fun getViewAt(position: Int): RemoteViews {
        val itemRemoteViews = RemoteViews(context.packageName, R.layout.view_widget_match_list_item)

        // A position past the end gets the bare row layout with nothing filled in.
        if (position < matches.size) {
            matches[position]?.let { matchWrapper ->

                val match = matchWrapper

                when {
                    // A finished match shows its score padded with spaces in the tbd_active view.
                    // If either score is missing, that view stays visible with the layout's own
                    // text.
                    matchWrapper.isFinished() -> {
                        itemRemoteViews.setViewVisibility(R.id.result_string, View.GONE)
                        itemRemoteViews.setViewVisibility(R.id.time_container, View.GONE)
                        itemRemoteViews.setViewVisibility(R.id.tbd_active, View.VISIBLE)

                        if (matchWrapper.getHomeTeamScore() != null && matchWrapper.getAwayTeamScore() != null) {

                            // The cast assumes both scores are TeamScoreDataModelImpl.
                            val homeTeamScore = matchWrapper.getHomeTeamScore() as TeamScoreDataModelImpl
                            val awayTeamScore = matchWrapper.getAwayTeamScore() as TeamScoreDataModelImpl

                            val text = " ${MatchWrapperHelper.formatScore(homeTeamScore.getScore(), awayTeamScore.getScore())} "
                            itemRemoteViews.setTextViewText(R.id.tbd_active, text)
                        }
                    }

                    matchWrapper.isUpcoming() -> {
                        itemRemoteViews.setViewVisibility(R.id.result_string, View.GONE)
                        itemRemoteViews.setViewVisibility(R.id.time_container, View.VISIBLE)
                        itemRemoteViews.setViewVisibility(R.id.tbd_active, View.GONE)

                        // With no kick-off time, the row shows the TBD string in place of a date
                        // and time.
                        if (match.matchDateTime != null) {

                            val matchDate = matchWrapper.matchDateTime

                            val time: String = timeFormat.format(matchDate)

                            val format = run {
                                val matchDateCalendar = Calendar.getInstance()
                                matchDateCalendar.time = matchDate

                                // Calculate previous week date
                                val previousDateCalendar = Calendar.getInstance()
                                previousDateCalendar.time = DateTimeHelper.getWeekStartDate(Date())

                                // Calculate next week date
                                val nextDateCalendar = Calendar.getInstance()
                                nextDateCalendar.time = DateTimeHelper.getWeekEndDate(Date())

                                // A match strictly inside the current week shows a weekday and day
                                // of month, while any other match shows day and month.
                                when {
                                    previousDateCalendar.before(matchDateCalendar) && matchDateCalendar.before(nextDateCalendar) -> {
                                        SimpleDateFormat("EEE d", LanguageHelper.getLocale())
                                    }
                                    else -> {
                                        SimpleDateFormat("d MMM", LanguageHelper.getLocale())
                                    }
                                }
                            }

                            val date = format.format(matchDate).uppercase()
                            itemRemoteViews.setTextViewText(R.id.time_date, date)
                            itemRemoteViews.setTextViewText(R.id.time_time, time)
                        } else {
                            itemRemoteViews.setViewVisibility(R.id.time_container, View.GONE)
                            itemRemoteViews.setViewVisibility(R.id.tbd_active, View.VISIBLE)
                            itemRemoteViews.setTextViewText(R.id.tbd_active, context.getString(R.string.match_list_tbd))
                        }
                    }

                    // Live and half-time matches show the running score, and a missing side counts
                    // as 0. For example, no home score and an away score of 1 gives formatScore(0,
                    // 1).
                    matchWrapper.isLive() || matchWrapper.isInHalfTimeBreak() -> {
                        itemRemoteViews.setViewVisibility(R.id.result_string, View.VISIBLE)
                        itemRemoteViews.setViewVisibility(R.id.tbd_active, View.GONE)
                        itemRemoteViews.setViewVisibility(R.id.time_container, View.GONE)

                        val homeTeamScore = if (matchWrapper.getHomeTeamScore() != null) {
                            (matchWrapper.getHomeTeamScore() as TeamScoreDataModelImpl).getScore()
                        } else {
                            0
                        }
                        val awayTeamScore = if (matchWrapper.getAwayTeamScore() != null) {
                            (matchWrapper.getAwayTeamScore() as TeamScoreDataModelImpl).getScore()
                        } else {
                            0
                        }

                        val text = " ${MatchWrapperHelper.formatScore(homeTeamScore, awayTeamScore)} "
                        itemRemoteViews.setTextViewText(R.id.result_score, text)
                    }
                }

                itemRemoteViews.setTextViewText(R.id.team_name_home, match.homeTeam.displayName)
                itemRemoteViews.setTextViewText(R.id.team_name_away, match.awayTeam.displayName)

                // Picasso's get() loads the bitmap on the calling thread. Both crests share one
                // try, so an IO or state error on the home crest skips the away crest and that row
                // keeps the layout's default images.
                try {
                    val homeLogoUrl = match.homeTeam.takeLogoUrlOrNull()

                    if (homeLogoUrl != null) {
                        val placeholder = R.drawable.ic_crest_default

                        val target = PicassoProvider.with(context)
                            .load(homeLogoUrl)
                            .placeholder(placeholder)
                            .get()

                        itemRemoteViews.setImageViewBitmap(R.id.team_image_home, target)
                    } else {
                        itemRemoteViews.setImageViewResource(R.id.team_image_home, R.drawable.ic_crest_default)
                    }

                    val awayLogoUrl = match.awayTeam.takeLogoUrlOrNull()

                    if (awayLogoUrl != null) {
                        val placeholder = R.drawable.ic_crest_default

                        val target = PicassoProvider.with(context)
                            .load(awayLogoUrl)
                            .placeholder(placeholder)
                            .get()

                        itemRemoteViews.setImageViewBitmap(R.id.team_image_away, target)
                    } else {
                        itemRemoteViews.setImageViewResource(R.id.team_image_away, R.drawable.ic_crest_default)
                    }
                } catch (e: IOException) {
                    Timber.d(e)
                } catch (e: IllegalStateException) {
                    Timber.d(e)
                }

                // Placeholder teams have no real fixture to open, and the app's deep links have no
                // matches-draws page, so they get an empty fill-in intent, as does a match whose
                // deep link is not valid.
                if (match.homeTeam.isPlaceHolder || match.awayTeam.isPlaceHolder) {
                    val extras = Intent()
                    itemRemoteViews.setOnClickFillInIntent(R.id.widget_match_list_item, extras)
                } else {
                    val extras = Intent()
                    // When DeepLink.create returns null, the click still gets an empty fill-in
                    // intent.
                    val deepLink = DeepLink.create(DeepLink.Type.MATCH, match.id)
                    if (deepLink != null) {
                        // The deep link goes out as JSON under the PUSH_RECEIVE_EVENT key of the
                        // fill-in intent.
                        extras.putExtra("PUSH_RECEIVE_EVENT", Gson().toJson(deepLink))
                    }
                    itemRemoteViews.setOnClickFillInIntent(R.id.widget_match_list_item, extras)
                }

                // Abandoned, suspended, postponed and cancelled matches get a status label; every
                // other status leaves the row as set above.
                val status = when (matchWrapper.getStatus()) {
                    MatchStatusModel.ABANDONED -> context.getString(R.string.match_list_abandoned_status)
                    MatchStatusModel.SUSPENDED -> context.getString(R.string.match_list_suspended_status)
                    MatchStatusModel.POSTPONED -> context.getString(R.string.match_list_postponed_status)
                    MatchStatusModel.CANCELED -> context.getString(R.string.match_list_cancelled_status)
                    else -> null
                }

                // This runs last, so it overrides the visibility set by the state branches. It
                // hides the date and shows the status text in the time view.
                status?.let {
                    itemRemoteViews.setViewVisibility(R.id.result_string, View.GONE)
                    itemRemoteViews.setViewVisibility(R.id.time_container, View.VISIBLE)
                    itemRemoteViews.setViewVisibility(R.id.tbd_active, View.GONE)
                    itemRemoteViews.setViewVisibility(R.id.time_date, View.GONE)
                    itemRemoteViews.setTextViewText(R.id.time_time, status)
                }
            }
        }

        return itemRemoteViews
    }

    /**
     * Returning null lets the host use its default loading view.
     */
    override fun getLoadingView(): RemoteViews? {
        return null
    }

    /**
     * Every row uses the single list-item layout.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Ids follow positions and hasStableIds is false, so a row's id can change after a reload
     * reorders the list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    companion object {
        /**
         * Returns the first non-empty URL, preferring medium, then regular, then big; null or
         * empty values are skipped. If all three are empty it returns null and the default crest
         * is used.
         */
        private fun TeamDataModel.takeLogoUrlOrNull(): String? = when {
            !TextUtils.isEmpty(mediumLogoUrl) -> mediumLogoUrl
            !TextUtils.isEmpty(logoUrl) -> logoUrl
            !TextUtils.isEmpty(bigLogoUrl) -> bigLogoUrl
            else -> null
        }

        // True when the date falls on a later day than today
        private fun isAfterToday(date: Date?): Boolean {
            return DateTimeHelper.isAfterToday(date)
        }
    }
}
