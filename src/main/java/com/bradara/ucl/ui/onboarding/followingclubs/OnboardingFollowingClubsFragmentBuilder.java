/*
 * Builds the arguments for an OnboardingFollowingClubsFragment. hasBottomNavigation stores a flag
 * in one Bundle, build attaches that Bundle to a new or a supplied fragment, and injectArguments
 * later reads the flag back into the fragment's field.
 */
package com.bradara.ucl.ui.onboarding.followingclubs;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class OnboardingFollowingClubsFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public OnboardingFollowingClubsFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public OnboardingFollowingClubsFragment build() {
    OnboardingFollowingClubsFragment fragment = new OnboardingFollowingClubsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends OnboardingFollowingClubsFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(@NonNull OnboardingFollowingClubsFragment fragment) {
    Bundle args = fragment.getArguments();
    // If the fragment has no arguments or the key was never set, the field keeps its current value
    // rather than being reset to false.
    if (args != null && args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
  }
}
