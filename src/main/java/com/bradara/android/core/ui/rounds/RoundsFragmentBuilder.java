/*
 * Creates a RoundsFragment with a hasBottomNavigation flag stored in its argument Bundle, and
 * injectArguments() later copies that flag from the arguments into the fragment's field.
 */
package com.bradara.android.core.ui.rounds;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class RoundsFragmentBuilder {
    public final Bundle mArguments = new Bundle();

    public RoundsFragmentBuilder() {
    }

    public RoundsFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
        this.mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    @NonNull
    public RoundsFragment build() {
        RoundsFragment fragment = new RoundsFragment();
        fragment.setArguments(this.mArguments);
        return fragment;
    }

    @NonNull
    public <F extends RoundsFragment> F build(@NonNull F fragment) {
        fragment.setArguments(this.mArguments);
        return fragment;
    }

    public static final void injectArguments(@NonNull RoundsFragment fragment) {
        Bundle args = fragment.getArguments();
        // If there are no arguments or the key was never stored, the field is left unchanged.
        if (null != args && args.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        }

    }
}
