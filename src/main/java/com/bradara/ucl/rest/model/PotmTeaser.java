/*
 * Wraps a match poll as a teaser; create returns null for null data, so a missing poll yields no
 * teaser rather than an empty one.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.mvp.model.MatchPoll;

public class PotmTeaser extends BaseTeaser {
    private final MatchPoll matchPoll;

    private PotmTeaser(MatchPoll matchPoll) {
        this.matchPoll = matchPoll;
    }

    public static PotmTeaser create(MatchPoll data) {
        return data != null ? new PotmTeaser(data) : null;
    }

    public MatchPoll getMatchPoll() {
        return matchPoll;
    }
}
