/*
 * Base holder for a teaser's id and optional competition id. The no-argument constructor leaves
 * both null, and the other sets only competitionId.
 */
package com.bradara.android.core.rest.model.feeditem;

import androidx.annotation.Nullable;

public class BaseTeaser {

    @Nullable
    public String competitionId;

    public String id;

    public BaseTeaser() {
    }

    public BaseTeaser(@Nullable String competitionId) {
        this.competitionId = competitionId;
    }

    @Nullable
    public String getCompetitionId() {
        return competitionId;
    }

    public String getId() {
        return id;
    }
}
