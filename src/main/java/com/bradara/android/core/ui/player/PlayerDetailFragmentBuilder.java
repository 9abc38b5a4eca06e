/*
 * Collects a player detail fragment's arguments in a bundle and creates the fragment with it;
 * injectArguments later reads that bundle back into the fragment's fields. The player id is
 * required. Bottom navigation, image URL and start tab are optional and overwrite their fields
 * only when present, so an unset option keeps the field's default.
 */
package com.bradara.android.core.ui.player;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

/**
 * Builds the argument bundle for a PlayerDetailFragment, and injectArguments copies that bundle
 * back into the fragment's fields.
 */
public final class PlayerDetailFragmentBuilder {
  /**
   * Serialises the start tab into and out of the bundle; startTab and injectArguments share it.
   */
  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

  public final Bundle mArguments = new Bundle();

  public PlayerDetailFragmentBuilder(@NonNull String playerId) {
    mArguments.putString("playerId", playerId);
  }

  public static final void injectArguments(@NonNull PlayerDetailFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    // A null or missing URL leaves the field unchanged.
    if (args.getString("playerImageUrl") != null) {
      fragment.playerImageUrl = args.getString("playerImageUrl");
    }
    // The start tab is read only when the marker key written by startTab exists, since the tab's
    // own entry is written by the bundler under a different key.
    if (args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.startTab")) {
      fragment.startTab = (PlayerDetailFragment.Tab) bundler1.get("startTab", args);
    }
    // Checked after the optional fields, so a missing id throws with those fields already set.
    if (!args.containsKey("playerId")) {
      throw new IllegalStateException("required argument playerId is not set");
    }
    fragment.playerId = args.getString("playerId");
  }

  @NonNull
  public static PlayerDetailFragment newPlayerDetailFragment(@NonNull String playerId) {
    return new PlayerDetailFragmentBuilder(playerId).build();
  }

  @NonNull
  public PlayerDetailFragment build() {
    PlayerDetailFragment fragment = new PlayerDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public PlayerDetailFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  public PlayerDetailFragmentBuilder playerImageUrl(@NonNull String playerImageUrl) {
    mArguments.putString("playerImageUrl", playerImageUrl);
    return this;
  }

  public PlayerDetailFragmentBuilder startTab(@NonNull PlayerDetailFragment.Tab startTab) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.startTab", true);
    bundler1.put("startTab", startTab, mArguments);
    return this;
  }
}
