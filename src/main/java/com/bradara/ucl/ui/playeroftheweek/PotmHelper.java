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

/***
 * This class provides all needed functions to work with the
 * Player of the Match specific content
 */
public class PotmHelper extends BaseVoteHelper {
    private static PotmHelper instance = null;

    private PotmHelper() {}

    /**
     * Provides an instance of self.
     */
    public static PotmHelper get() {
        // Created on the first call and reused afterwards, so state set through setCallback is
        // shared by every caller of get().
        if (instance == null) {
            instance = new PotmHelper();
        }

        return instance;
    }

    @Override
    public VoteType getVoteType() {
        return VoteType.POTM_VOTE;
    }

    @Override
    public void loadVoteTokens(Context context, Callback<VotesResponse> callback) {
        // A null context does nothing, and the callback is not invoked either.
        if(context != null) {
            if (IdpHelper.isUserLoggedIn()) {
                MvpRestClientProvider.with(context)
                        .loadMatchVotes(IdpHelper.getUserId(), getVoteTokensCallback(context, callback));
            } else {
                // A logged-out user gets an immediate failure with a null error and no network
                // call. A null callback is simply skipped.
                if (callback != null) {
                    callback.failure(null);
                }
            }
        }
    }

    /**
     * Used to identify a valid vote token with the potm rest api
     * @param context android context
     * @param user current mps user information
     * @param snowplowTrackingCode  unique identifier for this tracking call
     * @param voteToken matchday potm identification token
     */
    @Override
    protected void sendUnsyncedToken(Context context, VoteIdentity user, String snowplowTrackingCode, String voteToken) {
        // Completion is handled by the base class's sync callback, which is built with this
        // context and the tracking code.
        MvpRestClientProvider
                .with(context)
                .identifyVote(
                    voteToken,
                    user,
                    getVoteSyncCallback(
                        context,
                        snowplowTrackingCode));
    }

    @Override
    public boolean shouldShowRulesCard(Context context) {
        // Reads and writes the Potw rules preference, not a match-specific one, so the rules card
        // visibility is the same in both places.
        return Preferences.shouldShowPotwRules(context);
    }

    @Override
    public void setRulesCardVisibility(Context context, boolean shouldShow) {
        Preferences.updateShouldShowPotwRulesCard(context, shouldShow);
    }
}
