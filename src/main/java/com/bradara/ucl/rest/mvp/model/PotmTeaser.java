/*
 * Teaser wrapper holding one non-null PotwContent, so player-of-the-week content can sit where a
 * BaseTeaser is expected.
 */
package com.bradara.ucl.rest.mvp.model;

import com.bradara.ucl.rest.model.BaseTeaser;
import com.bradara.ucl.ui.interfaces.PotwContent;

public class PotmTeaser extends BaseTeaser {

    private PotwContent potwContent;

    public PotmTeaser(final PotwContent potwContent) {

        if (potwContent == null) {

            throw new IllegalArgumentException("potwContent was null.");
        }

        this.potwContent = potwContent;
    }

    public PotwContent getPotwContent() {

        return potwContent;
    }
}
