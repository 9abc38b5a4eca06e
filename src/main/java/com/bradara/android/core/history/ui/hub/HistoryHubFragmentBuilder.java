/*
 * Collects HistoryHubFragment arguments in a Bundle and sets that Bundle on a new or supplied
 * fragment. The fragment calls injectArguments in onCreate to copy the values back into its
 * fields. hasBottomNavigation is the only key, and it is optional.
 */
package com.bradara.android.core.history.ui.hub;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class HistoryHubFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    /**
     * Only keys that were put are copied. A missing key or null arguments leave the field at its
     * current value.
     */
    public static final void injectArguments(@NonNull HistoryHubFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args != null && args.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        }
    }

    @NonNull
    public HistoryHubFragment build() {
        HistoryHubFragment fragment = new HistoryHubFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Returns this, so calls chain into build(); the key matches the one injectArguments reads.
     */
    public HistoryHubFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
        mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    @NonNull
    public <F extends HistoryHubFragment> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
