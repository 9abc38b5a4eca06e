/*
 * Maps a fixed integer index to one of many single-argument operations and runs it on an untyped
 * value. The index is set once at construction, so each instance always performs the same
 * operation. The value is cast to the type that operation needs, and a wrong type throws
 * ClassCastException. The result comes back as Any?, so callers must know which index they built
 * to use it.
 */
package com.bradara.feature.yourTeams.navigation

import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.sqlite.SQLiteConnection

import com.bradara.feature.stats.common.models.StatsRequestOptionalField
import com.bradara.gaminghub.bracket.core.api.API
import com.bradara.gaminghub.bracket.core.api.configureJson
import com.bradara.gaminghub.bracket.core.db.dao.LeaderboardDao_Impl
import com.bradara.gaminghub.bracket.core.db.dao.LeaguesDao_Impl
import com.bradara.gaminghub.bracket.core.db.dao.PointsBreakdownDao_Impl
import com.bradara.gaminghub.bracket.core.db.dao.PointsPhaseDao_Impl
import com.bradara.gaminghub.bracket.core.db.dao.PointsSlotDao_Impl
import com.bradara.gaminghub.bracket.core.db.dao.PredictedSlotTeamDao_Impl
import com.bradara.gaminghub.bracket.core.db.dao.QuestionPredictionsDao_Impl
import com.bradara.gaminghub.bracket.core.db.dao.SeasonLeaderboardDao_Impl
import com.bradara.gaminghub.bracket.core.db.dao.TeamDao_Impl
import com.bradara.gaminghub.bracket.core.model.League
import com.bradara.gaminghub.bracket.core.model.PointsPhaseFull
import com.bradara.gaminghub.bracket.core.screens.dialogs.LeagueActionData
import com.bradara.gaminghub.bracket.core.screens.dialogs.points_breakdown.pointsPhaseKey
import com.bradara.gaminghub.bracket.core.screens.dialogs.points_breakdown.pointsPhaseTitle
import com.bradara.gaminghub.bracket.core.screens.leagues.leagueKey
import com.bradara.gaminghub.bracket.core.screens.leagues.onLeagueInputChange
import com.bradara.gaminghub.bracket.core.ui.buttonBorderSemantics
import com.bradara.gaminghub.bracket.core.ui.buttonSolidSemantics
import com.bradara.gaminghub.bracket.core.ui.pagerIndicatorKey
import com.bradara.gaminghub.bracket.core.ui.progressBarKeyframes
import com.bradara.gaminghub.bracket.core.ui.onPromoActivityResult
import com.bradara.gaminghub.bracket.core.ui.toastOffset

import kotlinx.serialization.json.JsonBuilder

/**
 * Implements a plain function type, so an instance can be passed wherever a (Any?) -> Any?
 * callback is expected.
 */
class SwitchDispatcher(
    private val index: Int,
) : (Any?) -> Any? {
    /**
     * The when expression is the whole body: the chosen branch's value is the return value.
     */
    override fun invoke(value: Any?): Any? = when (index) {
        // Configures a navigation argument in place and returns Unit, because the change happens
        // on the builder itself.
        0 -> {
            val builder = value as NavArgumentBuilder
            builder.type = NavType.n
            Unit
        }
        // Indices 1 and 2 both return the field's name, so either can be used to turn a
        // StatsRequestOptionalField into its name string.
        1 -> {
            val field = value as StatsRequestOptionalField
            field.name
        }
        2 -> {
            val field = value as StatsRequestOptionalField
            field.name
        }
        // Index 3 is the only branch that passes the value on without a cast, leaving type checks
        // to API.convert.
        3 -> API.convert(value)
        4 -> configureJson(value as JsonBuilder)
        // Indices 5 to 18 each treat the value as an open SQLiteConnection and run a query or
        // update function from the DAO implementation classes on it. They cover leaderboard,
        // leagues, points breakdown, phases, slots, predicted slot teams, question predictions,
        // season leaderboard and teams. The connection's lifetime stays with the caller.
        5 -> LeaderboardDao_Impl.queryLeaderboard(value as SQLiteConnection)
        6 -> LeaguesDao_Impl.queryLeagues(value as SQLiteConnection)
        7 -> PointsBreakdownDao_Impl.queryPointsBreakdown(value as SQLiteConnection)
        8 -> PointsBreakdownDao_Impl.updatePointsBreakdown(value as SQLiteConnection)
        9 -> PointsPhaseDao_Impl.queryPointsPhases(value as SQLiteConnection)
        10 -> PointsPhaseDao_Impl.updatePointsPhases(value as SQLiteConnection)
        11 -> PointsSlotDao_Impl.queryPointsSlots(value as SQLiteConnection)
        12 -> PredictedSlotTeamDao_Impl.queryPredictedSlotTeams(value as SQLiteConnection)
        13 -> PredictedSlotTeamDao_Impl.updatePredictedSlotTeams(value as SQLiteConnection)
        14 -> QuestionPredictionsDao_Impl.queryQuestionPredictions(value as SQLiteConnection)
        15 -> QuestionPredictionsDao_Impl.updateQuestionPredictions(value as SQLiteConnection)
        16 -> SeasonLeaderboardDao_Impl.querySeasonLeaderboard(value as SQLiteConnection)
        17 -> SeasonLeaderboardDao_Impl.updateSeasonLeaderboard(value as SQLiteConnection)
        18 -> TeamDao_Impl.queryTeams(value as SQLiteConnection)
        // Indices 19 to 23 parse or key league and points-phase data. Strings go to fromValue and
        // onLeagueInputChange, and model objects go to the key and title helpers.
        19 -> LeagueActionData.fromValue(value as String)
        20 -> pointsPhaseKey(value as PointsPhaseFull)
        21 -> pointsPhaseTitle(value as PointsPhaseFull)
        22 -> leagueKey(value as League)
        23 -> onLeagueInputChange(value as String)
        // Indices 24 and 25 apply button semantics to a Compose semantics receiver.
        24 -> buttonBorderSemantics(value as SemanticsPropertyReceiver)
        25 -> buttonSolidSemantics(value as SemanticsPropertyReceiver)
        26 -> pagerIndicatorKey(value as Int)
        27 -> progressBarKeyframes(value as KeyframesSpec.KeyframesSpecConfig<Float>)
        // Any index other than 0 to 28, negatives included, falls through to toastOffset after
        // this branch, so the value must then be a Float.
        28 -> onPromoActivityResult(value as ActivityResult)
        else -> toastOffset(value as Float)
    }
}
