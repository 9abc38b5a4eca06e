/*
 * Three competition phase values, parcelled by name through CompetitionPhase$$Parcelable.
 */
package com.bradara.ucl.rest.model;

public enum CompetitionPhase {
    QUALIFYING,
    TOURNAMENT,
    ALL
}
