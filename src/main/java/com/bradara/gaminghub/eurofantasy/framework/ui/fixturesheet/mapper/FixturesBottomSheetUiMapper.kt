/*
 * Turns a list of fixtures into the UI models of a fixtures bottom sheet, each fixture becoming a
 * FixtureUiModel whose items mix window headers, date headers and match rows. mapToMatchUiModel is
 * the entry point and calls mapToMatchItemUiModel for each fixture. For every match,
 * getMatchStatus derives a MatchStatus, getScoreUi turns that into a ScoreUi, getMatchLink picks a
 * MatchLink from the ScoreUi, and getAggregatePenaltyScoreStrip builds the aggregate line.
 * previousLiveScores survives between calls, so reusing one mapper instance across refreshes is
 * what lets a match's new score be compared with the one from the last mapping.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.MatchStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getAggScore
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getCancelStatusTextLong
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getFormattedMatchTime
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getPenaltyScore
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.LiveScoringStateEnum
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.Score
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.helper.date.CalendarUtils
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.FixtureUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.MatchCancelState
import javax.inject.Inject

/**
 * The store is read on every call for translations, config flags, base URLs and paths, so config
 * changes show up on the next mapping.
 */
class FixturesBottomSheetUiMapper @Inject constructor(
    private val store: Store
) {
    /**
     * Keyed by match id and holding the last live Score seen for that match; it is written only
     * when both the id and the score are non-null and is never cleared.
     */
    private var previousLiveScores = HashMap<Int?, Score>()

    /**
     * Returns null only when there is no aggregate description; otherwise it returns a
     * penalty-result line, a running aggregate, or the first-leg score, depending on the
     * description and the match status.
     */
    private fun getAggregatePenaltyScoreStrip(match: Match, store: Store) : String? {
        if (match.aggDescription.isNullOrEmpty()) {
            return null
        }
        Logger.i("MATCH STATUS:${match.mId}:${match.matchStatus}")
        // A colon in the description is treated as a shoot-out result; the team with more
        // penalties is named as winner, so on a tie, including both counts missing (0-0), the away
        // team is named.
        return if (match.aggDescription?.contains(":") == true) {
            val aggScore = match.getAggScore()
            val penaltyScore = match.getPenaltyScore()
            val homeScore = penaltyScore?.h ?: 0
            val awayScore = penaltyScore?.a ?: 0
            val winningTeamName = if (homeScore > awayScore) match.htName else match.atName
            // Placeholders are replaced one by one in the translated template, so a translation
            // that drops a placeholder simply leaves that value out.
            val awardScoreWinOnPenalty = store.getTranslation("aggregate_score_win_on_penalty") { "Agg: {aggHomeScore} - {aggAwayScore} {winningTeamName} win on penalties ({homePScore} - {awayPScore})" }
                .replace("{aggHomeScore}", "${aggScore.h}")
                .replace("{aggAwayScore}", "${aggScore.a}")
                .replace("{winningTeamName}", winningTeamName ?: "-")
                .replace("{homePScore}", "${penaltyScore?.h ?: 0}")
                .replace("{awayPScore}", "${penaltyScore?.a ?: 0}")
            awardScoreWinOnPenalty
        } else {
            // matchStatus is a string here, so it is compared with the enum values' string forms;
            // finished and locked matches show first-leg aggregate plus the current score.
            if (match.matchStatus == MatchStatusEnum.IS_FINISHED.value.toString() || match.matchStatus == MatchStatusEnum.IS_LOCK.value.toString()) {
                val htScore = match.htAggScore
                val atScore = match.atAggScore
                // Null or non-numeric scores count as 0; e.g. htAggScore "2", htScore "1",
                // atAggScore "0", atScore "3" gives "Agg: 3 - 3".
                val score1 = htScore?.toIntOrNull() ?: 0
                val score2 = match.htScore?.toIntOrNull() ?: 0
                val score3 = atScore?.toIntOrNull() ?: 0
                val score4 = match.atScore?.toIntOrNull() ?: 0
                val aggregateScoreText = store.getTranslation("aggregate_score") { "Agg: " }
                "$aggregateScoreText${score1+score2} - ${(score3+score4)}"
            } else {
                // Any other status shows the stored first-leg values unchanged, without adding the
                // current score.
                val firstLegScore = store.getTranslation("first_leg_score") { "1st leg: " }
                "$firstLegScore${match.htAggScore} - ${match.atAggScore}"
            }
        }
    }

    /**
     * The order of checks matters: postponed, cancelled and live-without-score never link, even
     * for an upcoming match with lineups; a plain upcoming ScoreUi.Time without lineups also falls
     * through to NoLink.
     */
    private fun getMatchLink(match: Match, ui: ScoreUi): MatchLink {
        return if (ui is ScoreUi.PostponedOrCancelled || ui is ScoreUi.LiveNoScore) {
            MatchLink.NoLink
        } else if (match.lineupAnnounced == 1 && match.matchStatus?.toIntOrNull() == MatchStatusEnum.IS_UPCOMING.value) {
            MatchLink.MatchBuildUpAndLineUp
        } else if (ui is ScoreUi.LivePenalty || ui is ScoreUi.LiveScore || ui is ScoreUi.LiveSuspended || ui is ScoreUi.Post || ui is ScoreUi.Abandoned) {
            MatchLink.KeyEvent
        } else {
            MatchLink.NoLink
        }
    }

    /**
     * A cancel status takes precedence over the match status; upcoming and unknown statuses give
     * null.
     */
    private fun getMatchStatus(
        match: Match,
        showAggregateOrPenalty: Boolean,
    ) : MatchStatus? {
        val cancelledStatus = match.matchCancelStatus
        return if (cancelledStatus != null) {
            MatchStatus.MatchCancelledStatus(getCancelStatusTextLong(store, cancelledStatus), cancelledStatus)
        } else {
            val status = match.matchStatus?.toIntOrNull()
            when {
                status == MatchStatusEnum.IS_FINISHED.value -> {
                    MatchStatus.FullTime(store.getTranslation("fullTime") { "Full time" })
                }

                status == MatchStatusEnum.IS_LOCK.value -> {
                    // Home and away lines are found by team id, not by their position in the list.
                    val homeTeam = match.score?.scoreLine?.firstOrNull { it.tId == match.htId }
                    val awayTeam = match.score?.scoreLine?.firstOrNull { it.tId == match.atId }
                    // The penalty form is used only when the config flag is on; missing penalty
                    // counts show as 0, e.g. 4 and 3 give "4-3p".
                    if (match.score?.phase == "PENALTY" && showAggregateOrPenalty) {
                        MatchStatus.LivePenaltyScore("${homeTeam?.penalty ?: 0}-${awayTeam?.penalty ?: 0}p")
                    } else if (!match.score?.scoreLine.isNullOrEmpty()) {
                        // A non-empty minute string gets an apostrophe, e.g. "67" becomes "67'".
                        val matchPeriod = if (match.score?.minuteString?.isNotEmpty() == true) {
                            //live score
                            MatchStatus.MatchMinute("${match.score?.minuteString}'")
                        } else {
                            null
                        }
                        // A non-blank phase replaces the minute and is used both as the
                        // translation key and as its fallback text.
                        val status: MatchStatus? = if (match.score?.phase != null && match.score?.phase?.isNotBlank() == true || match.score?.phase == "HT") {
                            val title: String = store.getTranslation(match.score?.phase ?: "") { match.score?.phase ?: "" }
                            MatchStatus.MatchMinute(title)
                        } else {
                            matchPeriod
                        }

                        // A live scoring state of POST overrides the phase or minute with the
                        // full-time label.
                        if (match.score?.status == LiveScoringStateEnum.POST.id) {
                            MatchStatus.FullTime(store.getTranslation("fullTime") { "Full time" })
                        } else {
                            status
                        }
                    } else {
                        null
                    }
                }

                else -> {
                    null
                }
            }
        }
    }

    /**
     * Branches on the numeric match status; the passed status is only checked for the live penalty
     * case.
     */
    private fun getScoreUi(
        match: Match,
        status: MatchStatus?
    ) = when(match.matchStatus?.toIntOrNull()) {
        MatchStatusEnum.IS_UPCOMING.value -> {
            if (
                match.matchCancelStatus == MatchCancelState.POSTPONED ||
                match.matchCancelStatus == MatchCancelState.CANCELLED
            ) {
                ScoreUi.PostponedOrCancelled("-")
            } else {
                ScoreUi.Time(match.getFormattedMatchTime() ?: "")
            }
        }
        // Starts from the match-level scores and the "Live" label, then overwrites each side with
        // goal counts from the live score lines matched by team id.
        MatchStatusEnum.IS_LOCK.value -> {
            var homeScore = match.htScore
            var awayScore = match.atScore
            var defaultLiveScore: String = store.getTranslation("live") { "Live" }
            var finalScore: String?
            var isTwoTeamScorePresent = false
            val isFullTime = if (!match.score?.scoreLine.isNullOrEmpty()) {
                match.score?.scoreLine?.forEach {
                    if (it.tId == match.htId) {
                        homeScore = it.gS.toString()
                    }
                    if (it.tId == match.atId) {
                        awayScore = it.gS.toString()
                    }
                }
                // Both sides non-null turns the label into "home - away"; this can be true from
                // the match-level scores alone when no score line matches either team id.
                isTwoTeamScorePresent = if (homeScore !=null && awayScore != null) {
                    finalScore = "$homeScore - $awayScore"
                    defaultLiveScore = finalScore
                    true
                } else {
                    false
                }
                // Counts as full time only when score lines exist and their live status is POST.
                match.score?.status == LiveScoringStateEnum.POST.id
            } else {
                false
            }
            // Full time wins over every cancel state, and penalty is checked before the
            // missing-score case; e.g. lines with 2 and 1, no cancel state, no penalty status
            // gives LiveScore("2 - 1").
            if (isFullTime) {
                ScoreUi.Post(defaultLiveScore)
            } else if (
                match.matchCancelStatus == MatchCancelState.CANCELLED ||
                match.matchCancelStatus == MatchCancelState.POSTPONED
            ) {
                ScoreUi.PostponedOrCancelled("-")
            } else if (match.matchCancelStatus == MatchCancelState.SUSPENDED) {
                ScoreUi.LiveSuspended(defaultLiveScore)
            } else if (match.matchCancelStatus == MatchCancelState.ABANDONED) {
                ScoreUi.Abandoned(defaultLiveScore)
            } else if (status is MatchStatus.LivePenaltyScore) {
                ScoreUi.LivePenalty(defaultLiveScore)
            } else if (!isTwoTeamScorePresent) {
                ScoreUi.LiveNoScore(defaultLiveScore)
            } else {
                ScoreUi.LiveScore(defaultLiveScore)
            }
        }
        // Finished matches use the match-level scores; postponed and cancelled both show "-".
        MatchStatusEnum.IS_FINISHED.value -> {
            val score = "${match.htScore} - ${match.atScore}"
            when {
                match.matchCancelStatus == MatchCancelState.ABANDONED -> ScoreUi.Abandoned(score)
                match.matchCancelStatus == MatchCancelState.SUSPENDED -> ScoreUi.LiveSuspended(score)
                match.matchCancelStatus == MatchCancelState.POSTPONED -> {
                    ScoreUi.PostponedOrCancelled("-")
                }
                match.matchCancelStatus == MatchCancelState.CANCELLED -> {
                    ScoreUi.PostponedOrCancelled("-")
                }
                else -> ScoreUi.Post(score)
            }
        }
        else ->
            ScoreUi.Post("${match.htScore} - ${match.atScore}")
    }

    /**
     * Builds one flat list per fixture; a header group (optional window, then date) is emitted
     * whenever gdId differs from the previous match's, so one group per gdId relies on the matches
     * arriving ordered by gdId. A null match list gives an empty list.
     */
    private fun mapToMatchItemUiModel(fixture: Fixture, currentGdId: Int, minimumValidGdId: Int): List<MatchItemUiModel> {
        var matchDate = ""
        val matchItemUiModelList = arrayListOf<MatchItemUiModel>()
        fixture.match?.let {
            // Starting at 0 means the first match opens a group unless its gdId is 0.
            var previousGdId = 0
            it.map { match ->
                val gdId = match.gdId ?: 1
                //to check whether transfer window or substitution window should be shown and renders only once
                if (gdId != previousGdId) {
                    // If the date cannot be converted, the raw date string is used, or an empty
                    // string when that is null too.
                    val dateTimeWindow = CalendarUtils.convertDateStringToSpecifiedDateString(
                        match.dateTimeLocalWithOffset,
                        "MM/dd/yyyy HH:mm:ss",
                        requiredDateFormat = "EEE d MMM, HH:mm"
                    ) ?: match.dateTimeLocalWithOffset ?: ""
                    // Below the minimum there is no window; a gdId that is neither the first
                    // match's nor the current one gets a substitution window; otherwise a transfer
                    // window. With current 5, minimum 5 and first gdId 5, group 5 shows "Unlimited
                    // transfers" and group 6 a substitution window.
                    val window = when {
                        gdId < minimumValidGdId -> null
                        gdId != (fixture.match?.firstOrNull()?.gdId) && gdId != currentGdId ->
                            //Substitution Window
                            MatchItemUiModel.SubstitutionWindowItem(
                                title = store.getTranslation("subsWindow") { "Substitution window" },
                                deadlineDateTime = dateTimeWindow
                            )
                        else ->
                            MatchItemUiModel.TransferWindowItem(
                                title = if (gdId == minimumValidGdId && minimumValidGdId == currentGdId)
                                    store.getTranslation("unlimitedTrans") { "Unlimited transfers" }
                                else
                                    store.getTranslation("teamLockUntil") { "Transfer deadline" },
                                deadlineDateTime = dateTimeWindow
                            )
                    }
                    window?.let { item ->
                        matchItemUiModelList.add(item)
                    }

                    previousGdId = gdId

                    // The date header is added even when no window item was, and always after it.
                    matchDate = CalendarUtils.convertDateStringToSpecifiedDateString(
                        match.dateTimeLocalWithOffset,
                        "MM/dd/yyyy HH:mm:ss",
                        requiredDateFormat = "EEE d MMM"
                    ) ?: match.dateTimeLocalWithOffset ?: ""

                    matchItemUiModelList.add(MatchItemUiModel.MatchDateItem(matchDate))
                }

                val matchId = match.mId
                // The flip check compares score lines by position 0 and 1, unlike getScoreUi,
                // which matches by team id.
                val existingLiveScore = previousLiveScores[matchId]
                val newLiveScore = match.score
                // a goal count changed since the previous mapping of this match
                val scoreFlip = if (existingLiveScore != null && newLiveScore != null) {
                    val newHome = newLiveScore.scoreLine.getOrNull(0)
                    val newAway = newLiveScore.scoreLine.getOrNull(1)
                    val existingHome = existingLiveScore.scoreLine.getOrNull(0)
                    val existingAway = existingLiveScore.scoreLine.getOrNull(1)
                    // A match mapped for the first time, or a snapshot with fewer than two lines,
                    // never counts as a flip.
                    if (newHome != null && newAway != null && existingHome != null && existingAway != null) {
                        newHome.gS != existingHome.gS || newAway.gS != existingAway.gS
                    } else {
                        false
                    }
                } else {
                    false
                }
                // Without config the flag is false, which hides both the penalty status and the
                // aggregate strip.
                val showAggregateOrPenalty = store.config?.showAggregateOrPenalty ?: false
                val status = getMatchStatus(match, showAggregateOrPenalty)
                val score = getScoreUi(match, status)
                // The base URL is looked up by language code in the config map, falling back to a
                // fixed default when the map or the entry is missing.
                val base =
                    store.config
                        ?.uefaBaseUrl
                        ?.let { it[FantasyGamingHubConstant.languageCode] ?: "https://en.bradara.com" }
                        ?: "https://en.bradara.com"
                val mdId = fixture.mdId ?: 1
                val scoreFlipEvent = Event(scoreFlip)
                val linkDestination = getMatchLink(match, score)
                // The path templates keep their matchId and team-name placeholders unfilled here
                // and are only appended to the base.
                val baseMatchLink =
                    store.config?.matchBuildUpPath
                        ?: "/uefachampionsleague/match/{{matchId}}--{{homeTeamName}}-vs-{{awayTeamName}}/"
                val matchIdUrl = base + baseMatchLink
                val lineupUrl =
                    base +
                        (
                            store.config?.matchLineUpPath
                                ?: "/uefachampionsleague/match/{{matchId}}--{{homeTeamName}}-vs-{{awayTeamName}}/lineups/"
                        )

                // The helper returns null only for an empty description, which this branch already
                // excludes, so the empty-string fallback does not occur here.
                val aggregatePenaltyScoreStrip = when{
                    match.aggDescription.isNullOrEmpty() || !showAggregateOrPenalty -> null
                    else -> {
                        getAggregatePenaltyScoreStrip(match, store) ?: ""
                    }
                }
                val matchItem = MatchItemUiModel.MatchItem(
                    mdId,
                    match,
                    scoreFlipEvent,
                    status,
                    matchIdUrl,
                    lineupUrl,
                    score,
                    linkDestination,
                    aggregatePenaltyScoreStrip
                )

                // The snapshot is stored after the comparison so the next call compares against
                // this mapping; a null new score leaves the older snapshot in place.
                if (matchId != null && newLiveScore != null) {
                    previousLiveScores[matchId] = newLiveScore
                }
                matchItemUiModelList.add(matchItem)
            }
        }
        return matchItemUiModelList
    }

    /**
     * Each fixture's title uses the translation key "rd" followed by mdId; when either gd id is
     * null the fixture gets an empty item list, and a null mdId becomes 1.
     */
    fun mapToMatchUiModel(fixtures: List<Fixture>, currentGdId: Int?, minimumValidGdId: Int?): List<FixtureUiModel> {
        return fixtures.map { fixture ->
            val title = store.getTranslation("rd${fixture.mdId}")
            FixtureUiModel(
                title, fixture.mdId ?: 1,
                itemUiModel = if(currentGdId == null || minimumValidGdId == null)
                    listOf()
                else
                    mapToMatchItemUiModel(fixture, currentGdId, minimumValidGdId)
            )
        }
    }
}
