package com.bradara.android.core.rest.model;

import org.parceler.Parcel;

/**
 * Written to a Parcel by constant name, so renaming a constant stops older parcels from being
 * read.
 */
@Parcel
public enum CompetitionPhase {

    /**
     * Contains teasers for "qualifying"
     */
    QUALIFYING,
    /**
     * Contains teasers for "tournament"
     */
    TOURNAMENT,
    /**
     * No filter for qualifying or tournament, all stages are included.
     */
    ALL
}
