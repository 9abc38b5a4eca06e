/*
 * Supplies the POTW-specific parts of the voting helper: its vote type, loading the logged-in
 * user's week votes, sending unsynced vote tokens, and the rules-card preference. A single lazily
 * created instance serves every caller through get, and the token loaders pass their work to
 * callbacks obtained from the base class.
 */
package com.bradara.ucl.ui.playeroftheweek;

import android.content.Context;

import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.rest.model.VoteIdentity;
import com.bradara.ucl.rest.model.VotesResponse;
import com.bradara.ucl.rest.mvp.MvpRestClientProvider;
import com.bradara.ucl.ui.helper.BaseVoteHelper;
import com.bradara.ucl.ui.helper.VoteType;

import retrofit.Callback;

public class PotwHelper extends BaseVoteHelper {

    private static PotwHelper instance;

    private PotwHelper() {
    }

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static PotwHelper get() {
        if (instance == null) {
            instance = new PotwHelper();
        }
        return instance;
    }

    @Override
    public VoteType getVoteType() {
        return VoteType.POTW_VOTE;
    }

    @Override
    public void loadVoteTokens(Context context, Callback<VotesResponse> callback) {
        // A null context returns without invoking the callback, so a caller waiting on it is never
        // notified.
        if (context == null) {
            return;
        }

        if (IdpHelper.isUserLoggedIn()) {
            MvpRestClientProvider.with(context).loadWeekVotes(
                    IdpHelper.getUserId(),
                    getVoteTokensCallback(context, callback));
        } else if (callback != null) {
            callback.failure(null);
        }
    }

    @Override
    protected void sendUnsyncedToken(Context context, VoteIdentity voteIdentity, String voteId, String token) {
        // The sync callback is keyed by voteId, so the result is matched to the vote the token
        // belongs to.
        MvpRestClientProvider.with(context).identifyVote(token, voteIdentity, getVoteSyncCallback(context, voteId));
    }

    @Override
    public boolean shouldShowRulesCard(Context context) {
        return Preferences.shouldShowPotwRules(context);
    }

    @Override
    public void setRulesCardVisibility(Context context, boolean show) {
        Preferences.updateShouldShowPotwRulesCard(context, show);
    }
}
