/*
 * Creates ClubStatsFragment instances with their arguments and reads them back: the constructor
 * stores the required teamId, hasBottomNavigation adds an optional flag, build attaches the
 * bundle, and injectArguments, called from the fragment's onCreate, copies the values into its
 * fields.
 */
package com.bradara.android.core.ui.club.stats;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class ClubStatsFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public ClubStatsFragmentBuilder(@NonNull String teamId) {
    mArguments.putString("teamId", teamId);
  }

  public static final void injectArguments(@NonNull ClubStatsFragment fragment) {
    Bundle args = fragment.getArguments();
    // Fails fast when there is no bundle or no teamId; hasBottomNavigation is copied only when
    // present, so otherwise the fragment keeps its own default.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    if (!args.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    fragment.teamId = args.getString("teamId");
  }

  @NonNull
  public static ClubStatsFragment newClubStatsFragment(@NonNull String teamId) {
    return new ClubStatsFragmentBuilder(teamId).build();
  }

  @NonNull
  public ClubStatsFragment build() {
    ClubStatsFragment fragment = new ClubStatsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public ClubStatsFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation",  hasBottomNavigation);
    return this;
  }

  @NonNull
  public <F extends ClubStatsFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
