/*
 * Packs competition, phase and an optional statistic type into a Bundle for a
 * PlayerStatisticsHubFragment, and reads them back in injectArguments. competition and phase are
 * set in the constructor and are required: injection throws IllegalStateException if either marker
 * key is missing. type is added only through the chainable type method and is read only when its
 * marker is true. Without it, the fragment's type stays null and the hub opens on the saved tab or
 * the first tab.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;

public final class PlayerStatisticsHubFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments = new Bundle();

  public PlayerStatisticsHubFragmentBuilder(@NonNull Competition competition, @NonNull CompetitionPhase phase) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.competition", true);
    bundler.put("competition", competition, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase", true);
    bundler.put("phase", phase, mArguments);
  }

  @NonNull
  public static PlayerStatisticsHubFragment newPlayerStatisticsHubFragment(@NonNull Competition competition, @NonNull CompetitionPhase phase) {
    return new PlayerStatisticsHubFragmentBuilder(competition, phase).build();
  }

  /**
   * Chainable, since it returns the same builder. For example: new
   * PlayerStatisticsHubFragmentBuilder(c, p).type(t).build().
   */
  public PlayerStatisticsHubFragmentBuilder type(@NonNull Statistic.Type type) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.type", true);
    bundler.put("type", type, mArguments);
    return this;
  }

  public static final void injectArguments(@NonNull PlayerStatisticsHubFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase")) {
      throw new IllegalStateException("required argument phase is not set");
    }
    target.phase = (CompetitionPhase) bundler.get("phase", args);

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.competition")) {
      throw new IllegalStateException("required argument competition is not set");
    }
    target.competition = (Competition) bundler.get("competition", args);

    // getBoolean yields false for a missing key, so when no type was given, target.type is left
    // untouched.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.type")) {
      target.type = (Statistic.Type) bundler.get("type", args);
    }
  }

  @NonNull
  public PlayerStatisticsHubFragment build() {
    // Every build call returns a new fragment, but all of them receive this builder's single
    // mArguments Bundle.
    PlayerStatisticsHubFragment fragment = new PlayerStatisticsHubFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends PlayerStatisticsHubFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
