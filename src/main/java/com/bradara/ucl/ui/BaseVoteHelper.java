/*
 * Shared base for vote helpers. It keeps the context, an overlay callback and the view that was
 * voted on, and it forwards overlay requests. Rules-card visibility and vote storage are left to
 * subclasses.
 */
package com.bradara.ucl.ui;

import android.content.Context;
import android.view.View;

import com.bradara.ucl.ui.interfaces.OverlayCallback;
import com.bradara.ucl.ui.interfaces.OverlayCallback.VoteType;

public abstract class BaseVoteHelper {
    protected Context context;
    protected OverlayCallback callback;
    protected View voteItem;

    protected BaseVoteHelper(Context context) {
        // Rejecting null here means subclasses can use context without their own null checks.
        if (context == null) {
            throw new IllegalArgumentException("Context was null.");
        }

        this.context = context;
    }

    public OverlayCallback getCallback() {
        return callback;
    }

    public void showOverlay(VoteType type, boolean negative) {
        if (callback != null) {
            // voteItem is whatever setVoteItem last set, or null if it was never called; without a
            // callback the request is ignored.
            callback.showOverlay(type, voteItem, negative);
        }
    }

    public void setCallback(OverlayCallback callback) {
        this.callback = callback;
    }

    public void setVoteItem(View item) {
        voteItem = item;
    }

    public abstract boolean shouldShowRulesCard();
    public abstract void setRulesCardVisibility(boolean visibility);
    /**
     * Subclasses store and look up votes keyed by reference id, poll id and VoteType.
     */
    public abstract boolean hasVotedFor(String referenceId);
    public abstract void storeVote(VoteType type, String referenceId, String pollId);
    public abstract String getVotedId(String pollId, VoteType type);
}
