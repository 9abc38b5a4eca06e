package com.bradara.ucl.rest.settings.model;

/**
 * All card link types.
 */
public enum CardsLinkType {
    /**
     * Declaration order fixes each constant's ordinal(), so reordering changes any value derived
     * from it.
     */
    UCL_CLASSIC_FANTASY, UCL_LIVE_MANAGER, UCL_PREDICTOR, UCL_DAILY_FANTASY
}
