/*
 * Teaser wrapping a required goal poll, plus a rotate flag that starts true and can be switched
 * off with setRotate.
 */
package com.bradara.ucl.rest.gotw.model;

import com.bradara.ucl.rest.model.BaseTeaser;

public class GotwTeaser extends BaseTeaser {

    private GotwPoll gotwPoll;

    private boolean rotate = true;

    public GotwTeaser(GotwPoll gotwPoll) {
        // Rejects a null poll up front, so getGotwPoll never returns null; the field has no
        // setter.
        if (gotwPoll == null) throw new IllegalArgumentException("GotwPoll was null.");
        this.gotwPoll = gotwPoll;
    }

    public GotwPoll getGotwPoll() {
        return gotwPoll;
    }

    public boolean shouldRotate() {
        return rotate;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }
}
