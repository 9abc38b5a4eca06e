/*
 * Adds goal-of-the-week behaviour to BaseVoteHelper through one lazily created instance. It tags
 * votes as GOTW_VOTE, loads and syncs vote tokens through GotwRestClientProvider, and keeps the
 * rules-card flag in Preferences.
 */
package com.bradara.ucl.ui.goaloftheweek;

import android.content.Context;

import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.rest.gotw.GotwRestClientProvider;
import com.bradara.ucl.rest.model.VoteIdentity;
import com.bradara.ucl.rest.model.VotesResponse;
import com.bradara.ucl.ui.helper.BaseVoteHelper;
import com.bradara.ucl.ui.helper.VoteType;

import retrofit.Callback;

public class GotwHelper extends BaseVoteHelper {

    private static GotwHelper instance;

    private GotwHelper() {
    }

    public static GotwHelper get() {
        if (instance == null) {
            instance = new GotwHelper();
        }
        return instance;
    }

    @Override
    public VoteType getVoteType() {
        return VoteType.GOTW_VOTE;
    }

    @Override
    public void loadVoteTokens(Context context, Callback<VotesResponse> callback) {
        if (context == null) {
            return;
        }

        if (IdpHelper.isUserLoggedIn()) {
            GotwRestClientProvider.with(context)
                    .loadVotes(IdpHelper.getUserId(), getVoteTokensCallback(context, callback));
        } else if (callback != null) {
            callback.failure(null);
        }
    }

    @Override
    protected void sendUnsyncedToken(Context context, VoteIdentity voteIdentity, String pollId, String unsyncedToken) {
        GotwRestClientProvider.with(context)
                .identifyVote(unsyncedToken, voteIdentity, getVoteSyncCallback(context, pollId));
    }

    @Override
    public boolean shouldShowRulesCard(Context context) {
        return Preferences.shouldShowGotwRulesCard(context);
    }

    @Override
    public void setRulesCardVisibility(Context context, boolean visible) {
        Preferences.updateShouldShowGotwRulesCard(context, visible);
    }
}
