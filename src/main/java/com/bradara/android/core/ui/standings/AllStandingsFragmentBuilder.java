/*
 * Creates AllStandingsFragment instances with an argument bundle and later copies those arguments
 * back into the fragment's fields. The setter methods write into mArguments, build attaches that
 * bundle, and injectArguments, called from the fragment's onCreate, reads it back.
 */
package com.bradara.android.core.ui.standings;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.Round;

public final class AllStandingsFragmentBuilder {

    /**
     * Writes the Round into the bundle and reads it out again under the plain name
     * currentSelectedRound.
     */
    public static final ParcelerArgsBundler currentSelectedRoundBundler = new ParcelerArgsBundler();

    public final Bundle mArguments = new Bundle();

    /**
     * Holds only a presence flag; the Round itself is stored by the bundler under its own name.
     */
    private static final java.lang.String BUNDLE_KEY_currentSelectedRound = "com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.currentSelectedRound";
    
    private static final java.lang.String BUNDLE_KEY_hasBottomNavigation = "hasBottomNavigation";
    

    public AllStandingsFragmentBuilder() {

    }

    @NonNull
    public AllStandingsFragment build() {
        AllStandingsFragment fragment = new AllStandingsFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Attaches the same argument bundle to a fragment instance supplied by the caller, such as a
     * subclass.
     */
    @NonNull
    public <F extends AllStandingsFragment> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }

    public static void injectArguments(@NonNull AllStandingsFragment fragment) {
        Bundle args = fragment.getArguments();
        // The round is read only when the flag was set, so the field keeps its default otherwise.
        if (args.getBoolean(BUNDLE_KEY_currentSelectedRound)) {
            fragment.currentSelectedRound = (Round) currentSelectedRoundBundler.get("currentSelectedRound", args);
        }
        // hasBottomNavigation is likewise assigned only when its key exists.
        if (args.containsKey(BUNDLE_KEY_hasBottomNavigation)) {
            fragment.hasBottomNavigation = (boolean) args.getBoolean(BUNDLE_KEY_hasBottomNavigation);
        }
    }

    @NonNull
    public com.bradara.android.core.ui.standings.AllStandingsFragmentBuilder currentSelectedRound(@NonNull Round currentSelectedRound) {
        mArguments.putBoolean(BUNDLE_KEY_currentSelectedRound, true);
        currentSelectedRoundBundler.put("currentSelectedRound", currentSelectedRound, mArguments);
        return this;
    }

    @NonNull
    public com.bradara.android.core.ui.standings.AllStandingsFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
        mArguments.putBoolean(BUNDLE_KEY_hasBottomNavigation, hasBottomNavigation);
        return this;
    }

}
