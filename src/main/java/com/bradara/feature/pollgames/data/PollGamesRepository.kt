package com.bradara.feature.pollgames.data

import android.content.Context
import com.bradara.feature.pollgames.api.PollGamesApi
import com.bradara.feature.pollgames.api.model.Poll
import com.bradara.feature.pollgames.api.model.VoteRequest
import com.bradara.feature.pollgames.ui.models.NomineeInfo
import com.bradara.feature.pollgames.ui.models.PollInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/** The poll games' polls from the service, and the user's vote in each poll, kept on the device. */
@Singleton
class PollGamesRepository @Inject constructor(
    private val api: PollGamesApi,
    @ApplicationContext context: Context,
) {
    private val votes = context.getSharedPreferences("pollgames_votes", Context.MODE_PRIVATE)

    private val language get() = Locale.getDefault().language.uppercase()

    /** The game's current poll with its title (the poll's id when the service has none). */
    suspend fun currentPoll(competitionId: String, type: Poll.Type): PollInfo {
        val poll = when (type) {
            Poll.Type.GOT -> api.currentGoalPoll(language)
        }
        val title = runCatching { api.titles(language).pollName?.get(poll.id) }.getOrNull() ?: poll.id
        val nominees = poll.nominees.map { it.toNomineeInfo() }
        return PollInfo(
            id = poll.id,
            competitionId = competitionId,
            type = PollInfo.Type.valueOf(type.name),
            title = title,
            isOpen = poll.isOpen,
            nominees = nominees,
            winner = poll.winner?.let { winner -> nominees.firstOrNull { it.id == winner.id } },
        )
    }

    /** Sends the vote; once the service has counted it, the device keeps it. */
    suspend fun vote(poll: PollInfo, nominee: NomineeInfo) {
        api.vote(VoteRequest(poll.id, nominee.id, language))
        votes.edit().putString(poll.id, nominee.id).apply()
    }

    /** The nominee the user voted for in the poll, if any. */
    fun votedNomineeId(pollId: String): String? = votes.getString(pollId, null)

    private fun Poll.Nominee.toNomineeInfo(): NomineeInfo {
        val match = match?.let { "${it.homeTeam?.name.orEmpty()} ${it.homeScore ?: ""}-${it.awayScore ?: ""} ${it.awayTeam?.name.orEmpty()}" }
        return NomineeInfo(id, player?.name.orEmpty(), match.orEmpty(), event?.minute, player?.logo, votePercent)
    }
}
