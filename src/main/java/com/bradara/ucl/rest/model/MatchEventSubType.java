/*
 * Sub-kinds of a match event; parcels carry them by constant name.
 */
package com.bradara.ucl.rest.model;

public enum MatchEventSubType {
    MISS, GOAL, OWN_GOAL, PENALTY_GOAL, FULL_TIME, SECOND_YELLOW_CARD
}
