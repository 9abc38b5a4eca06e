/*
 * Creates a HistoryMatchDetailOverviewFragment with its arguments and later reads them back into
 * its fields. The constructor puts the required MatchWrapper through the shared bundler, plus a
 * marker flag under its own key; hasBottomNavigation optionally adds a boolean to the same Bundle;
 * either build method attaches that Bundle to a fragment. The fragment must later call
 * injectArguments, which needs a Bundle to be attached and the marker flag to be present.
 */
package com.bradara.android.core.history.ui.matchdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.MatchWrapper;

public final class HistoryMatchDetailOverviewFragmentBuilder{

    /**
     * Static and shared, so the value stored by the constructor and the value read in
     * injectArguments go through one ParcelerArgsBundler, both under the key "matchWrapper".
     */
    public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

    public final Bundle mArguments = new Bundle();

    public HistoryMatchDetailOverviewFragmentBuilder(@NonNull MatchWrapper matchWrapper) {
        // The marker flag is what injectArguments checks for the required argument, because the
        // bundled value itself sits under a different key.
        mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
        bundler1.put("matchWrapper", matchWrapper, mArguments);
    }

    @NonNull
    public static HistoryMatchDetailOverviewFragment newHistoryMatchDetailOverviewFragment(@NonNull MatchWrapper matchWrapper) {
        return new HistoryMatchDetailOverviewFragmentBuilder(matchWrapper)
            .build();
    }

    @NonNull
    public HistoryMatchDetailOverviewFragment build() {
        HistoryMatchDetailOverviewFragment fragment = new HistoryMatchDetailOverviewFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Optional argument: if it is never called, the Bundle has no such key and injectArguments
     * leaves the fragment's field unchanged.
     */
    public HistoryMatchDetailOverviewFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
        mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    /**
     * Lets a subclass instance get the same arguments; the builder's own Bundle is passed here,
     * not a copy made in this method.
     */
    @NonNull
    public <F extends HistoryMatchDetailOverviewFragment> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }

    public static final void injectArguments(@NonNull HistoryMatchDetailOverviewFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the" +
                " corresponding FragmentArgs Builder? ");
        }

        if (args.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        }

        // Checks only the marker flag, not the bundled value itself.
        if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper")) {throw new IllegalStateException("required argument matchWrapper is not set");
        }
        fragment.matchWrapper = bundler1.get("matchWrapper", args);
    }
}
