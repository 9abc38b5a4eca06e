package com.bradara.android.core.service.matchevent

import android.content.Context
import com.bradara.android.core.R
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.android.core.component.ui.compose.matchnofication.GoalInAppNotificationData
import com.bradara.android.core.helper.MatchProvider
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.helper.Preferences
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The in-app notifications of the match events. While collected, the match provider polls the competition's matches
 * and hands this flow the fresh events it would show in its heads-up view; a goal becomes a notification: the
 * celebration ([EmotiveGoalNotification]) for a goal of the user's favourite or followed teams, the panel
 * ([GoalInAppNotification]) for any other.
 */
@Singleton
class MatchNotificationService @Inject constructor(@ApplicationContext private val context: Context) {

    val notifications: Flow<MatchNotification> = callbackFlow {
        val provider = MatchProvider.with(context)
        val listener = object : MatchProvider.Listener {
            override fun onMatchUpdated(matchWrapper: MatchWrapper) {
                notificationOf(matchWrapper)?.let { trySend(it) }
            }

            override fun onMatchUpdateFailed(matchId: String?) {}
        }
        provider.inAppNotificationListener = listener
        provider.startUpdater()
        awaitClose {
            if (provider.inAppNotificationListener === listener) provider.inAppNotificationListener = null
            provider.stopUpdater()
        }
    }

    /**
     * The notification of the match's latest event, once: the event no longer counts as fresh after it. Only a goal
     * makes one.
     */
    fun notificationOf(match: MatchWrapper): MatchNotification? {
        val event = match.latestEvent?.takeIf { match.isEventUpdated } ?: return null
        match.setEventUpdated(false)
        if (!event.isGoal()) return null
        val homeScore = event.homeScore ?: match.homeTeamScore?.getScore() ?: return null
        val awayScore = event.awayScore ?: match.awayTeamScore?.getScore() ?: return null
        // As the heads-up view: the home team only when the scorer's team is the home team.
        val homeScored = match.homeTeam.id == event.primaryTeamId
        val scoringTeam = if (homeScored) match.homeTeam else match.awayTeam
        val preferences = Preferences.getInstance()
        val userTeamIds = listOfNotNull(preferences.favouriteTeam?.id) + preferences.followedTeams.orEmpty().map { it.id }
        if (scoringTeam.id in userTeamIds) {
            return EmotiveGoalNotification(match, homeScore, awayScore, homeScored, event.primaryPlayerName, event.getMinuteDisplayString())
        }
        val title = listOfNotNull(
            context.getString(R.string.core_lib_in_app_notification_title_goal),
            event.primaryPlayerName,
            event.getMinuteDisplayString(),
        ).joinToString(" ")
        return GoalInAppNotification(
            match,
            GoalInAppNotificationData(
                scorerLogo = scoringTeam.logoUrl,
                scoresText = ComposeStringBuilder(title),
                overallScoreText = "${match.homeTeam.displayName} $homeScore - $awayScore ${match.awayTeam.displayName}",
                competitionId = match.competitionId.orEmpty(),
            )
        )
    }
}
