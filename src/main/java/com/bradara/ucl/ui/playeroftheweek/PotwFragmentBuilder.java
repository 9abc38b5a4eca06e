/*
 * Builds PotwFragment instances with an argument Bundle that is never filled, and injectArguments
 * has no body.
 */
package com.bradara.ucl.ui.playeroftheweek;

import android.os.Bundle;

public final class PotwFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public static final void injectArguments(PotwFragment fragment) {
    }

    public PotwFragment build() {
        PotwFragment fragment = new PotwFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Every fragment built by one builder receives the same Bundle instance.
     */
    public <F extends PotwFragment> F build(F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
