/*
 * Builds a HistorySeasonHubFragment with its arguments in a Bundle: seasonYear is required through
 * the constructor, and injectArguments reads it back in the fragment's onCreate. The static
 * shortcut combines construction and build in one call.
 */
package com.bradara.android.core.history.ui.season;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class HistorySeasonHubFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    /**
     * seasonYear can only be supplied here, so every Bundle from this builder contains it.
     */
    public HistorySeasonHubFragmentBuilder(int seasonYear) {
        mArguments.putInt("seasonYear", seasonYear);
    }

    /**
     * Unlike the hub tab builders, this one throws when the arguments are null or lack seasonYear;
     * hasBottomNavigation stays optional.
     */
    public static final void injectArguments(@NonNull HistorySeasonHubFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (args.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        }
        if (!args.containsKey("seasonYear")) {
            throw new IllegalStateException("required argument seasonYear is not set");
        }
        fragment.seasonYear = args.getInt("seasonYear");
    }

    @NonNull
    public HistorySeasonHubFragment build() {
        HistorySeasonHubFragment fragment = new HistorySeasonHubFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Same as new HistorySeasonHubFragmentBuilder(seasonYear).build().
     */
    @NonNull
    public static HistorySeasonHubFragment newHistorySeasonHubFragment(int seasonYear) {
        return new HistorySeasonHubFragmentBuilder(seasonYear).build();
    }

    @NonNull
    public <F extends HistorySeasonHubFragment> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
