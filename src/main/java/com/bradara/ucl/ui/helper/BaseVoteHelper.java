package com.bradara.ucl.ui.helper;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.helper.Preferences;
import com.bradara.ucl.rest.model.VoteIdentity;
import com.bradara.ucl.rest.model.VotesResponse;
import com.bradara.ucl.ui.interfaces.OverlayCallback;

import timber.log.Timber;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Helper class for voting related functions.
 */
public abstract class BaseVoteHelper {

    /**
     * Weak reference to the view which was used to cast a vote.
     */
    private WeakReference<View> voteItem;
    /**
     * UI callback.
     */
    protected OverlayCallback callback;

    /**
     * {@inheritDoc}
     */
    protected BaseVoteHelper() {
    }

    /**
     * Checks if a user has voted in a given vote.
     *
     * @param context context
     * @param voteId  identifier for the respective vote
     * @return true if a nominee id is stored for the given vote, false otherwise
     */
    public boolean hasVotedFor(Context context, String voteId) {
        String nomineeId = Preferences.getVotedNomineeId(context, getVoteType(), voteId);
        // An empty string means no vote is stored. This relies on Preferences returning "" rather
        // than null when nothing is stored for the vote.
        return !nomineeId.equalsIgnoreCase("");
    }

    /**
     * Returns the votedId if present. Might return an empty String if user has not voted in the
     * specified vote.
     *
     * @param context context
     * @param voteId  identifier item to vote for
     * @return VotedId, empty String if none
     */
    public String getVotedId(Context context, String voteId) {
        return Preferences.getVotedNomineeId(context, getVoteType(), voteId);
    }

    /**
     * Retrieve stored votes from the backend. This also implicitly syncs all votes in the session
     * manager.
     */
    public void loadVoteTokens(Context context) {
        // A null callback means the response only updates local storage and nobody else is
        // notified.
        loadVoteTokens(context, null);
    }

    /**
     * Retrieve stored votes from the backend. This also implicitly syncs all votes in the session
     * manager.
     *
     * @param callback additional callback which gets informed about success/failure.
     */
    public abstract void loadVoteTokens(Context context, Callback<VotesResponse> callback);

    /**
     * Retrieve if rules card should be displayed or not.
     *
     * @return 'true' if rules card should be displayed, 'false' otherwise.
     */
    public abstract boolean shouldShowRulesCard(Context context);

    /**
     * Set the visibility flag of the rules card.
     *
     * @param show    set true to show the rules card.
     */
    public abstract void setRulesCardVisibility(Context context, boolean show);

    /**
     * Syncs unsynced votes with the backend.
     */
    public void sendUnsyncedTokens(Context context) {

        // check if user is even logged in
        if (!IdpHelper.isUserLoggedIn()) {
            // When no user is logged in, the unsynced flags stay as they are, and a later call
            // sends them.
            return;
        }

        // populate a set with pollIds of the unsynced votes and handle accordingly
        Set<String> unsyncedPolls = Preferences.getUnsyncedVoteIds(context, getVoteType());
        if (!unsyncedPolls.isEmpty()) {
            // One identity built from the current user id is used for every poll sent in this
            // pass.
            VoteIdentity identity = VoteIdentity.create(IdpHelper.getUserId());
            for (String pollId : unsyncedPolls) {
                // Each poll is sent in its own request. Its sync flag flips only in the success
                // handler from getVoteSyncCallback, so failed polls stay in the unsynced set.
                sendUnsyncedToken(context, identity, pollId, Preferences.getVoteToken(context, getVoteType(), pollId));
            }
        }
    }

    /**
     * Delete all votes.
     */
    public void clearVoteTokens(Context context) {
        // Only votes of this helper's vote type are removed.
        Preferences.removeAllVotes(context, getVoteType());
    }

    /**
     * Helper method to display the overlay lock.</br>
     * Convenience method provides default animation.</br>
     * <strong>must be called from UI thread only!</strong>
     *
     * @param show set to true to display (or keep displaying) the overlay.
     */
    public void showOverlay(boolean show) {
        showOverlay(show, true);
    }

    /**
     * Helper method to display the overlay lock.</br>
     * <strong>must be called from UI thread only!</strong>
     *
     * @param show set to true to display (or keep displaying) the overlay.
     */
    public void showOverlay(boolean show, boolean showAnimation) {
        // The overlay is skipped silently when no callback is set, no vote item was set, or the
        // referenced view has already been collected.
        if (callback != null && voteItem != null && voteItem.get() != null) {
            callback.showOverlay(getVoteType(), voteItem.get(), show, showAnimation);
        }
    }

    /**
     * Post processing after a successful vote. Will store the vote in the session manager.
     *
     * @param context     any context to commit the changes to shared preferences.
     * @param voteId      identifier item to vote for
     * @param nomineeId   unique identifier for the chosen nominee
     * @param voteTokenId unique vote token id, allows backend vote retrieval from local token id
     */
    public void storeVote(Context context, String voteId, String nomineeId, String voteTokenId) {

        Timber.d("store vote: %s %s %s", voteId, nomineeId, voteTokenId);

        // A failed write leaves the vote unrecorded locally. The user only sees the error toast.
        boolean success = Preferences.setPollVoted(context, getVoteType(), voteId, nomineeId, voteTokenId);
        if (success) {
            // show the overlay -> whole card will be locked.
            showOverlay(true);
        } else {
            Timber.e("storeVote: Could not write to settings.");
            Toast.makeText(context, context.getString(R.string.voting_error_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Check all not yet synced votes, check if they were handled by the server (ie. are in the
     * list) and if not, sync them.
     *
     * @param voteTokens list of votes that was retrieved from the server. Contains the ids
     *                   of all votes the user has submitted on a server.
     *                   If votes are missing here, we have to sync them with the backend.
     */
    private void processVoteTokens(Context context, List<VotesResponse.Vote> voteTokens) {
        // With a null context the backend response is dropped, and neither storage nor sync state
        // changes.
        if (context != null) {


            // cache votes to be able to check (votes sent back from the backend), which
            // ones the backend responded with -> the ones that are present, do not have
            // to be send again. If the list is then empty, all votes have been synced.
            List<String> votes = Preferences.getVotes(context, getVoteType());

            // handle retrieved votes and write them to the preferences
            // in case there are missing votes there, handle this later
            for (VotesResponse.Vote vote : voteTokens) {
                // Each backend vote is stored again, which also calls showOverlay once per vote.
                // That only has an effect when a callback and a live vote item are set.
                storeVote(context, vote.getPollId(), vote.getNomineeId(), vote.getId());
                // remove all votes that were returned by the backend
                votes.remove(vote.getPollId());
            }

            // What remains are polls stored locally but missing from the response. For example,
            // local {p1, p2, p3} and a response with p1 and p3 leave p2.
            if (!votes.isEmpty()) {
                // some votes were local only -> sync them now!
                for (String pollId : votes) {
                    // Marking the poll unsynced first is what lets sendUnsyncedTokens pick it up
                    // through getUnsyncedVoteIds.
                    Preferences.setVoteSyncState(context, getVoteType(), pollId, false);
                }
                // If the user is not logged in, this returns at once and the polls stay flagged
                // for a later sync.
                sendUnsyncedTokens(context);
            }
        }
    }

    /**
     * Set the callback listener for UI feedback.
     */
    public void setCallback(OverlayCallback callback) {
        // This replaces any earlier callback. Passing null turns the overlay off.
        this.callback = callback;
    }

    /**
     * Set the vote item on which the overlay is shown.
     *
     * @param voteItem the view used to cast a vote.
     */
    public void setVoteItem(View voteItem) {
        // The weak reference keeps the helper from holding the view alive. Each call replaces the
        // previous item.
        this.voteItem = new WeakReference<>(voteItem);
    }

    /**
     * Helper method to retrieve the type of this vote.
     *
     * @return type, null if not set.
     */
    public abstract VoteType getVoteType();

    /**
     * Helper method to create a callback to handle incoming vote tokens, returned by the backend.
     *
     * @param context  any context to update the sharedPreferences
     * @param callback additional callback which will be informed about success/failure
     * @return newly created callback object
     */
    protected Callback<VotesResponse> getVoteTokensCallback(final Context context, final Callback<VotesResponse> callback) {
        // Local storage is updated before the extra callback hears of success, so that callback
        // sees the synced preferences.
        return new Callback<VotesResponse>() {
            @Override
            public void success(VotesResponse votesResponse, Response response) {

                // handle the incoming votes
                processVoteTokens(context, votesResponse.getVotes());

                // inform other potential callbacks
                if (callback != null) {
                    callback.success(votesResponse, response);
                }
            }

            @Override
            public void failure(RetrofitError error) {

                if (callback != null) {
                    // On failure nothing is stored locally. The error is only passed on.
                    callback.failure(error);
                }
            }
        };
    }

    /**
     * Helper method to create callback which updates the unsynced status of all unsynced votes.
     *
     * @param context any context to access shared preferences
     * @param pollId  is a unique id for an event
     * @return newly created callback
     */
    protected Callback<Void> getVoteSyncCallback(final Context context, final String pollId) {
        return new Callback<Void>() {
            @Override
            public void success(Void aVoid, Response response) {
                // A poll is marked synced only after the server accepted it.
                Preferences.setVoteSyncState(context, getVoteType(), pollId, true);
                Timber.d("send success %s", pollId);
            }

            @Override
            public void failure(RetrofitError error) {
                // The poll stays flagged unsynced, so the next sendUnsyncedTokens call sends it
                // again.
                Timber.e("error sending vote identity, will try again later (%s)", error.getMessage());
            }
        };
    }

    /**
     * Helper to send one single token to the server and store the response.
     *
     * @param voteIdentity identifies a backend user
     * @param pollId       is a unique id for an event
     * @param voteToken    is a unique vote token id that identifies a vote in the backend
     */
    protected abstract void sendUnsyncedToken(final Context context, VoteIdentity voteIdentity, final String pollId, String voteToken);
}
