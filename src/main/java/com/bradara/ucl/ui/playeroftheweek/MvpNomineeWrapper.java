package com.bradara.ucl.ui.playeroftheweek;

import com.bradara.ucl.rest.mvp.model.MvpMatch;
import com.bradara.ucl.rest.mvp.model.MvpNominee;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.interfaces.PotwContent;

/**
 * Wraps an {@link MvpNominee} for player-of-the-week content.
 */
public class MvpNomineeWrapper implements PotwContent {

    private MvpNominee player;
    private MvpMatch match;
    private boolean mostVoted;
    private PotwItemViewType viewType;

    /**
     * Default constructor
     *
     * @param player a player
     * @param match the match of the player
     */
    public MvpNomineeWrapper(MvpNominee player, MvpMatch match) {
        // A nominee starts as not most voted until setMostVoted is called.
        mostVoted = false; // by default a player is not the most voted

        // The match is checked before the player, so when both are null the match message is
        // thrown.
        if (match == null) {
            throw new IllegalArgumentException("A player must have an associated match!");
        } else if (player == null) {
            throw new IllegalArgumentException("Player may not be null.");
        } else {
            this.player = player;
            this.match = match;
        }
    }

    /**
     * Returns the match in which the player participated.
     *
     * @return the match of the player
     */
    public MvpMatch getMatch() {
        return match;
    }

    /**
     * Returns the nominated player.
     *
     * @return Returns the nominated player.
     */
    public MvpNominee getPlayer() {
        return player;
    }

    public boolean isMostVoted() {
        return mostVoted;
    }

    /**
     * Sets if this player has been voted Player of the Week.
     */
    public void setMostVoted(boolean mostVoted) {
        this.mostVoted = mostVoted;
    }

    /**
     * Returns null until setViewType has been called.
     */
    @Override
    public ContentItemViewType getViewType() {
        return viewType;
    }

    @Override
    public void setViewType(ContentItemViewType viewType) {
        // Only PotwItemViewType is accepted. A null argument also fails the instanceof check and
        // throws.
        if (viewType instanceof PotwItemViewType) {
            this.viewType = (PotwItemViewType) viewType;
        } else {
            throw new IllegalArgumentException("viewType must be of Type PotwItemViewType");
        }
    }
}
