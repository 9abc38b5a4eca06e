/*
 * Kinds of hub items. PotwHubAdapter maps each constant to its own int code, not to its ordinal.
 */
package com.bradara.ucl.ui.playeroftheweek;

import com.bradara.ucl.ui.interfaces.ContentItemViewType;

public enum PotwItemViewType implements ContentItemViewType {

    RULES_CARD,
    MVP_NOMINEES,
    POTW_WINNER_ANNOUNCEMENT,
    POTW_WINNER_SHOWCASE,
    POTW_NOMINEES,
    VOTED_FOR_POTW,
    POLL_RESULTS,
    POTM_UPCOMING,
    TITLE,
    COUNT_DOWN,
    FANTASTIC_PRIZES

}
