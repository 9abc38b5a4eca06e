/*
 * Creates the hub seasons fragment with this builder's mArguments bundle and copies
 * hasBottomNavigation back from a fragment's arguments. The generic build lets a subclass instance
 * get the same bundle.
 */
package com.bradara.android.core.history.ui.hub;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class HistoryHubSeasonsFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public static final void injectArguments(@NonNull HistoryHubSeasonsFragment fragment) {
        Bundle args = fragment.getArguments();
        // A fragment without arguments, or without the key, keeps its own hasBottomNavigation
        // value.
        if (args != null && args.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        }
    }

    @NonNull
    public HistoryHubSeasonsFragment build() {
        HistoryHubSeasonsFragment fragment = new HistoryHubSeasonsFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    @NonNull
    public <F extends HistoryHubSeasonsFragment> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
