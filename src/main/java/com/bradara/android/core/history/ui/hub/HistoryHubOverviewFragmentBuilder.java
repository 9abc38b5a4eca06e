/*
 * Builds the hub overview fragment and reads its arguments back into it. Both build methods give
 * the fragment this builder's single mArguments bundle, so every fragment from one builder gets
 * the same bundle object.
 */
package com.bradara.android.core.history.ui.hub;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class HistoryHubOverviewFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public static final void injectArguments(@NonNull HistoryHubOverviewFragment fragment) {
        Bundle args = fragment.getArguments();
        // With no bundle or no key, hasBottomNavigation keeps whatever value the fragment already
        // holds.
        if (args != null && args.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        }
    }

    @NonNull
    public HistoryHubOverviewFragment build() {
        HistoryHubOverviewFragment fragment = new HistoryHubOverviewFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    @NonNull
    public <F extends HistoryHubOverviewFragment> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
