/*
 * Builds the argument Bundle for a PlayerProfileFragment holding one required player, and restores
 * that player into the fragment's field. The value is stored through the Parceler bundler under
 * its name, next to a boolean marker key. build attaches the Bundle to a new or caller-supplied
 * fragment.
 */
package com.bradara.ucl.ui.player.profile;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.model.PlayerDetail;

public final class PlayerProfileFragmentBuilder {

  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  /**
   * Creates a builder for a {@link PlayerProfileFragment} fragment.
   *
   */
  public PlayerProfileFragmentBuilder(PlayerDetail player) {
    mArguments = new Bundle();
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.player", true);
    bundler.put("player", player, mArguments);
  }

  public static PlayerProfileFragment newPlayerProfileFragment(PlayerDetail player) {
    return new PlayerProfileFragmentBuilder(player).build();
  }

  /**
   * Injects the arguments that have been set on the {@link PlayerProfileFragmentBuilder}
   * Builder into a {@link PlayerProfileFragment} injection target.
   *
   */
  public static final void injectArguments(PlayerProfileFragment injectionTarget) {
    // Throws when the fragment has no arguments or the player marker is missing. It only checks
    // that the marker key exists, not its value, then reads the player back through the same
    // bundler.
    Bundle bundle = injectionTarget.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!bundle.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.player")) {
        throw new IllegalStateException("required argument player is not set");
    }
    injectionTarget.player = bundler.get("player", bundle);
  }

  /**
   * Creates a new {@link PlayerProfileFragment} instance.
   *
   */
  public PlayerProfileFragment build() {
    PlayerProfileFragment fragment = new PlayerProfileFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends PlayerProfileFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
