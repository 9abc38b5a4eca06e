package com.bradara.android.core.rest.model.team;

/**
 * Enumerates the two values HOME and AWAY, in that ordinal order.
 */
public enum TeamType {
    HOME,
    AWAY
}
