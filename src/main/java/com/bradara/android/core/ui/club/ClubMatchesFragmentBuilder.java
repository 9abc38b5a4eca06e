/*
 * Packs the arguments of a ClubMatchesFragment into a Bundle and unpacks them again. A caller
 * creates the fragment with the constructor and build, or with the static newClubMatchesFragment.
 * These store scrollToNearestMatch and teamId, and hasBottomNavigation when it is given. The
 * fragment calls injectArguments in onCreate to copy these keys back into its fields, so the key
 * strings must match on both sides.
 */
package com.bradara.android.core.ui.club;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class ClubMatchesFragmentBuilder {
  /**
   * Every build call on one builder passes this same Bundle instance to setArguments.
   */
  public final Bundle mArguments = new Bundle();

  public ClubMatchesFragmentBuilder(boolean scrollToNearestMatch, @NonNull String teamId) {
    mArguments.putBoolean("scrollToNearestMatch", scrollToNearestMatch);
    mArguments.putString("teamId", teamId);
  }

  /**
   * This argument is optional. If it is never set, the key is absent and injectArguments leaves
   * the fragment's field at its current value.
   */
  public ClubMatchesFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public static ClubMatchesFragment newClubMatchesFragment(boolean scrollToNearestMatch,
      @NonNull String teamId) {
    return new ClubMatchesFragmentBuilder(scrollToNearestMatch, teamId).build();
  }

  @NonNull
  public ClubMatchesFragment build() {
    ClubMatchesFragment fragment = new ClubMatchesFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends ClubMatchesFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(@NonNull ClubMatchesFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment created without this builder has no arguments, so injection fails at once.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // scrollToNearestMatch and teamId are required and are checked in this order.
    if (!args.containsKey("scrollToNearestMatch")) {
      throw new IllegalStateException("required argument scrollToNearestMatch is not set");
    }
    fragment.scrollToNearestMatch = args.getBoolean("scrollToNearestMatch");
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    if (!args.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    // getString can still return null if null was stored under the key.
    // ClubMatchesFragment.loadData handles that case with TextUtils.isEmpty.
    fragment.teamId = args.getString("teamId");
  }
}
