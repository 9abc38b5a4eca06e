package com.bradara.ucl.ui.interfaces;

import android.view.View;

import com.bradara.ucl.ui.helper.VoteType;

/**
 * Callback for displaying feedback overlay for potw and gotw
 */
public interface OverlayCallback {
    /**
     * Implementations receive the vote button the overlay belongs to.
     */
    void showOverlay(VoteType type, View voteButton, boolean fromLive, boolean isGoty);
}
