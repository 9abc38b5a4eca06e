package com.bradara.ucl.ui.helper;

/**
 * A definition for possible vote type categories.
 */
public enum VoteType {
    /**
     * Renaming or reordering constants changes their name() and ordinal() values.
     */
    GOTW_VOTE, POTM_VOTE, POTW_VOTE
}
