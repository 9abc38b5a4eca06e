package com.bradara.ucl.ui.highlights;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builder of {@code com.bradara.ucl.ui.highlights.HighlightsFragment}.
 */
public final class HighlightsFragmentBuilder {
    /**
     * Every fragment built from this builder gets this same Bundle object. Later calls on the
     * builder therefore change the arguments of fragments already built.
     */
    public final Bundle mArguments = new Bundle();

    /**
     * Injects the arguments set by this {@link HighlightsFragmentBuilder}
     */
    public static final void injectArguments(@NonNull HighlightsFragment target) {
        Bundle args = target.getArguments();
        // With no arguments or no such key, the target's field keeps its current value.
        if (args != null && args.containsKey("hasBottomNavigation")) {
            target.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        }
    }

    public HighlightsFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
        // The key must match the one read in injectArguments.
        mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    /**
     * Builds and returns new fragment instance
     */
    @NonNull
    public HighlightsFragment build() {
        HighlightsFragment fragment = new HighlightsFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Builds the same fragment as {@link HighlightsFragmentBuilder#build()}, it sets
     * the arguments on the passed fragment.
     *
     * DANGER this replaces any existing arguments
     */
    @NonNull
    public <F extends HighlightsFragment> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
