/*
 * Creates PlayersEvolutionZoneFragment instances with an argument Bundle, and copies those
 * arguments back into a fragment's fields. Each setter writes into mArguments and returns the
 * builder for chaining, and build attaches that Bundle. injectArguments reads a value only when
 * its key or marker is present, so fields without an argument keep their defaults.
 */
package com.bradara.ucl.ui.players.performance;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.barometer.model.PrimaryRankingType;

public final class PlayersEvolutionZoneFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  /**
   * This static bundler is shared by every builder and by injectArguments.
   */
  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

  public static final void injectArguments(@NonNull PlayersEvolutionZoneFragment fragment) {
    Bundle args = fragment.getArguments();
    // A missing key leaves the field untouched.
    if (args != null && args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    // The marker boolean written by currentRankingType decides whether the bundler reads the
    // value, and getBoolean gives false when the marker is absent.
    if (args != null && args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.currentRankingType")) {
      fragment.currentRankingType = bundler1.get("currentRankingType", args);
    }
    if (args != null && args.containsKey("sourcePageTracking")) {
      fragment.sourcePageTracking = args.getString("sourcePageTracking");
    }
  }

  @NonNull
  public PlayersEvolutionZoneFragment build() {
    PlayersEvolutionZoneFragment fragment = new PlayersEvolutionZoneFragment();
    // The builder's own Bundle is attached, so later setter calls on the same builder also change
    // this fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public PlayersEvolutionZoneFragmentBuilder currentRankingType(@NonNull PrimaryRankingType currentRankingType) {
    // The marker is set alongside the value, so injectArguments knows a ranking type was supplied.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.currentRankingType", true);
    bundler1.put("currentRankingType", currentRankingType, mArguments);
    return this;
  }

  public PlayersEvolutionZoneFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  public PlayersEvolutionZoneFragmentBuilder sourcePageTracking(@NonNull String sourcePageTracking) {
    mArguments.putString("sourcePageTracking", sourcePageTracking);
    return this;
  }

  @NonNull
  public <F extends PlayersEvolutionZoneFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
