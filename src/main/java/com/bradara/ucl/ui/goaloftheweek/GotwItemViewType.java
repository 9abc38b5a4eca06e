/*
 * Card kinds of the goal-of-the-week hub; GotwHubAdapter maps each constant to its own int view
 * type.
 */
package com.bradara.ucl.ui.goaloftheweek;

import com.bradara.ucl.ui.interfaces.ContentItemViewType;

public enum GotwItemViewType implements ContentItemViewType {
    FIRST_USE_MESSAGE,
    NOMINEES,
    POLL_RESULTS,
    WINNER_SHOWCASE,
    WINNER_ANNOUNCEMENT,
    VOTED_FOR
}
