package com.bradara.ucl.ui.player.stats;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.model.PlayerTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;

public final class PlayerStatsFragmentBuilder {
  private final Bundle mArguments;

  /**
   * The Builder object constructor.
   */
  public PlayerStatsFragmentBuilder(PlayerTeaser playerTeaser, TeamTeaser teamTeaser) {
    mArguments = new Bundle();
    // The boolean marker records that the argument was supplied. injectArguments checks the
    // marker, not the value, so a null teaser passes the check.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.playerTeaser", true);
    bundler.put("playerTeaser", playerTeaser, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser", true);
    bundler.put("teamTeaser", teamTeaser, mArguments);
  }

  /**
   * Creates a new instance of the Fragment associated with this builder.
   */
  public static PlayerStatsFragment newPlayerStatsFragment(PlayerTeaser playerTeaser,
      TeamTeaser teamTeaser) {
    return new PlayerStatsFragmentBuilder(playerTeaser, teamTeaser).build();
  }

  /**
   * One bundler instance is shared by every builder and every injection.
   */
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  /**
   * The static method which injects all fragment arguments to each field marked with @Arg
   * annotation. The fragment must be annotated with @FragmentWithArgs.
   *
   * @param fragment the fragment instance for which the arguments are injected
   */
  public static final void injectArguments(PlayerStatsFragment fragment) {
    Bundle args = fragment.getArguments();
    // Thrown when the fragment was not set up through this builder's build methods.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.playerTeaser")) {
      throw new IllegalStateException("required argument playerTeaser is not set");
    }
    // Injection order matches construction: playerTeaser first, then teamTeaser. Each is checked
    // for its marker before being read.
    fragment.playerTeaser = (PlayerTeaser) bundler.get("playerTeaser", args);

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser")) {
      throw new IllegalStateException("required argument teamTeaser is not set");
    }
    fragment.teamTeaser = (TeamTeaser) bundler.get("teamTeaser", args);
  }

  /**
   * Creates a new fragment of the Builder's associated type and sets the builder arguments.
   */
  public PlayerStatsFragment build() {
    PlayerStatsFragment fragment = new PlayerStatsFragment();
    // Every build call hands out this same Bundle instance, so fragments built from one builder
    // share it.
    fragment.setArguments(mArguments);
    return fragment;
  }
  
  /**
   * Binds arguments from builder to given fragment.
   */
  public <F extends PlayerStatsFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
