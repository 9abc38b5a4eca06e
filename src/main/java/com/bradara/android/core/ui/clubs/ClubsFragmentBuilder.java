/*
 * Creates ClubsFragment instances with an arguments Bundle and later copies those arguments into
 * the fragment's fields. The constructor stores the required back-button flag, and
 * hasBottomNavigation can add an optional flag. Either build method attaches the Bundle, and
 * ClubsFragment.onCreate calls injectArguments to read it back.
 */
package com.bradara.android.core.ui.clubs;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class ClubsFragmentBuilder {
  /**
   * Each build call attaches this same Bundle object, so fragments built by one builder share it.
   */
  public final Bundle mArguments = new Bundle();

  public ClubsFragmentBuilder(boolean displayBackbutton) {
    mArguments.putBoolean("EXTRA_DISPLAY_BACKBUTTON", displayBackbutton);
  }

  /**
   * Injects the arguments, previously set by the {@link ClubsFragmentBuilder} into the fields of the
   * given fragment.
   *
   * @throws IllegalStateException if a mandatory argument of the fragment has not been set.
   */
  public static final void injectArguments(@NonNull ClubsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Optional: when absent, hasBottomNavigation keeps its current value.
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    // Required: a fragment built without this flag fails here.
    if (!args.containsKey("EXTRA_DISPLAY_BACKBUTTON")) {
      throw new IllegalStateException("required argument EXTRA_DISPLAY_BACKBUTTON is not set");
    }
    fragment.displayBackbutton = args.getBoolean("EXTRA_DISPLAY_BACKBUTTON");
  }

  @NonNull
  public static ClubsFragment newClubsFragment(boolean displayBackbutton) {
    return new ClubsFragmentBuilder(displayBackbutton)
    .build();
  }

  @NonNull
  public ClubsFragment build() {
    ClubsFragment fragment = new ClubsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public ClubsFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public <F extends ClubsFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
