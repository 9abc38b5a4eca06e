/*
 * Wraps a non-null PotwPoll for a teaser, along with a rotate flag that starts true and can be
 * switched off through setRotate; the constructor rejects a null poll.
 */
package com.bradara.ucl.rest.potw.model;

import com.bradara.ucl.rest.model.BaseTeaser;

public class PotwTeaser extends BaseTeaser {

    private boolean rotate = true;
    private PotwPoll potwPoll;

    public PotwTeaser(PotwPoll poll) {
        if (poll == null) {
            throw new IllegalArgumentException("PotwPoll was null.");
        }
        potwPoll = poll;
    }

    public PotwPoll getPotwPoll() {
        return potwPoll;
    }

    public boolean shouldRotate() {
        return rotate;
    }

    public void setRotate(boolean rotate) {
        this.rotate = rotate;
    }
}
