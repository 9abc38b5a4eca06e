/*
 * Builds a PlayersPerformanceZoneFragment with its arguments in a Bundle, and later copies them
 * back onto the fragment. The hasBottomNavigation setter puts the flag under its key, and build
 * sets the bundle as the fragment's arguments. injectArguments reads the flag back, so it has
 * effect only after arguments are set.
 */
package com.bradara.ucl.ui.players.performance;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Carries the performance zone's arguments in a Bundle. injectArguments copies them back onto the fields.
 */
public final class PlayersPerformanceZoneFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public static final void injectArguments(@NonNull PlayersPerformanceZoneFragment fragment) {
    Bundle args = fragment.getArguments();
    // With no arguments at all, the fragment's fields keep their defaults.
    if (args == null) return;

    // An absent key leaves the field as it was instead of forcing it to false.
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
  }

  public PlayersPerformanceZoneFragmentBuilder() {
  }

  @NonNull
  public PlayersPerformanceZoneFragment build() {
    PlayersPerformanceZoneFragment fragment = new PlayersPerformanceZoneFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public PlayersPerformanceZoneFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public <F extends PlayersPerformanceZoneFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
