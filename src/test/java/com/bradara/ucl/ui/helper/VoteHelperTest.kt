/*
 * Exercises PotwHelper and PotmHelper through BaseVoteHelper against the test application's
 * preferences. The first test stores votes for both types and checks that they stay apart, that an
 * empty token is refused with the error toast, and that clearing one type's tokens leaves the
 * other's. The second hands a parsed VotesResponse straight to the sync callback's success, with
 * no network call, and checks the stored result.
 */
package com.bradara.ucl.ui.helper

import com.bradara.ucl.R
import com.bradara.ucl.helper.Preferences
import com.bradara.ucl.rest.model.VotesResponse
import com.bradara.ucl.ui.playeroftheweek.PotmHelper
import com.bradara.ucl.ui.playeroftheweek.PotwHelper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The older polls' votes as the vote helpers keep them on the device (older Preferences) and sync them with the polls service's answer. */
@RunWith(RobolectricTestRunner::class)
class VoteHelperTest {

    /**
     * A getter, so the application is looked up on each use.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter too: each use of potw calls PotwHelper.get() again.
     */
    private val potw: BaseVoteHelper get() = PotwHelper.get()

    @Test
    fun votesAreKeptPerPollAndTypeAndAnIncompleteVoteIsNotKept() {
        potw.storeVote(context, "w1", "n7", "t1")
        PotmHelper.get().storeVote(context, "m1", "n2", "t2")
        assertEquals("n7", potw.getVotedId(context, "w1"))
        // Poll "w1" was stored only through the POTW helper, so the POTM helper reports no vote
        // for it.
        assertFalse(PotmHelper.get().hasVotedFor(context, "w1"))

        // The token is empty here, so this vote must not be kept, and the helper shows the voting
        // error toast checked two lines down.
        potw.storeVote(context, "w2", "n1", "")
        assertFalse(potw.hasVotedFor(context, "w2"))
        assertEquals(context.getString(R.string.voting_error_message), ShadowToast.getTextOfLatestToast())

        // Clears only the POTW tokens: "w1" is forgotten while POTM's "m1" is still reported as
        // voted.
        potw.clearVoteTokens(context)
        assertFalse(potw.hasVotedFor(context, "w1"))
        assertTrue(PotmHelper.get().hasVotedFor(context, "m1"))
    }

    @Test
    fun theServersVotesAreStoredAndALocalOnlyVoteIsLeftToSync() {
        potw.storeVote(context, "local-only", "n1", "t9")
        // The JSON has the shape of the polls service's answer: one vote with token "t5" for poll
        // "w5" and nominee "n5".
        val answer = Gson().fromJson("""{"votes":[{"id":"t5","pollId":"w5","nomineeId":"n5"}]}""", VotesResponse::class.java)

        // The callback is invoked directly with a null second argument on both calls.
        potw.getVoteTokensCallback(context, null).success(answer, null)

        assertEquals("n5", potw.getVotedId(context, "w5"))
        assertEquals("t5", Preferences.getVoteToken(context, VoteType.POTW_VOTE, "w5"))
        // Signed out, the local-only vote is not sent yet: it stays flagged until the user signs in.
        assertEquals(setOf("local-only"), Preferences.getUnsyncedVoteIds(context, VoteType.POTW_VOTE))
    }
}
