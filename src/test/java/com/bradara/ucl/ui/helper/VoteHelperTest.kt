package com.bradara.ucl.ui.helper

import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.helper.Preferences
import com.bradara.ucl.helper.RequestHelper.CacheControl
import com.bradara.ucl.rest.model.Vote
import com.bradara.ucl.rest.model.VoteIdentity
import com.bradara.ucl.rest.model.VoteResponse
import com.bradara.ucl.rest.model.VotesResponse
import com.bradara.ucl.rest.mvp.MvpRestClientProvider
import com.bradara.ucl.rest.mvp.model.WeekPoll
import com.bradara.ucl.rest.mvp.model.WeekPollsResponse
import com.bradara.ucl.ui.playeroftheweek.PollPlayer
import com.bradara.ucl.ui.playeroftheweek.PotmHelper
import com.bradara.ucl.ui.playeroftheweek.PotwHelper
import com.bradara.ucl.ui.playeroftheweek.PotwRestLogic
import com.bradara.ucl.ui.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

/** The older polls' votes as the vote helpers keep them on the device (older Preferences) and sync them with the polls service. */
@RunWith(RobolectricTestRunner::class)
class VoteHelperTest {

    @get:Rule
    val server = LocalServerRule()

    private val context get() = RuntimeEnvironment.getApplication()
    private val potw: BaseVoteHelper get() = PotwHelper.get()

    private fun <T> await(call: (Callback<T>) -> Unit): T {
        var result: Result<T>? = null
        call(object : Callback<T> {
            override fun success(data: T, response: Response?) { result = Result.success(data) }
            override fun failure(error: RetrofitError?) { result = Result.failure(error ?: IllegalStateException()) }
        })
        runUntil { result != null }
        return result!!.getOrThrow()
    }

    @Test
    fun votesAreKeptPerPollAndTypeAndAnIncompleteVoteIsNotKept() {
        potw.storeVote(context, "w1", "n7", "t1")
        PotmHelper.get().storeVote(context, "m1", "n2", "t2")
        assertEquals("n7", potw.getVotedId(context, "w1"))
        assertFalse(PotmHelper.get().hasVotedFor(context, "w1"))

        potw.storeVote(context, "w2", "n1", "")
        assertFalse(potw.hasVotedFor(context, "w2"))
        assertEquals(context.getString(R.string.voting_error_message), ShadowToast.getTextOfLatestToast())

        potw.clearVoteTokens(context)
        assertFalse(potw.hasVotedFor(context, "w1"))
        assertTrue(PotmHelper.get().hasVotedFor(context, "m1"))
    }

    @Test
    fun theUsersVotesComeBackFromTheServerAndALocalOnlyVoteIsLeftToSync() {
        val poll = await<WeekPoll> { cb ->
            PotwRestLogic.loadCurrentWeekPoll(context, CacheControl.NO_CACHE, object : PotwRestLogic.WeekPollsResponseListener {
                override fun onCurrentWeekPollLoadingSuccess(weekPoll: WeekPoll) = cb.success(weekPoll, null)
                override fun onCurrentWeekPollError(error: RetrofitError) = cb.failure(error)
                override fun onClosedWeekPollsLoaded(response: WeekPollsResponse) = Unit
                override fun onClosedWeekPollsError(error: RetrofitError) = Unit
            })
        }
        val nominee = poll.nominees.first()
        val token = await<VoteResponse> { MvpRestClientProvider.with(context).weekVote(Vote.create(PollPlayer.create(poll, nominee, null)), it) }.token

        // The signed-out vote is tied to the user once its token is sent; then it counts as synced.
        Preferences.setVoteSyncState(context, VoteType.POTW_VOTE, poll.id, false)
        potw.sendUnsyncedToken(context, VoteIdentity.create("u1"), poll.id, token)
        runUntil { poll.id !in Preferences.getUnsyncedVoteIds(context, VoteType.POTW_VOTE) }

        potw.storeVote(context, "local-only", "n1", "t9")
        await<VotesResponse> { MvpRestClientProvider.with(context).loadWeekVotes("u1", potw.getVoteTokensCallback(context, it)) }
        assertEquals(nominee.playerId, potw.getVotedId(context, poll.id))
        assertEquals(setOf("local-only"), Preferences.getUnsyncedVoteIds(context, VoteType.POTW_VOTE))
    }
}
