package com.bradara.android.core.ui.player.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.player.PlayerDetail;

/**
 * Builds PlayerProfileFragment arguments and reads them back into the fragment's fields.
 */
public final class PlayerProfileFragmentBuilder {
  public static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  public final Bundle mArguments;

  public PlayerProfileFragmentBuilder(@NonNull PlayerDetail player) {
    mArguments = new Bundle();
    // This marker key records that a player was supplied. injectArguments checks the marker, not
    // the "player" key itself.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.player", true);
    // The player is stored through the Parceler bundler under "player".
    bundler.put("player", player, mArguments);
  }

  @NonNull
  public static PlayerProfileFragment newPlayerProfileFragment(@NonNull PlayerDetail player) {
    return new PlayerProfileFragmentBuilder(player).build();
  }

  @NonNull
  public PlayerProfileFragment build() {
    PlayerProfileFragment fragment = new PlayerProfileFragment();
    // Calling build more than once hands the same Bundle to each fragment.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Inject the supplied {@code fragment} with the current set of arguments. Returns the same
   * fragment with the provided values attached to its arguments.
   *
   * @param fragment An existing fragment you'd like to inject the current set of arguments into.
   */
  @NonNull
  public <F extends PlayerProfileFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public PlayerProfileFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  /**
   * Injects the fields annotated with @Arg in the given fragment with the values
   * stored in the arguments of that fragment
   *
   * @param fragment The PlayerProfileFragment instance which needs to be injected
   */
  public static final void injectArguments(@NonNull PlayerProfileFragment fragment) {
    Bundle args = fragment.getArguments();
    // Throws when the fragment was created without arguments.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // hasBottomNavigation is optional. When it is absent, the fragment field keeps its own
    // default.
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.player")) {
      throw new IllegalStateException("required argument player is not set");
    }
    fragment.player = bundler.<PlayerDetail>get("player", args);
  }
}
