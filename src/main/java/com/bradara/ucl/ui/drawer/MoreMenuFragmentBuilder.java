/*
 * Passes two boolean options to a MoreMenuFragment through an argument Bundle. The setters put
 * keys into mArguments, and either build attaches that bundle to a new or a supplied fragment.
 * injectArguments later copies each key present back into the fragment's fields. Because of the
 * containsKey checks, an option that was never set leaves the field at its current value.
 */
package com.bradara.ucl.ui.drawer;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class MoreMenuFragmentBuilder {

    public final Bundle mArguments = new Bundle();

    public static final void injectArguments(@NonNull MoreMenuFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args != null && args.containsKey("hasBottomNavigation")) {
            fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
        }
        if (args != null && args.containsKey("displayStandingsItem")) {
            fragment.displayStandingsItem = args.getBoolean("displayStandingsItem");
        }
    }

    @NonNull
    public MoreMenuFragment build() {
        MoreMenuFragment fragment = new MoreMenuFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    public MoreMenuFragmentBuilder displayStandingsItem(boolean displayStandingsItem) {
        mArguments.putBoolean("displayStandingsItem", displayStandingsItem);
        return this;
    }

    public MoreMenuFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
        mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
        return this;
    }

    @NonNull
    public <F extends MoreMenuFragment> F build(@NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }
}
