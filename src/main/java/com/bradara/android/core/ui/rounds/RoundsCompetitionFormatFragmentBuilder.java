/*
 * Creates a RoundsCompetitionFormatFragment with its arguments in a Bundle and reads them back
 * into it: hasBottomNavigation() stores the flag, either build() attaches the Bundle, and
 * injectArguments() copies the flag into the fragment's field.
 */
package com.bradara.android.core.ui.rounds;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class RoundsCompetitionFormatFragmentBuilder {
    public final Bundle mArguments = new Bundle();

    public RoundsCompetitionFormatFragmentBuilder() {
    }

    public RoundsCompetitionFormatFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
        this.mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    @NonNull
    public RoundsCompetitionFormatFragment build() {
        RoundsCompetitionFormatFragment fragment = new RoundsCompetitionFormatFragment();
        fragment.setArguments(this.mArguments);
        return fragment;
    }

    @NonNull
    public <F extends RoundsCompetitionFormatFragment> F build(@NonNull F fragment) {
        fragment.setArguments(this.mArguments);
        return fragment;
    }

    public static final void injectArguments(@NonNull RoundsCompetitionFormatFragment fragment) {
        Bundle args = fragment.getArguments();
        // With no arguments or no stored key, the field keeps its current value.
        if (null != args && args.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        }

    }
}
