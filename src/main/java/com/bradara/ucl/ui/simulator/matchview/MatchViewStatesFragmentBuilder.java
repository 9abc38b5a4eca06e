/*
 * Builds a MatchViewStatesFragment carrying a hasBottomNavigation argument in a Bundle, and
 * injectArguments copies it back into the fragment's field. Both build methods attach this
 * builder's single mArguments bundle, so setters must be called before build. injectArguments
 * leaves the field unchanged when arguments are absent or lack the key.
 */
package com.bradara.ucl.ui.simulator.matchview;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class MatchViewStatesFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public static final void injectArguments(@NonNull MatchViewStatesFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null && args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
  }

  @NonNull
  public MatchViewStatesFragment build() {
    MatchViewStatesFragment fragment = new MatchViewStatesFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public MatchViewStatesFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public <F extends MatchViewStatesFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
