/*
 * Drives the match detail screen. On creation it reads the user, the match id and the matchday
 * from saved state and finds the match in the cached fixtures. It then loads the match details and
 * starts a combined stream that rebuilds the score strip and the time string whenever the cached
 * match, the loaded details or the live score change. The live score sits in liveScore, which is
 * filled by a poll that EnableLiveScoreUpdate events start and stop, and the penalty strips also
 * follow it. getScoreStrip keeps the last live score so it can spot a goal, shows a Goal strip and
 * lets a delayed job swap it for the Live strip.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.GameState
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getCancelStatusTextShort
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.MatchStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.LiveScoringStateEnum
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isLive
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.LiveScore
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.toLiveScore
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.Score
import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.MatchDetail
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.interactor.GetFixtures
import com.bradara.gaminghub.eurofantasy.business.interactor.GetMatchDetails
import com.bradara.gaminghub.eurofantasy.business.interactor.PollLivePlayerScoring
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.helper.date.CalendarUtils
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.firstOrNullNonLoading
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.MatchCancelState
import com.bradara.gaminghub.eurofantasy.framework.ui.team.Icon
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MVIMatchDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getFixtures: GetFixtures,
    private val getMatchDetails: GetMatchDetails,
    private val pollLivePlayerScoring: PollLivePlayerScoring,
    private val matchStatsUiModelMapper: MatchStatsUiModelMapper,
    internal val store: Store,
    private val preferenceManager: PreferenceManager,
    private val matchPenaltyHelper: MatchPenaltyHelper,
    private val gameState: GameState,
) : BaseViewModel<MatchDetailUiEvent, MatchDetailUiState, MatchDetailUiEffect>() {

    /**
     * Holds the shared live score, seeded from the saved "live_score" argument and null when that
     * is absent. The penalty strips, the poll and the combined score stream all meet here.
     */
    internal val liveScore = MutableStateFlow(savedStateHandle.get<Score>("live_score")?.toLiveScore())
    /**
     * Only one poll runs at a time, because each start cancels the job held here first.
     */
    private var liveScoringPoll: Job? = null
    /**
     * The live score from the previous getScoreStrip call, which the next call compares against to
     * detect a goal.
     */
    private var previousLiveScoreData: LiveScore? = null
    /**
     * The pending job that replaces the Goal strip with the Live strip. Each new goal cancels it,
     * so only the latest timer writes to state.
     */
    private var showGoalTimeOutJob: Job? = null

    init {
        viewModelScope.launch {
            val user: User? = preferenceManager.user.firstOrNull()
            val matchId = savedStateHandle.get<String>("matchId")
            // Falls back to matchday 1 when the argument is missing.
            val mdId = savedStateHandle.get<Int>("matchDayId") ?: 1
            // Match misses are dropped by the cache flow, so this waits for the first emission
            // that contains the match, or gives null if the flow ends without one.
            val match = getMatchByIdFromCache(matchId).firstOrNull()
            setState {
                copy(
                    mdId = mdId,
                    matchId = matchId,
                    user = user,
                    match = match
                )
            }
            // matchId must already be in state here, because fetchMatchDetails and
            // updateScoreAndTimeString both read it from currentState.
            fetchMatchDetails()
            updateScoreAndTimeString()
            fetchCollectPenaltyData(matchId)
        }
    }

    private fun fetchCollectPenaltyData(matchId: String?) {
        val config: Config? = store.config
        // Penalty strips are built only when config exists, its showAggregateOrPenalty flag is on
        // and a matchId is present.
        if (config == null || !config.showAggregateOrPenalty || matchId == null) {
            return
        }
        // Each liveScore value, starting with the current one, rebuilds the three strips from
        // currentState.match. A value that arrives while the match is still null is skipped until
        // the next score comes in.
        liveScore.onEach { score ->
            currentState.match?.let { match ->
                val penaltyScoreStrip = matchPenaltyHelper.getPenaltyScoreStrip(match)
                val livePenalty = matchPenaltyHelper.getLivePenalty(match, score)
                val matchStatusStrip = matchPenaltyHelper.getMatchStatusStrip(match, score)
                setState {
                    copy(
                        matchStatusStrip = matchStatusStrip,
                        matchPenaltyScoreStrip = penaltyScoreStrip,
                        livePenalty = livePenalty
                    )
                }
            }
        }.launchIn(viewModelScope)
    }

    private fun fetchMatchDetails() {
        viewModelScope.launch {
            val matchId = currentState.matchId ?: return@launch
            // showLoading stays true until the details result has been written below.
            setState { copy(showLoading = true) }
            // Takes the data of the first non-loading result, or null when none arrives.
            val data: MatchDetail? =
                getMatchDetails.invoke(matchId, FantasyGamingHubConstant.languageCode)
                    .firstOrNullNonLoading()?.data

            // Upcoming, cancelled and postponed matches get no stats. In every other case the
            // stats are mapped, and the list is empty when either the details or their stats are
            // null.
            val statsList: List<MatchStatsUiModel> = if(currentState.match?.matchStatus == MatchStatusEnum.IS_UPCOMING.value.toString()
                || (currentState.match?.matchCancelStatus in listOf(MatchCancelState.CANCELLED, MatchCancelState.POSTPONED))){
                emptyList()
            } else data?.stats?.let { stats ->
                matchStatsUiModelMapper.toMatchStatsUiModel(data, stats, store)
            } ?: emptyList()

            setState {
                copy(
                    matchDetails = data,
                    statsList = statsList,
                    showLoading = false
                )
            }

            // Waits 300 ms after the details are shown before deciding on the tip.
            delay(300)
            val isTipShown = preferenceManager.isMatchDetailTipShown.firstOrNull()
            // The tip appears once: only when the stored flag is not yet true and there are stats
            // to tap. The flag is saved before the effect is sent.
            if (isTipShown != true && statsList.isNotEmpty()) {
                preferenceManager.setIsMatchDetailTipShown()
                setEffect {
                    MatchDetailUiEffect.ShowTapPlayerTip(
                        MessageData.info(
                            store.getTranslation("playerPointBreakdownToast") {
                                "Tap a player\u2019s name to see their points breakdown"
                            } ,
                            Icon.TextIcon(
                                R.drawable.eurofantasy_bg_circle_message_icon_blue,
                                "TIP",
                                R.color.eurofantasy_fantasy_text01
                            )
                        )
                    )
                }
            }
        }
    }

    private fun getMatchByIdFromCache(matchId: String?): Flow<Match> {
        // Flattens the matches of every fixture entry and finds the one whose mId matches the id
        // as text. Emissions without that match are dropped, so the flow only ever yields a found
        // match.
        return getFixtures.invoke(false, false).mapNotNull { fixtureResource ->
            fixtureResource.data.orEmpty().flatMap { it.match.orEmpty() }
                .find { it.mId.toString() == matchId.toString() }
        }
    }

    internal fun getScoreStrip(
        match: Match?,
        detail: MatchDetail?,
        previousLiveScoreData: LiveScore?,
    ): ScoreStrip {
        // Builds the "home - away" text from the live score lines of both teams
        fun getLiveScoreStrip(
            detail: MatchDetail?,
            score: LiveScore?,
        ): String {
            // Gives an empty string when the details or the score is missing. A team with no score
            // line leaves its side blank, so a single home line with gS 2 gives "2 - ".
            if (detail == null || score == null) return ""
            var home = ""
            var away = ""
            score.scoreLine.forEach { score ->
                if (score.tID == detail.htId) home = score.gS.toString()
                if (score.tID == detail.atId) away = score.gS.toString()
            }
            return String.format("%s - %s", home, away)
        }

        val matchCancelStatus = match?.matchCancelStatus
        // The stored value must be read before the next line overwrites it, because the parameter
        // shadows the field of the same name.
        val previousLiveScoreStrip = this.previousLiveScoreData?.scoreLine
        val liveScoreStrip = previousLiveScoreData?.scoreLine
        this.previousLiveScoreData = previousLiveScoreData
        // A side with no posted score shows 0, so missing details give "0 - 0".
        val postedScore = String.format("%s - %s", detail?.htScore ?: "0", detail?.atScore ?: "0")
        val isLiveScore = !liveScoreStrip.isNullOrEmpty()
        // A goal needs both the new and the old score lines to be non-empty and the gS of the
        // first or second entry to differ. For example, old 1 and 0 against new 1 and 1 counts as
        // a goal, while the first call never does.
        val isGoal = isLiveScore && !previousLiveScoreStrip.isNullOrEmpty() &&
            (liveScoreStrip?.getOrNull(0)?.gS != previousLiveScoreStrip.getOrNull(0)?.gS
                    || liveScoreStrip?.getOrNull(1)?.gS != previousLiveScoreStrip.getOrNull(1)?.gS)
        val isStatusLive = previousLiveScoreData?.status == LiveScoringStateEnum.LIVE.id

        // Order decides which strip wins: cancel states first, then a locked match with no score,
        // then a goal, the penalty phase, live play, upcoming, and finally the posted score.
        return when {
            matchCancelStatus == MatchCancelState.SUSPENDED ->
                ScoreStrip.Suspended(if (isStatusLive) getLiveScoreStrip(detail, previousLiveScoreData) else postedScore)
            matchCancelStatus == MatchCancelState.ABANDONED -> ScoreStrip.Abandoned(postedScore)
            matchCancelStatus == MatchCancelState.POSTPONED -> ScoreStrip.Postponed
            matchCancelStatus == MatchCancelState.CANCELLED -> ScoreStrip.Cancelled
            !isLiveScore && match?.matchStatus == MatchStatusEnum.IS_LOCK.value.toString() -> ScoreStrip.LiveNoScore(store.getTranslation("live") { "Live" })
            isGoal -> {
                var scoreStrip: ScoreStrip = ScoreStrip.Goal
                // The goal strip lasts goalTimeoutSec seconds, so 5 gives 5000 ms, and it lasts 0
                // ms when config is missing.
                val timeOut = (store.config?.goalTimeoutSec ?: 0) * 1000L
                // Cancels the earlier goal timer so an older Live strip cannot overwrite this one.
                showGoalTimeOutJob?.cancel()
                showGoalTimeOutJob = viewModelScope.launch {
                    delay(timeOut)
                    val live = ScoreStrip.Live(getLiveScoreStrip(detail, previousLiveScoreData))
                    // Without a timeout delay returns at once, and the live strip is returned below.
                    scoreStrip = live
                    setState { copy(scoreStrip = live) }
                }
                scoreStrip
            }
            // Checked before isStatusLive, so a live match in its "PENALTY" phase shows the
            // penalty strip.
            previousLiveScoreData?.phase == "PENALTY" -> ScoreStrip.LivePenalty(getLiveScoreStrip(detail, previousLiveScoreData))
            isStatusLive -> ScoreStrip.Live(getLiveScoreStrip(detail, previousLiveScoreData))
            match?.matchStatus == MatchStatusEnum.IS_UPCOMING.value.toString() -> {
                // Turns the local kickoff time from "MM/dd/yyyy HH:mm:ss" into "HH:mm" and shows
                // "-" when the conversion gives null.
                val time = CalendarUtils.convertDateStringToSpecifiedDateString(match.dateTimeLocalWithOffset, "MM/dd/yyyy HH:mm:ss", requiredDateFormat = "HH:mm")
                ScoreStrip.UpComing(time ?: "-")
            }
            else -> ScoreStrip.Post(postedScore)
        }
    }

    /**
     * Picks the clock text: the short cancel text for the four cancel states, blank for a locked
     * match with no score lines, the phase or minute while live, and the full-time text once
     * finished.
     */
    internal fun getTimeString(match: Match?, score: LiveScore?): String? {
        val matchCancelStatus = match?.matchCancelStatus
        val isScoreLine = !score?.scoreLine.isNullOrEmpty()
        return when {
            matchCancelStatus == MatchCancelState.SUSPENDED
                    || matchCancelStatus == MatchCancelState.ABANDONED
                    || matchCancelStatus == MatchCancelState.POSTPONED
                    || matchCancelStatus == MatchCancelState.CANCELLED ->
                getCancelStatusTextShort(store, matchCancelStatus)
            match?.matchStatus == MatchStatusEnum.IS_LOCK.value.toString() && !isScoreLine -> ""
            score?.status == LiveScoringStateEnum.LIVE.id -> {
                val phase = score.phase
                // A non-blank phase is shown as its translation, with the phase itself as the
                // fallback. Otherwise the minute gets an apostrophe, so minuteString "67" gives
                // "67'".
                if (!phase.isNullOrBlank() || score.phase == "HT") {
                    store.getTranslation(phase.orEmpty()) { phase.orEmpty() }
                } else {
                    score.minuteString + "'"
                }
            }
            // Any one of a finished match status, an "FT" phase or a POST scoring status is enough
            // for the full-time text.
            match?.matchStatus == MatchStatusEnum.IS_FINISHED.value.toString()
                    || score?.phase == "FT"
                    || score?.status == LiveScoringStateEnum.POST.id -> {
                store.getTranslation("fullTime")
            }
            else -> ""
        }
    }

    override fun createInitialState(): MatchDetailUiState = MatchDetailUiState()

    override fun handleEvent(event: MatchDetailUiEvent) {
        when(event){
            is MatchDetailUiEvent.EnableLiveScoreUpdate -> {
                // true starts the live score poll and false stops it.
                if (event.enable) startLiveScoringPoll() else stopLiveScoringPoll()
            }
        }
    }

    private fun startLiveScoringPoll() {
        liveScoringPoll?.cancel()
        liveScoringPoll = viewModelScope.launch {
            // Suspends until the state holds a matchId.
            val matchId = uiState.firstOrNull { it.matchId != null }?.matchId ?: return@launch
            val match = getMatchByIdFromCache(matchId).firstOrNull()
            // Polls only a locked match while the game days are live. Otherwise the job ends
            // without polling.
            if (match?.matchStatus == MatchStatusEnum.IS_LOCK.value.toString()
              && gameState.gameDays.value?.isLive() == true) {
                // Loading results are skipped and the data of every other result, null included,
                // goes into liveScore. launchIn(this) makes the collection a child of the poll
                // job, so cancelling liveScoringPoll also stops polling.
                pollLivePlayerScoring(matchId , true)
                    .filter { it !is Resource.Loading<*> }
                    .onEach { resource -> liveScore.value = resource.data }
                    .launchIn(this)
            }
        }
    }

    private fun stopLiveScoringPoll() {
        liveScoringPoll?.cancel()
        liveScoringPoll = null
    }

    private fun updateScoreAndTimeString() {
        viewModelScope.launch {
            // Emits only after all three flows have produced a value, so nothing updates until the
            // cached match is found. distinctUntilChanged on matchDetails keeps this stream's own
            // setState calls from setting it off again.
            combine(
                getMatchByIdFromCache(currentState.matchId),
                uiState.map { it.matchDetails }.distinctUntilChanged(),
                liveScore
            ) { match, detail, liveScore ->
                setState {
                    // The match from the cache replaces the one in state, so later fixture updates
                    // reach the screen.
                    copy(
                        match = match,
                        timeString = getTimeString(match, liveScore),
                        scoreStrip = getScoreStrip(match, detail, liveScore)
                    )
                }
            }.collect()
        }
    }

    companion object {
        private const val TAG = "MVIMatchDetailViewModel"
    }
}
