/*
 * Creates PlayersHubFragment instances whose argument Bundle can carry an optional
 * "hasBottomNavigation" flag, and injectArguments copies that flag back onto the fragment.
 */
package com.bradara.ucl.ui.players;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class PlayersHubFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public static final void injectArguments(@NonNull PlayersHubFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment with no arguments keeps all its defaults.
    if (args == null) return;

    // Absent key means the field is left at its existing value.
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
  }

  public PlayersHubFragmentBuilder() {
  }

  @NonNull
  public PlayersHubFragment build() {
    PlayersHubFragment fragment = new PlayersHubFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public PlayersHubFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public <F extends PlayersHubFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
