/*
 * Exercises player-of-the-week voting against the local polls service through Retrofit callbacks.
 * await turns a callback into a Result by idling the main looper in 10 ms steps for up to 30 s.
 * currentWeekPoll adapts PotwRestLogic's listener to that callback, and vote posts a Vote through
 * MvpRestClientProvider. The test reads the open poll, votes for its lowest-percentage nominee and
 * re-reads the poll to see the share rise. It then votes on the first closed poll and expects HTTP
 * 409.
 */
package com.bradara.ucl.ui.playeroftheweek

import android.os.Looper
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.helper.RequestHelper.CacheControl
import com.bradara.ucl.rest.model.Vote
import com.bradara.ucl.rest.model.VoteResponse
import com.bradara.ucl.rest.mvp.MvpRestClientProvider
import com.bradara.ucl.rest.mvp.model.WeekPoll
import com.bradara.ucl.rest.mvp.model.WeekPollsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

/** The older player-of-the-week poll over the local polls service: the week's nominees, a vote that counts, a closed poll's refusal. */
@RunWith(RobolectricTestRunner::class)
class PotwVoteTest {

    @get:Rule
    val server = LocalServerRule()

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The callback is delivered on the main looper, so the loop must idle it for result to be set.
     * If 30 s pass with no callback, result stays null and the final !! throws
     * NullPointerException.
     */
    private fun <T> await(call: (Callback<T>) -> Unit): Result<T> {
        var result: Result<T>? = null
        call(object : Callback<T> {
            override fun success(data: T, response: Response?) { result = Result.success(data) }
            override fun failure(error: RetrofitError) { result = Result.failure(error) }
        })
        // Deadline of 30,000 ms from now.
        val end = System.currentTimeMillis() + 30000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the request's background thread time to finish between idles.
            Thread.sleep(10)
        }
        return result!!
    }

    /**
     * Only the current-poll callbacks are forwarded; the closed-poll ones do nothing. getOrThrow
     * rethrows the RetrofitError if loading fails.
     */
    private fun currentWeekPoll(): WeekPoll = await<WeekPoll> { cb ->
        PotwRestLogic.loadCurrentWeekPoll(context, CacheControl.NO_CACHE, object : PotwRestLogic.WeekPollsResponseListener {
            override fun onCurrentWeekPollLoadingSuccess(weekPoll: WeekPoll) = cb.success(weekPoll, null)
            override fun onCurrentWeekPollError(error: RetrofitError) = cb.failure(error)
            override fun onClosedWeekPollsLoaded(response: WeekPollsResponse) = Unit
            override fun onClosedWeekPollsError(error: RetrofitError) = Unit
        })
    }.getOrThrow()

    /**
     * Returns the Result unwrapped, so a caller can look at a refusal instead of having it thrown.
     */
    private fun vote(poll: WeekPoll, nominee: WeekPoll.WeekNominee) =
        await<VoteResponse> { MvpRestClientProvider.with(context).weekVote(Vote.create(PollPlayer.create(poll, nominee, null)), it) }

    @Test
    fun aVoteForAnOpenPollCountsAndAClosedPollRefusesIt() {
        val poll = currentWeekPoll()
        assertEquals(WeekPoll.Status.OPEN, poll.status)
        assertTrue(poll.nominees.size > 1)
        // Choosing the smallest share leaves room for one vote to raise it. A nominee already at
        // 100% could not rise.
        val nominee = poll.nominees.minByOrNull { it.votePercent }!!
        val before = nominee.votePercent

        val accepted = vote(poll, nominee).getOrThrow()
        assertTrue(accepted.isValid)
        // The poll is fetched again with NO_CACHE, so the new percentage comes from the server
        // after the vote.
        assertTrue(currentWeekPoll().nominees.first { it.playerId == nominee.playerId }.votePercent > before)

        val closed = await<WeekPollsResponse> { MvpRestClientProvider.with(context).loadClosedWeekPolls(CacheControl.NO_CACHE, it) }
            .getOrThrow().weekPolls.first()
        // If the closed poll accepted the vote, exceptionOrNull is null and the cast throws. 409
        // is HTTP Conflict.
        val refused = vote(closed, closed.nominees.first()).exceptionOrNull() as RetrofitError
        assertEquals(409, refused.response.status)
    }
}
