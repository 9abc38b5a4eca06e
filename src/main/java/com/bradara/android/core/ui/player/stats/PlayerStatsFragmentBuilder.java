/*
 * Packs a Player and a TeamTeaser into an argument Bundle for a PlayerStatsFragment, and later
 * copies them back onto the fragment's fields. The constructor stores each object through the
 * shared ParcelerArgsBundler along with a boolean marker key. build attaches the Bundle to a new
 * fragment, and injectArguments must then run on that fragment to read the values back. It takes
 * the markers, not the stored objects, as proof that the required arguments exist, and copies the
 * optional hasBottomNavigation flag only when it is present.
 */
package com.bradara.android.core.ui.player.stats;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.player.Player;
import com.bradara.android.core.rest.model.team.TeamTeaser;

public final class PlayerStatsFragmentBuilder {
  /**
   * One bundler shared by the constructor and injectArguments, so values written with put are read
   * back with get under the same key names.
   */
  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

  public final Bundle mArguments;

  public PlayerStatsFragmentBuilder(@NonNull Player player, @NonNull TeamTeaser teamTeaser) {
    mArguments = new Bundle();
    // The marker goes in beside each value because injectArguments checks the marker key, not
    // "player", to decide whether the argument was supplied.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.player", true);
    bundler1.put("player", player, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser", true);
    bundler1.put("teamTeaser", teamTeaser, mArguments);
  }

  public static final void injectArguments(@NonNull PlayerStatsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Optional: when the key is absent, the fragment's hasBottomNavigation field keeps the value
    // it already had.
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    // A Bundle without the marker fails here instead of leaving teamTeaser unset; player is
    // checked the same way below.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser")) {
      throw new IllegalStateException("required argument teamTeaser is not set");
    }
    fragment.teamTeaser = (TeamTeaser) bundler1.get("teamTeaser", args);

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.player")) {
      throw new IllegalStateException("required argument player is not set");
    }
    fragment.player = (Player) bundler1.get("player", args);
  }

  @NonNull
  public static PlayerStatsFragment newPlayerStatsFragment(@NonNull Player player,
      @NonNull TeamTeaser teamTeaser) {
    return new PlayerStatsFragmentBuilder(player, teamTeaser).build();
  }

  @NonNull
  public PlayerStatsFragment build() {
    PlayerStatsFragment fragment = new PlayerStatsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Returns this so the call can be chained before build. If it is never called, the key is absent
   * and injectArguments leaves the fragment's field alone.
   */
  public PlayerStatsFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public <F extends PlayerStatsFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
