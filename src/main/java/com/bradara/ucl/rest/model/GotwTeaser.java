/*
 * Wraps a GotwPoll together with a rotate flag. create returns null for a null poll, so every
 * instance holds a poll. shouldRotate starts true and changes only through setShouldRotate.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gotw.model.GotwPoll;

public class GotwTeaser extends BaseTeaser {

    private final GotwPoll gotwPoll;

    private boolean shouldRotate = true;

    private GotwTeaser(GotwPoll gotwPoll) {
        this.gotwPoll = gotwPoll;
    }

    public static GotwTeaser create(GotwPoll gotwPoll) {
        return gotwPoll != null ? new GotwTeaser(gotwPoll) : null;
    }

    public GotwPoll getGotwPoll() {
        return gotwPoll;
    }

    public boolean shouldRotate() {
        return shouldRotate;
    }

    public void setShouldRotate(boolean shoudRotate) {
        this.shouldRotate = shoudRotate;
    }
}
