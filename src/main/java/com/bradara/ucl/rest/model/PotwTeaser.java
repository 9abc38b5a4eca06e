/*
 * Wraps a week poll as a teaser with a mutable rotation flag; create returns null for null data,
 * so a missing poll yields no teaser.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.mvp.model.WeekPoll;

public class PotwTeaser extends BaseTeaser {
    private final WeekPoll weekPoll;
    /**
     * Starts true, so a new teaser is in rotation until setShouldRotate(false) is called.
     */
    private boolean shouldRotate = true;

    private PotwTeaser(WeekPoll weekPoll) {
        this.weekPoll = weekPoll;
    }

    public static PotwTeaser create(WeekPoll data) {
        return data != null ? new PotwTeaser(data) : null;
    }

    public WeekPoll getWeekPoll() {
        return weekPoll;
    }

    /**
     * Defines whether this Teaser should be included in list rotation.
     */
    public boolean shouldRotate() {
        return shouldRotate;
    }

    public void setShouldRotate(boolean shouldRotate) {
        this.shouldRotate = shouldRotate;
    }
}
