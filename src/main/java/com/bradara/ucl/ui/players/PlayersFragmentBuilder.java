/*
 * Creates PlayersFragment instances whose argument Bundle can carry an optional
 * "hasBottomNavigation" flag, and copies that flag back onto the fragment's field in
 * injectArguments.
 */
package com.bradara.ucl.ui.players;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class PlayersFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  public static final void injectArguments(@NonNull PlayersFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) return;

    // The field is written only when the key is present, so an unset flag leaves the fragment's
    // default.
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
  }

  public PlayersFragmentBuilder() {
  }

  @NonNull
  public PlayersFragment build() {
    PlayersFragment fragment = new PlayersFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public PlayersFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public <F extends PlayersFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
