/*
 * Builds the rounds shown on the matches screen from a list of fixtures. Each fixture becomes a
 * Round, and its matches are grouped by gdId into a date header card and a card of match items.
 * For each match the code works out a status label, a score display, a link type and, when the
 * config flag allows, an aggregate or penalty text. previousLiveScores keeps the last Score seen
 * for each match id across calls, so mapping polled data again can flag a goal change. The same
 * instance must therefore be reused between polls for that comparison to work.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.MatchStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getAggScore
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getCancelStatusTextShort
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getFormattedMatchTime
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getPenaltyScore
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.LiveScoringStateEnum
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.Score
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.helper.date.CalendarUtils
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper.MatchLink
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper.MatchStatus
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper.ScoreUi
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.MatchCancelState
import javax.inject.Inject

class FixturesToMatchesCard @Inject constructor(
    private val store: Store
) {
    /**
     * Last score seen per match id, kept across calls. On the first call for a match there is
     * nothing to compare against, so no goal is flagged. Entries are added or replaced but never
     * removed here.
     */
    private var previousLiveScores = hashMapOf<Int, Score>()

    /**
     * Matches are grouped by gdId as a string, and a null gdId becomes the empty key, which the
     * filter then drops. Each remaining group adds exactly two cards, a DateTimeCard and a
     * GDMatchesCard. A null match list gives an empty list through orEmpty.
     */
    private fun mapToMatchItemUiModel(
        fixture: Fixture,
        startMdId: Int,
        currentGdId: Int
    ): List<MatchCard> =
        fixture.match
            ?.groupBy { it.gdId?.toString().orEmpty() }
            ?.filter { it.key.isNotEmpty() }
            ?.flatMap { (gdIdString, matches) ->
                val gdId = matches.firstOrNull()?.gdId ?: 1
                // The group's date is taken from its first match only and rendered as weekday, day
                // number and month name. A null result is shown as "-" in the DateTimeCard.
                val startDate = CalendarUtils.convertDateStringToSpecifiedDateString(
                    matches.firstOrNull()?.dateTimeLocalWithOffset,
                    "MM/dd/yyyy HH:mm:ss",
                    requiredDateFormat = "EEEE d MMMM"
                )
                // Time of day from the same first match, shown as HH:mm after the deadline label
                // in the card title.
                val lockTenseTime = CalendarUtils.convertDateStringToSpecifiedDateString(
                    matches.firstOrNull()?.dateTimeLocalWithOffset,
                    "MM/dd/yyyy HH:mm:ss",
                    requiredDateFormat = "HH:mm"
                )

                val listOfMatchItems: List<MatchItemUiModel.MatchItem> =
                    matches.map { match ->
                        val previousScoreState = previousLiveScores[match.mId]
                        val currentScoreState = match.score
                        // A score counts as updated only when both polls have the first two score lines
                        val isScoreUpdated =
                            if (previousScoreState != null && currentScoreState != null) {
                                val currentHome = currentScoreState.scoreLine.getOrNull(0)
                                val currentAway = currentScoreState.scoreLine.getOrNull(1)
                                val previousHome = previousScoreState.scoreLine.getOrNull(0)
                                val previousAway = previousScoreState.scoreLine.getOrNull(1)
                                if (currentHome != null && currentAway != null &&
                                    previousHome != null && previousAway != null
                                ) {
                                    // Compares goals at positions 0 and 1 only. For example, a
                                    // previous 1-0 and a current 1-1 gives true, and two identical
                                    // polls give false.
                                    currentHome.gS != previousHome.gS || currentAway.gS != previousAway.gS
                                } else false
                            } else false
                        val showAggregateOrPenalty = store.config?.showAggregateOrPenalty ?: false
                        val status = getMatchStatus(match, showAggregateOrPenalty)
                        val score: ScoreUi = getScoreUi(match, status)
                        // The store happens after the comparison. A match whose score is null now
                        // keeps its older entry, so its next non-null score is compared against
                        // that.
                        if (match.mId != null && currentScoreState != null) {
                            previousLiveScores[match.mId] = currentScoreState
                        }
                        MatchItemUiModel.MatchItem(
                            mdId = fixture.mdId ?: 1,
                            match = match,
                            goalEvent = Event(isScoreUpdated),
                            matchStatus = status,
                            matchBuildUpUrl = store.config?.matchBuildUpPath ?: "",
                            matchLineUpUrl = store.config?.matchLineUpPath ?: "",
                            scoreUi = score,
                            matchLink = getMatchLink(match, score),
                            aggregateScore = if(match.aggDescription.isNullOrEmpty()) null else {
                                // aggDescription is already known to be non-empty here, and the
                                // strip function returns null only for an empty description, so
                                // the "" fallback is not reached.
                                if(showAggregateOrPenalty) {
                                    getAggregatePenaltyScoreStrip(match, store) ?: ""
                                } else null
                            }
                        )
                    }

                // The first matching branch wins. Example with currentGdId 2, groups 1, 2 and 3,
                // and the fixture's first match in gdId 2: group 1 is CLOSED, group 2 is TRANSFER
                // and group 3 is SUBSTITUTION. groupBy keeps encounter order, so the TRANSFER
                // group is the one holding the fixture's first match.
                val windowType = when {
                    gdId < currentGdId -> WindowType.CLOSED
                    gdIdString == fixture.match.firstOrNull()?.gdId?.toString() -> WindowType.TRANSFER
                    else -> WindowType.SUBSTITUTION
                }

                val windowInfo = when (windowType) {
                    // Each label comes from a translation with an English default. A CLOSED window
                    // gets an empty title.
                    WindowType.TRANSFER -> "${store.getTranslation("teamLockUntil") { "Transfer deadline" }}: $lockTenseTime"
                    WindowType.SUBSTITUTION -> "${store.getTranslation("subsWindow") { "Subs deadline" }}: $lockTenseTime"
                    WindowType.CLOSED -> ""
                }

                listOf(
                    MatchCard.DateTimeCard(startDate ?: "-"),
                    MatchCard.GDMatchesCard(
                        cardTitle = windowInfo,
                        windowType = windowType,
                        matches = listOfMatchItems
                    )
                )
            }.orEmpty()

    /**
     * Public entry point that produces one Round per fixture, in input order. When startMdId or
     * currentGdId is null, every round gets no cards and previousLiveScores is left untouched. The
     * title key is "rd" plus mdId, so mdId 3 looks up "rd3".
     */
    fun mapToMatchUiModel(
        fixtures: List<Fixture>,
        startMdId: Int?,
        currentGdId: Int?
    ): List<Round> = fixtures.map { fixture ->
        val title = store.getTranslation("rd${fixture.mdId}")
        val mdId = fixture.mdId ?: 1
        Round(
            title = title,
            matchDay = mdId,
            matchCards =
            if (startMdId != null && currentGdId != null) {
                mapToMatchItemUiModel(fixture, startMdId, currentGdId)
            } else {
                listOf()
            }
        )
    }

    /**
     * Order matters here. Postponed, cancelled and live matches without a score get no link first.
     * Upcoming matches with lineupAnnounced equal to 1 get build-up and lineup. Live, penalty,
     * suspended, finished and abandoned displays get key events. Anything else, such as an
     * upcoming Time display without a lineup, gets no link.
     */
    private fun getMatchLink(
        match: Match,
        ui: ScoreUi
    ): MatchLink {
        return if (
            ui is ScoreUi.PostponedOrCancelled || ui is ScoreUi.LiveNoScore
        ) {
            MatchLink.NoLink
        } else if (match.lineupAnnounced == 1 && match.matchStatus?.toIntOrNull() == MatchStatusEnum.IS_UPCOMING.value) {
            MatchLink.MatchBuildUpAndLineUp
        } else
            if (
                ui is ScoreUi.LivePenalty ||
                ui is ScoreUi.LiveScore ||
                ui is ScoreUi.LiveSuspended ||
                ui is ScoreUi.Post ||
                ui is ScoreUi.Abandoned
            ) {
                MatchLink.KeyEvent
            } else {
                MatchLink.NoLink
            }
    }

    /**
     * The score display is chosen by the numeric matchStatus. A status that is not a number, or
     * not one of the three known values, falls to the final branch and is shown as a finished
     * score.
     */
    private fun getScoreUi(
        match: Match,
        status: MatchStatus?

    ): ScoreUi = when (match.matchStatus?.toIntOrNull()) {
        MatchStatusEnum.IS_UPCOMING.value -> {
            when (match.matchCancelStatus) {
                MatchCancelState.POSTPONED,
                MatchCancelState.CANCELLED -> {
                    ScoreUi.PostponedOrCancelled("-")
                }

                else -> {
                    ScoreUi.Time(match.getFormattedMatchTime()?:"")
                }
            }
        }

        // A live match starts from the match's own score fields, which any score line whose tId
        // matches the home or away team id then overrides. For example, lines (htId, gS 2) and
        // (atId, gS 1) give "2 - 1". With no score lines the strip is the translated "Live".
        MatchStatusEnum.IS_LOCK.value -> {
            var htScore = match.htScore
            var atScore = match.atScore
            val score = store.getTranslation("live") { "Live" }

            val scoreLine = match.score?.scoreLine

            val liveScore = match.score
            var gsNotNull = false
            val scoreStrip = if (scoreLine?.isNotEmpty() == true) {
                scoreLine.forEach { scoreItem ->
                    if (scoreItem.tId == match.htId) {
                        htScore = scoreItem.gS.toString()
                    }
                    if (scoreItem.tId == match.atId) {
                        atScore = scoreItem.gS.toString()
                    }
                }
                // gsNotNull is set only when a numeric pair was built. Otherwise the display
                // becomes LiveNoScore, which getMatchLink maps to NoLink.
                if (htScore != null && atScore != null) {
                    gsNotNull = true
                    "$htScore - $atScore"
                } else score
            } else {
                score
            }

            // The live feed's POST status marks the match complete. This is checked before any
            // cancel state, so a completed feed shows as Post even if a cancel status is set.
            val matchComplete = scoreLine?.isNotEmpty() == true &&
                    liveScore?.status == LiveScoringStateEnum.POST.id

            when {
                matchComplete -> ScoreUi.Post(scoreStrip)
                match.matchCancelStatus == MatchCancelState.SUSPENDED ->
                    ScoreUi.LiveSuspended(scoreStrip)
                match.matchCancelStatus == MatchCancelState.ABANDONED ->
                    ScoreUi.Abandoned(scoreStrip)
                match.matchCancelStatus == MatchCancelState.CANCELLED ||
                        match.matchCancelStatus == MatchCancelState.POSTPONED ->
                    ScoreUi.PostponedOrCancelled("-")
                // LivePenalty is reached only when getMatchStatus returned LivePenaltyScore. That
                // needs no cancel status, a PENALTY phase and the config flag on.
                status is MatchStatus.LivePenaltyScore -> ScoreUi.LivePenalty(scoreStrip)

                !gsNotNull -> ScoreUi.LiveNoScore(scoreStrip)

                else -> ScoreUi.LiveScore(scoreStrip)
            }
        }

        // Finished matches use only the match's own score fields, not the live score lines.
        MatchStatusEnum.IS_FINISHED.value -> {
            val matchComplete = "${match.htScore} - ${match.atScore}"
            when (match.matchCancelStatus) {
                MatchCancelState.ABANDONED -> ScoreUi.Abandoned(matchComplete)
                MatchCancelState.SUSPENDED -> ScoreUi.LiveSuspended(matchComplete)
                MatchCancelState.POSTPONED,
                MatchCancelState.CANCELLED -> {
                    ScoreUi.PostponedOrCancelled("-")
                }

                else -> ScoreUi.Post(matchComplete)
            }
        }

        else -> {
            val matchComplete = "${match.htScore} - ${match.atScore}"
            ScoreUi.Post(matchComplete)
        }
    }

    /**
     * Any non-null cancel status takes precedence and yields a cancelled label with its short
     * text. Upcoming and unknown statuses yield no label at all.
     */
    private fun getMatchStatus(
        match: Match,
        showAggregateOrPenalty : Boolean
    ): MatchStatus? =
        if(match.matchCancelStatus != null)
                MatchStatus.MatchCancelledStatus(getCancelStatusTextShort(store,match.matchCancelStatus),match.matchCancelStatus)
        else
        when ( match.matchStatus?.toIntOrNull()) {

            MatchStatusEnum.IS_UPCOMING.value->{
                null }

            MatchStatusEnum.IS_FINISHED.value-> MatchStatus.FullTime(store.getTranslation("fullTime"){"Full time"})

            MatchStatusEnum.IS_LOCK.value -> {
                val htLive = match.score?.scoreLine?.
                    find { it.tId == match.htId }
                val atLive = match.score?.scoreLine?.
                    find { it.tId == match.atId }

                if(match.score?.phase == "PENALTY" && showAggregateOrPenalty) {
                    // A team with no score line, or no penalty value, counts as 0. For example, 4
                    // and 3 gives "4-3p".
                    MatchStatus.LivePenaltyScore("${htLive?.penalty ?: 0}-${atLive?.penalty ?: 0}p")
                }else {
                    // The label starts as the minute, e.g. "67'". A non-blank phase then replaces
                    // it with that phase translated, using the phase itself as the key and the
                    // fallback. A POST feed status finally replaces either with Full time. With no
                    // score lines the label is null.
                    if(!match.score?.scoreLine.isNullOrEmpty()) {
                        var liveStatus: MatchStatus? =
                            if (match.score?.minuteString.orEmpty().isNotEmpty()) {
                                MatchStatus.MatchMinute("${match.score?.minuteString}'")
                            } else null
                        if (!match.score?.phase.isNullOrBlank() || match.score?.phase == "HT")
                            liveStatus =
                                MatchStatus.MatchMinute(
                                    store.getTranslation(match.score?.phase ?: "") {
                                        match.score?.phase ?: ""
                                    }
                                )
                        if(match.score?.status == LiveScoringStateEnum.POST.id)
                            liveStatus = MatchStatus.FullTime(store.getTranslation("fullTime"){"Full time"})
                        liveStatus
                    }else null
                }
            }
            else -> null
        }

    /**
     * There are three forms. A description containing ":" becomes a penalty-win sentence. A live
     * or finished match gets an aggregate that adds the first-leg scores to the current ones; for
     * example, 1+2 and 0+1 gives "Agg: 3 - 1". Any other match shows the first-leg score as
     * stored.
     */
    @Suppress("UNNECESSARY_PARENTHESES")
    private fun getAggregatePenaltyScoreStrip(match: Match, store: Store): String? {
        return if (match.aggDescription.isNullOrEmpty()) {
            null
        } else {
            if (match.aggDescription?.contains(":") == true) {
                val agg = match.getAggScore()
                val pen = match.getPenaltyScore()
                // The home team wins only when its penalties are strictly greater, so equal or
                // missing penalties name the away team.
                val winningTeamName = if ((pen?.h ?: 0) > (pen?.a ?: 0))
                    match.htName ?: "-"
                else
                    match.atName ?: "-"
                // When the description contains ":" but neither "aggregate" nor "firstLeg", the
                // result is an empty string.
                when {
                    match.aggDescription?.contains("aggregate") == true -> {
                        store.getTranslation("aggregate_score_win_on_penalty") { "Agg: {aggHomeScore} - {aggAwayScore}. {winningTeamName} win on penalties ({homePScore} - {awayPScore})" }
                            .replace("{aggHomeScore}", agg.h.toString())
                            .replace("{aggAwayScore}", agg.a.toString())
                            .replace("{winningTeamName}", winningTeamName)
                            .replace("{homePScore}", "${pen?.h ?: 0}")
                            .replace("{awayPScore}", "${pen?.a ?: 0}")
                    }

                    match.aggDescription?.contains("firstLeg") == true -> {
                        store.getTranslation("first_leg_score_win_on_penalty") { "{winningTeamName} win on penalties ({homePScore} - {awayPScore})" }
                            .replace("{winningTeamName}", winningTeamName)
                            .replace("{homePScore}", "${pen?.h ?: 0}")
                            .replace("{awayPScore}", "${pen?.a ?: 0}")
                    }

                    else -> ""
                }
            } else if (match.matchStatus == MatchStatusEnum.IS_FINISHED.value.toString() ||
                match.matchStatus == MatchStatusEnum.IS_LOCK.value.toString()
            ) {
                "${store.getTranslation("aggregate_score") { "Agg: " }}${(match.htAggScore?.toIntOrNull() ?: 0) + (match.htScore?.toIntOrNull() ?: 0)} - ${(match.atAggScore?.toIntOrNull() ?: 0) + (match.atScore?.toIntOrNull() ?: 0)}"
            } else {
                "${store.getTranslation("first_leg_score") { "1st leg: " }}${match.htAggScore} - ${match.atAggScore}"
            }
        }
    }

}
