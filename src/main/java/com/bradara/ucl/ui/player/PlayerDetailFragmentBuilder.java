/*
 * Builds the argument Bundle for a PlayerDetailFragment and later copies those arguments back into
 * the fragment's fields. The constructor stores the required player teaser, and the chained
 * startTab and teamTeaser setters add optional values. build() attaches the Bundle to a new or
 * caller-supplied fragment. Each value goes through the Parceler bundler under its plain name,
 * paired with a boolean marker key that injectArguments tests to decide whether the value was set.
 */
package com.bradara.ucl.ui.player;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.model.PlayerTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;

public final class PlayerDetailFragmentBuilder {

  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  /**
   * Collects every argument before build. The same Bundle instance is handed to each fragment this
   * builder builds.
   */
  private final Bundle mArguments;

  /**
   * Creates a builder for a {@link PlayerDetailFragment} fragment.
   *
   */
  public PlayerDetailFragmentBuilder(PlayerTeaser playerTeaser) {
    mArguments = new Bundle();
    // injectArguments treats playerTeaser as required by checking this marker key, not the value
    // key.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.playerTeaser", true);
    bundler.put("playerTeaser", playerTeaser, mArguments);
  }

  public static PlayerDetailFragment newPlayerDetailFragment(PlayerTeaser playerTeaser) {
    return new PlayerDetailFragmentBuilder(playerTeaser).build();
  }

  public PlayerDetailFragmentBuilder startTab(PlayerDetailFragment.Tab startTab) {
    // Optional: if this is never called, the marker is absent and getBoolean returns false.
    // injectArguments then leaves the fragment's startTab field unchanged.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.startTab", true);
    bundler.put("startTab", startTab, mArguments);
    return this;
  }
  public PlayerDetailFragmentBuilder teamTeaser(TeamTeaser teamTeaser) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser", true);
    bundler.put("teamTeaser", teamTeaser, mArguments);
    return this;
  }

  /**
   * Injects the arguments that have been set on the {@link PlayerDetailFragmentBuilder}
   * Builder into a {@link PlayerDetailFragment} injection target.
   *
   */
  public static final void injectArguments(PlayerDetailFragment injectionTarget) {
    // Fails fast in two cases: there is no Bundle at all, or the Bundle lacks the playerTeaser
    // marker. Each optional value is read only when its marker is true.
    Bundle bundle = injectionTarget.getArguments();
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!bundle.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.playerTeaser")) {
        throw new IllegalStateException("required argument playerTeaser is not set");
    }
    injectionTarget.playerTeaser = bundler.get("playerTeaser", bundle);
    if (bundle.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser")) {
      injectionTarget.teamTeaser = bundler.get("teamTeaser", bundle);
    }
    if (bundle.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.startTab")) {
      injectionTarget.startTab = bundler.get("startTab", bundle);
    }
  }

  /**
   * Creates a new {@link PlayerDetailFragment} instance.
   *
   */
  public PlayerDetailFragment build() {
    PlayerDetailFragment fragment = new PlayerDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends PlayerDetailFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
